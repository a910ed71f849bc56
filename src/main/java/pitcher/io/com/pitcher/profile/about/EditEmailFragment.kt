/*
 * Lets the user enter a new email address and, once it passes a format check and a network check,
 * opens EmailVerificationFragment with that address. The layout is inflated through data binding
 * with a ProfileViewModel scoped to this fragment, and the root view is handed to
 * EditEmailClickListener so it can read the input field when the continue button is tapped.
 * openVerification hands the address to the next screen as the "email" argument. showProgress and
 * hideProgress switch the bound progress bar on top of the base class behaviour.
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
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.EmailVerificationBinding
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.profile.di.ProfileViewModel
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.ContextUtils
import javax.inject.Inject

class EditEmailFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    private lateinit var fragmentEditEmailNumberBinding: EmailVerificationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, and viewModelFactory must already be injected
        // here or the lateinit access throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        fragmentEditEmailNumberBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_email, container, false)
        fragmentEditEmailNumberBinding.setViewModel(viewModel)
        // The root is kept so that the click listener can look up the email field later without
        // holding the binding.
        feedbackView = fragmentEditEmailNumberBinding.root

        feedbackView.findViewById<ImageView>(R.id.img_back_edit_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                this@EditEmailFragment.activity?.onBackPressed()
            }
        })
        // The listener gets the root view and the fragment rather than capturing them, because it
        // reads the field's text only at tap time.
        feedbackView.findViewById<PitcherTextView>(R.id.txt_continue_email).setOnClickListener(
            EditEmailClickListener(feedbackView, this)
        )
        return feedbackView
    }
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var viewModel: ProfileViewModel

    private lateinit var feedbackView: View

    /**
     * Relies on the binding set in onCreateView, so this must not run before the view is created.
     */
    override fun showProgress(message: String?) {
        super.showProgress(message)
        fragmentEditEmailNumberBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        fragmentEditEmailNumberBinding.progressBar.visibility = View.GONE
    }

    override fun getStatusBarColor(): Int {
        return R.color.color_status_bar
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class EditEmailClickListener(private val feedbackView : View, private val fragment: EditEmailFragment) : View.OnClickListener {
        override fun onClick(p0: View?) {
            // With no connection the form is not validated at all, and the base class network
            // dialog is shown instead.
            if (ContextUtils.isNetworkAvailable(fragment.requireActivity())) {
               // An address that fails AppUtils.isValidEmail produces a toast and stops here, so
               // nothing is sent for malformed input.
               if (!AppUtils.isValidEmail(feedbackView.findViewById<EditText>(R.id.txt_email_code).text.toString())) {
                   ContextUtils.showToast(fragment.requireActivity(),fragment.getString(R.string.enter_valid_email))
                   return
               }
                if (!ContextUtils.isNetworkAvailable(fragment.requireActivity())) {
                    ContextUtils.showToast(fragment.requireActivity(),fragment.getString(R.string.check_internet))
                    return
                }
                openVerification(fragment, feedbackView.findViewById<EditText>(R.id.txt_email_code).text.toString())
        } else {
            fragment.showNetworkErrorDialog()
        }
        }
    }
    companion object {
        /**
         * The "email" key must match the key EmailVerificationFragment reads from its arguments,
         * or that screen receives null.
         */
        fun openVerification(fragment: EditEmailFragment, email : String) {
            val bundle = Bundle()
            bundle.putString("email", email)
            // The keyboard is hidden before the transaction so it does not stay over the next
            // screen.
            fragment.hideKeyboard()
            val activity = fragment.requireActivity()
            val verificationFragment = EmailVerificationFragment()
            verificationFragment.arguments = bundle
            Navigator.addFragment(activity, verificationFragment, true)
        }
    }
}
