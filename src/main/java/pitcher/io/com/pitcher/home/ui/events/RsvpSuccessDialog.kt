/*
 * Shows an RSVP confirmation dialog that binds an RsvpResponse taken from its arguments. The
 * dismiss icon and the OK button both call dismissHome and then dismiss, so either tap closes it
 * the same way.
 */
package pitcher.io.com.pitcher.home.ui.events

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseConfirmDialogFragment
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.binding.RsvpResponseBinding
import pitcher.io.com.pitcher.home.model.registerevents.RsvpResponse

class RsvpSuccessDialog : BaseConfirmDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_rsvp_success
    }

    override fun onBind(view: ViewDataBinding) {
        val binding = view as RsvpResponseBinding
        val root = binding.root
        root.findViewById<ImageView>(R.id.img_dismiss_icon).setOnClickListener {
            dismissHome()
            dismiss()
        }
        root.findViewById<PitcherTextView>(R.id.btn_ok).setOnClickListener {
            dismissHome()
            dismiss()
        }
        // The key, including its leading space, must match the one the caller stores; otherwise
        // rsvpResponse is bound to null.
        binding.rsvpResponse = arguments?.getParcelable<RsvpResponse>(" event register success")

    }

    override fun getThemeResId(): Int {
        return R.style.dialog_theme_events
    }
}
