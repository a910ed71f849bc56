/*
 * Shows one of three remote pages (about, privacy policy or terms of use) in a WebView, chosen by
 * the "tag" string in the fragment arguments. onCreate obtains the ConfigViewModel through the
 * injected factory, and onCreateView then reads the page URL from its current configState value,
 * sets the matching title and starts loading. The progress bar is shown as the view is built and
 * hidden by the WebViewClient's onPageFinished callback. Without a network connection no page
 * loads and showNetworkErrorAndExit is called instead.
 */
package pitcher.io.com.pitcher.profile.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.viewmodel.ConfigViewModel
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.binding.WebContentBaseBinding
import pitcher.io.com.pitcher.util.AppWebViewClient
import pitcher.io.com.pitcher.util.ContextUtils

class AboutFragment() : BaseFragment() {

    /**
     * Must be injected before onCreate runs, because reading an unset lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateView, so the URL lookups
     * there find it initialized.
     */
    private lateinit var viewModel: ConfigViewModel
    private lateinit var fragmentAboutBinding: WebContentBaseBinding
    private lateinit var aboutView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAboutBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false)
        // Kept in a field so showProgress and hideProgress can find the progress bar after
        // onCreateView returns.
        aboutView = fragmentAboutBinding.root
        // The bar stays visible until a page's onPageFinished calls hideProgress; nothing in this
        // method hides it on the no-network path.
        showProgress(null)
        val appWebViewClient = AppWebViewClient(this.requireActivity())

        // Throws if the fragment has no arguments; a missing or null "tag" falls to the else
        // branch and shows the terms of use.
        val headerName = arguments!!.getString("tag")
        aboutView.findViewById<WebView>(R.id.web_view).webViewClient = appWebViewClient
        aboutView.findViewById<ImageView>(R.id.img_abt_pitchers).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }

        })


        // Matching is exact and case-sensitive: "about us" selects the about page, while "About
        // Us" or any other value selects terms of use.
        when (headerName) {
            "about us" -> {


                aboutView.findViewById<PitcherTextView>(R.id.txt_title).text =
                    aboutView.context.getString(R.string.about_pitchers);

                if (ContextUtils.isNetworkAvailable(requireActivity()))
                    aboutView.findViewById<WebView>(R.id.web_view).apply {
                        // The URL comes from the latest config value; if that value or its
                        // response has not arrived, null is passed.
                        loadUrl(viewModel.configState.value?.response?.aboutUs)
                        // Replaces the AppWebViewClient set above, so on this path the WebView
                        // uses this client, whose only override hides the progress bar when the
                        // page finishes.
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView, url: String) {
                                hideProgress()
                            }
                        }
                    }
                else
                    showNetworkErrorAndExit()
            }
            "privacy policy" -> {
                aboutView.findViewById<PitcherTextView>(R.id.txt_title).text =
                    aboutView.context.getString(R.string.privacy_policy);
                if (ContextUtils.isNetworkAvailable(requireActivity()))
                    aboutView.findViewById<WebView>(R.id.web_view).apply {
                        loadUrl(viewModel.configState.value?.response?.privacyPolicy)
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView, url: String) {
                                hideProgress()
                            }
                        }
                    }
                else
                    showNetworkErrorAndExit()
            }
            else -> {
                aboutView.findViewById<PitcherTextView>(R.id.txt_title).text =
                    aboutView.context.getString(R.string.terms_of_usage);
                if (ContextUtils.isNetworkAvailable(requireActivity()))
                    aboutView.findViewById<WebView>(R.id.web_view).apply {
                        loadUrl(viewModel.configState.value?.response?.termsOfUse)
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView, url: String) {
                                hideProgress()
                            }
                        }
                    }
                else
                    showNetworkErrorAndExit()
            }
        }

        return aboutView
    }


    /**
     * msg is ignored and only the bar's visibility changes; calling this before onCreateView
     * throws because aboutView is still unset.
     */
    override fun showProgress(msg: String?) {
        aboutView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        aboutView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun getStatusBarColor(): Int {
        return R.color.color_status_bar
    }

    override fun onDestroy() {
        // Sets colorPrimaryDark as the status bar color before super.onDestroy runs.
        setStatusBarColor(R.color.colorPrimaryDark)
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
