/*
 * Collects a new mobile number and passes it on to the verification screen. onCreateView gets a
 * ProfileViewModel scoped to this fragment from the injected factory. It inflates the data-bound
 * layout, binds the view model to it, and wires up the back and continue buttons. The continue
 * listener first checks connectivity and then checks that the number field is not empty. Only
 * after both checks does it call openVerificationScreen, which puts the number in a Bundle and
 * adds a MobileVerificationFragment carrying it.
 */
package pitcher.io.com.pitcher.profile.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AppConfig
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.binding.MobileVerificationBinding
import pitcher.io.com.pitcher.profile.di.ProfileViewModel
import pitcher.io.com.pitcher.util.ContextUtils

class EditMobileNumberFragment : BaseFragment() {

    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var editMobileView: View
    private lateinit var fragmentEditMobileNumberBinding: MobileVerificationBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // viewModelFactory must be injected before this line runs, because lateinit throws on an
        // unset read. The view model is tied to this fragment, so it is not the instance the
        // verification screen later obtains for itself.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        fragmentEditMobileNumberBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_mobile_number,
            container,
            false
        )
        fragmentEditMobileNumberBinding.setViewModel(viewModel)
        editMobileView = fragmentEditMobileNumberBinding.root
        editMobileView.findViewById<ImageView>(R.id.img_back_button_mobile).apply {
            setOnClickListener {
                activity?.onBackPressed()
            }
        }
        // The listener keeps the root view and this fragment so that, when clicked, it can read
        // the number field and start navigation.
        editMobileView.findViewById<PitcherTextView>(R.id.txt_continue_btn_mobile).setOnClickListener(
            ContinueClickListener(
                editMobileView,
                this
            )
        )
        return editMobileView
    }

    override fun showProgress(message: String?) {
        super.showProgress(message)
        // The binding is only assigned in onCreateView, so this must not run before the view
        // exists; it shows the layout's progress bar on top of the inherited behaviour.
        fragmentEditMobileNumberBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        fragmentEditMobileNumberBinding.progressBar.visibility = View.GONE
    }

    override fun getStatusBarColor(): Int = R.color.color_status_bar

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        class ContinueClickListener(
            private val rootView: View,
            private val fragment: EditMobileNumberFragment
        ) : View.OnClickListener {
            /**
             * Connectivity is checked first, so with no network the error dialog appears even when
             * the field is empty. With a network, the raw text is passed on untrimmed, so a string
             * of spaces counts as non-empty.
             */
            override fun onClick(v: View?) {
                val context = fragment.requireActivity()
                if (ContextUtils.isNetworkAvailable(context)) {
                    if (rootView.findViewById<EditText>(R.id.txt_enter_code_mobile).text.toString().isNotEmpty()) {
                        fragment.openVerificationScreen(
                            rootView.findViewById<EditText>(R.id.txt_enter_code_mobile).text.toString()
                        )
                    } else ContextUtils.showToast(
                        rootView.context,
                        rootView.context.getString(R.string.mobile_empty_string)
                    )
                } else fragment.showNetworkErrorDialog()
            }
        }

        private fun EditMobileNumberFragment.openVerificationScreen(mobile: String) {
            val bundle = Bundle()
            // MobileVerificationFragment reads the number back from its arguments under this same
            // AppConfig.mobile key.
            bundle.putString(AppConfig.mobile, mobile)
            this.prepareNavigation()
            Navigator.addFragment(
                this.requireActivity(),
                MobileVerificationFragment().apply {
                    arguments = bundle
                },
                true
            )
        }


    }

}
