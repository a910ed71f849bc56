/*
 * Reads the code typed into the root view's code field on every click and passes it unchanged to
 * the fragment's verifyOtp.
 */
package pitcher.io.com.pitcher.login.ui.fragment

import android.view.View
import android.widget.EditText
import pitcher.io.com.pitcher.R

internal class ContinueClickListener(
    private val rootView: View,
    private val fragment: VerificationFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val etOtp = rootView.findViewById<EditText>(R.id.txt_enter_code)
        fragment.verifyOtp(etOtp.text.toString())
    }
}
