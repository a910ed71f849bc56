/*
 * Shows an event registration dialog whose plus and minus icons step a member count, then hands
 * the count shown on screen and the reminder checkbox state to an OfferDetailsView. The layout and
 * theme come from the overridden hooks, and onBind wires every click listener and binds the
 * parcelable argument.
 */
package pitcher.io.com.pitcher.home.ui.events

import android.widget.CheckBox
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseConfirmDialogFragment
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.binding.RegisterEventBinding
import pitcher.io.com.pitcher.placedetails.view.OfferDetailsView

class RegisterEventDialog : BaseConfirmDialogFragment() {
    /**
     * Must be assigned before the register button is tapped, because reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OfferDetailsView

    companion object{

    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_register_event
    }

    override fun onBind(view: ViewDataBinding) {
        val binding = view as RegisterEventBinding
        val root = binding.root
        root.findViewById<ImageView>(R.id.img_dismiss_dialog).setOnClickListener {
            dismissHome()
            dismiss()
        }
        root.findViewById<PitcherTextView>(R.id.btn_register_event).setOnClickListener {
            dismissHome()
            // Parsed from the displayed text rather than the counter, so text that is not an
            // integer yields null.
            val members = root.findViewById<PitcherTextView>(R.id.txt_no_of_members).text.toString().toIntOrNull()
            val addReminder = root.findViewById<CheckBox>(R.id.checkbox_add_to_reminder).isChecked
            listener.showOfferStatus(members,addReminder)
        }

        // Captured by both click lambdas and restarted at 1 on every onBind call; for example, two
        // plus taps then one minus tap show 2.
        var members = 1
        root.findViewById<ImageView>(R.id.img_add_count).setOnClickListener {
            root.findViewById<ImageView>(R.id.img_add_count).setImageResource(R.drawable.ic_plus_solid_grey)
            root.findViewById<ImageView>(R.id.img_minus_count).setImageResource(R.drawable.ic_minus_solid)
            members++
            root.findViewById<PitcherTextView>(R.id.txt_no_of_members).text = members.toString()
        }
        root.findViewById<ImageView>(R.id.img_minus_count).setOnClickListener {
            // Keeps the count at 1 or above, so a minus tap at 1 changes neither the icons nor the
            // text.
            if (members > 1) {
                root.findViewById<ImageView>(R.id.img_minus_count).setImageResource(R.drawable.ic_minus_solid_grey)
                root.findViewById<ImageView>(R.id.img_add_count).setImageResource(R.drawable.ic_plus_solid)
                members--
                root.findViewById<PitcherTextView>(R.id.txt_no_of_members).text = members.toString()
            }
        }
        // Null when there are no arguments or no parcelable under this exact key, including its
        // leading space.
        binding.response = arguments?.getParcelable(" event register")
    }

    override fun getThemeResId(): Int {
        return R.style.dialog_theme_events
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
