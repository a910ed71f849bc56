/*
 * Shows the splash screen full screen and binds its layout to the activity-scoped ConfigViewModel.
 * onCreateView inflates the binding and attaches the view model. setupViews observes configState,
 * to flush pending bindings, and errorState, to show a retry dialog through NetworkErrorObserver.
 * setupViews must therefore run after onCreateView, because the configState observer uses binding.
 */
package pitcher.io.com.pitcher.splash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.common.viewmodel.ConfigViewModel
import pitcher.io.com.pitcher.binding.SplashBinding

class SplashImageFragment : BaseFragment() {

    /**
     * The configViewModel getter reads this factory, so it must be injected before any access to
     * that getter.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: SplashBinding
    private lateinit var splashImageView: View
    /**
     * The getter asks the provider on each access. The provider returns the same activity-scoped
     * instance each time, so the binding, the observers, the retry and SplashActivity all share one
     * ConfigViewModel.
     */
    val configViewModel: ConfigViewModel?
        get() = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ConfigViewModel::class.java)

    /**
     * Gives the base class the same shared ConfigViewModel that the layout binds to.
     */
    override fun getViewModel(): BaseViewModel? {
        return configViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The flag goes on the host activity's window, and nothing here clears it when the
        // fragment leaves.
        activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash_image, container, false) as SplashBinding
        binding.setViewModel(configViewModel)
        splashImageView = binding.root
        return splashImageView
    }

    override fun setupViews() {
        super.setupViews()
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed.
        configViewModel?.configState?.observe(viewLifecycleOwner, Observer {
            // Applies pending view model changes at once rather than on the next frame.
            binding.executePendingBindings()
        })
        configViewModel?.errorState?.observe(viewLifecycleOwner, NetworkErrorObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
