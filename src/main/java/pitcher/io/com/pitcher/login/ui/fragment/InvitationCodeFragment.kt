package pitcher.io.com.pitcher.login.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.binding.InviteCodeBaseBinding
import pitcher.io.com.pitcher.login.model.response.ReferralResponse
import pitcher.io.com.pitcher.login.di.LoginViewModel
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.util.UserSession

/**
 * Optional step after registration where a referral code can be entered or skipped. Both paths end
 * at the registration success screen and log a "registered" event.
 */
class InvitationCodeFragment : SocialLoginFragment() {

    private lateinit var binding: InviteCodeBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<InviteCodeBaseBinding>(
        inflater, R.layout.fragment_invitation_code, container,
        false
    )
        .apply {
            binding = this
            binding.setViewModel(this@InvitationCodeFragment.viewModel)
        }.root.apply {

            this.findViewById<PitcherTextView>(R.id.tv_confirm).setOnClickListener {
                // The code is read when the button is tapped, not kept in sync while typing.
                submitReferralCode(findViewById<EditText>(R.id.et_enter_code).text.toString())

            }
            this.findViewById<PitcherTextView>(R.id.txt_skip).setOnClickListener({
                openNextScreen()
                // Skipping is logged with code_entered set to false.
                logRegistered(false)
            })
            this.findViewById<EditText>(R.id.et_enter_code).addTextChangedListener(object :
                TextWatcher {
                // Editing the code clears the previous result, so neither the error nor the
                // checkmark stays visible for text that has not been checked yet.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    findViewById<PitcherTextView>(R.id.tv_error_notify).visibility = View.GONE
                    findViewById<ImageView>(R.id.img_correct_code).visibility = View.GONE
                }

                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            })
        }

    override fun setupViews() {
        super.setupViews()
        viewModel?.referralResult?.observe(viewLifecycleOwner, Observer {
            // Only a non-empty userId counts as an accepted code. A null result, a missing userId
            // or an empty userId all show the error instead.
            if (it?.userId?.isNotEmpty() == true) {
                requireView().findViewById<ImageView>(R.id.img_correct_code).visibility = View.VISIBLE
                requireView().findViewById<PitcherTextView>(R.id.tv_error_notify).visibility = View.GONE
                // The 700 ms delay keeps the checkmark on screen before moving on to the
                // registration success screen.
                Handler().postDelayed({
                    logRegistered(true)
                    openNextScreen()
                }, 700)
                return@Observer
            }
            requireView().findViewById<PitcherTextView>(R.id.tv_error_notify).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.img_correct_code).visibility = View.GONE
            return@Observer
        })
    }

    private fun submitReferralCode(referralCode: String) {
        // An empty code never reaches the network. The user gets a toast instead.
        if (referralCode.isEmpty()) {
            ContextUtils.showToast(requireActivity(), getString(R.string.enter_referral_code))
            return
        }
        if (!ContextUtils.isNetworkAvailable(requireActivity())) {
            ContextUtils.showToast(requireActivity(), getString(R.string.check_internet))
            return
        }
        // Sends the code for the current user and keeps the subscription on the view model
        viewModel?.let {
            it.showLoading()
            val userId = UserSession.getUserId()
            val observer: NetworkResponseObserver<ReferralResponse> = LoginViewModel.ReferralObserver(it)
            // The request runs on the IO scheduler and its results arrive on the main thread. The
            // new subscription is stored in the view model's disposable field, replacing the
            // previous reference.
            it.disposable = it.repository.apiService.referralCode(userId, referralCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(observer)
        }
    }

    private fun openNextScreen() {
        appNavigator.replaceFragment(requireActivity(), LoginOptionsFragment(), false)
    }

    override fun showProgress(s: String?) {
        super.showProgress(s)
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

    }

    override fun getStatusBarColor(): Int {
        return R.color.color_status_bar
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun logRegistered(isEntered: Boolean) {
        val bundle = Bundle()
        // "facebook", "native" and "google" map to display names. Any other value, including null,
        // is logged as "Native".
        bundle.putString(
            "mode",
            when(UserSession.getTempRegion()) {
                "facebook" -> {
                    "Facebook"
                }
                "native" -> {
                    "Native"
                }
                "google" -> {
                    "Google"
                }
                else -> "Native"
            }
        )
        bundle.putString(
            "code_entered",
            AnalyticsTracker.boolToString(isEntered)
        )
        AnalyticsTracker.trackEvent("registered",bundle)
    }
}
