/*
 * Shows the refer-and-earn screen: onCreateView inflates its bound layout, and onViewCreated
 * attaches three listener classes for back, copy code and send invitation. Each listener holds the
 * fragment and calls back into it. Copying and sharing both read the referral code from
 * UserSession at the moment of the click. The screen sets its own status bar color and restores
 * colorPrimaryDark when it is destroyed.
 */
package pitcher.io.com.pitcher.profile.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.ReferAndEarnBinding
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.showToast

class ReferAndEarnFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreateView; onViewCreated relies on it being inflated before the listeners are
     * attached.
     */
    private lateinit var binding: ReferAndEarnBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_refer_and_earn, container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgReferAndEarn.setOnClickListener(BackClickListener(this))
        binding.txtCopyCode.setOnClickListener(CopyCodeClickListener(this))
        binding.txtSendInvitation.setOnClickListener(ShareClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts back the primary dark color that ProfileFragment also reports, once this screen is
        // gone.
        setStatusBarColor(R.color.colorPrimaryDark)
    }

    override fun getStatusBarColor(): Int {
        return R.color.color_status_bar
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Joins the share text, the referral-code sentence and a store link ending in this app's
     * package name, adding no separators beyond what the strings contain; requireActivity throws
     * if the fragment is detached.
     */
    private fun buildShareText(): String {
        return getString(R.string.string_refer_and_earn_share_text) +
                getString(R.string.string_use_referal_code, UserSession.getUserReferCode()) +
                "https://play.google.com/store/apps/details?id=" + requireActivity().packageName
    }


    /**
     * The referral code is used as both the clip label and the clip text; with no activity the
     * clipboard lookup yields null and nothing is copied.
     */
    private fun copyReferralCode() {
        val referralCode = UserSession.getUserReferCode()
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(referralCode, referralCode)
        clipboard?.setPrimaryClip(clip)
        context?.showToast(getString(R.string.copy_clipboard_success))
    }


    /**OnClick Listener Classes**/
    class BackClickListener(private val fragment: ReferAndEarnFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Delegates to the activity's back handling rather than popping a fragment directly.
            fragment.activity?.onBackPressed()
        }
    }

    class CopyCodeClickListener(private val fragment: ReferAndEarnFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.copyReferralCode()
        }
    }

    class ShareClickListener(private val fragment: ReferAndEarnFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            val shareBody = fragment.buildShareText()
            // A plain-text ACTION_SEND intent is wrapped in a chooser titled with the app name, so
            // the user picks the target app.
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(
                Intent.EXTRA_SUBJECT, fragment.getString(
                    R.string.string_intent_refer_and_earn
                )
            )
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            fragment.startActivity(
                Intent.createChooser(
                    sharingIntent,
                    fragment.resources.getString(R.string.app_name)
                )
            )
        }
    }
}
