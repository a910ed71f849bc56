/*
 * Shows the screen confirming that the password was changed. Its "login now" button pops every
 * back stack entry of the activity's fragment manager, then asks appNavigator to show registration
 * without adding it to the back stack, as the false argument suggests.
 */
package pitcher.io.com.pitcher.login.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.R.id as Id
import pitcher.io.com.pitcher.custom.PitcherTextView

class PasswordChangedFragment : SocialLoginFragment() {

    override fun getStatusBarColor(): Int {
        return R.color.color_status_bar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_password_successfully_changed, container, false)
        view.findViewById<PitcherTextView>(Id.login_now).setOnClickListener {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving an empty back
            // stack before navigating.
            requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            appNavigator.showRegistration(activity, false)
        }
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
