/*
 * Shows a confirmation once a mobile number is verified, hiding the keyboard as it opens. Its
 * continue button unwinds the back stack to the edit screen.
 */
package pitcher.io.com.pitcher.profile.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.util.AppUtils

class MobileVerificationSuccessFragment : BaseFragment() {
    private lateinit var aboutView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        aboutView =
            inflater.inflate(R.layout.fragment_mobile_verification_sucess, container, false)
        AppUtils.hideKeyboard(activity)
        aboutView.findViewById<PitcherTextView>(R.id.button_continue_success).apply {
            setOnClickListener { popBackToEditMobile() }
        }
        return aboutView
    }

    // Pops the back stack up to and including the edit mobile screen
    fun popBackToEditMobile() {
        // The name passed is EditMobileNumberFragment's simple class name, so this only reaches
        // that screen if its back stack entry was added under that name. Flag 1 is
        // FragmentManager.POP_BACK_STACK_INCLUSIVE, and with no fragment manager the call is
        // skipped.
        fragmentManager?.popBackStack(EditMobileNumberFragment().javaClass.simpleName, 1)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
