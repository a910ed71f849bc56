/*
 * Shows a confirmation after the email code was accepted. The keyboard is hidden as soon as the
 * view is built. The continue button unwinds the back stack through initBusSubscription, which
 * pops every entry down to and including the one named after EditEmailFragment.
 */
package pitcher.io.com.pitcher.profile.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.util.AppUtils

class EmailVerificationSuccessFragment : BaseFragment() {

    private lateinit var aboutView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        aboutView =
            inflater.inflate(R.layout.fragment_email_verification_sucess, container, false)
        // The user arrives here from code entry, so the keyboard may still be open.
        AppUtils.hideKeyboard(this@EmailVerificationSuccessFragment.activity)
        aboutView.findViewById<PitcherTextView>(R.id.button_continue_email_success)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    initBusSubscription()
                }
            })
        return aboutView
    }

    // Pops the back stack up to and including the edit-email screen.
    fun initBusSubscription() {
        // The pop is skipped when the fragment has no manager. The name must match the one the
        // entry was added under, and a throwaway instance is created only to read its class name.
        fragmentManager?.popBackStack(EditEmailFragment().javaClass.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
