/*
 * Inflates the fragment_registration_successful layout, whose single button opens home through
 * navigator. It passes the data Uri of the hosting activity's launch intent, which is null when
 * the activity, intent or data is absent.
 */
package pitcher.io.com.pitcher.login.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.custom.PitcherTextView

class LoginOptionsFragment : SocialLoginFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_registration_successful, container, false)

        rootView.findViewById<PitcherTextView>(R.id.btn_home).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                navigator.openHome(requireActivity(), activity?.intent?.data)
            }
        })

        return rootView
    }

    /**
     * Uses a different status bar color from LoginFragment.
     */
    override fun getStatusBarColor(): Int = R.color.color_status_bar


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
