/*
 * Shows HTML text passed in the arguments under "HTML" in a WebView when the network is available,
 * and otherwise calls showNetworkErrorAndExit. The progress bar is shown before the load call and
 * hidden right after it. Both progress methods toggle the layout's bar directly and don't call the
 * base versions.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.AboutBinding
import pitcher.io.com.pitcher.util.isNetworkAvailable

class TermsFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: AboutBinding
    private lateinit var termsView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_conditions, container, false)
        termsView = binding.root
        return termsView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is loaded, and the progress bar keeps its inflated visibility.
        arguments?.let {
            val htmlText = it.getString("HTML")
            showProgress(null)
            if (requireActivity().isNetworkAvailable()) {
                // A missing "HTML" key passes null as the content.
                binding.webView.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null)
            } else
                showNetworkErrorAndExit()
            // This runs as soon as loadDataWithBaseURL returns, before the WebView has finished
            // rendering.
            hideProgress()
        }
    }

    /**
     * Reads termsView, so these work only after onCreateView has set it.
     */
    override fun showProgress(message: String?) {
        termsView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        termsView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
