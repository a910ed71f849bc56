/*
 * Shows one offer's details, bound from the parcelable in the arguments. The offer image only
 * closes the dialog, while the phone text closes it and then calls clearOffer on the
 * UnlockedOfferView from setListener.
 */
package pitcher.io.com.pitcher.placedetails.dialogs

import androidx.databinding.ViewDataBinding
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseConfirmDialogFragment
import pitcher.io.com.pitcher.binding.OfferDetailBinding
import pitcher.io.com.pitcher.placedetails.view.UnlockedOfferView

class OfferUnlockedDialog : BaseConfirmDialogFragment() {


    private lateinit var listener: UnlockedOfferView

    override fun onBind(view: ViewDataBinding) {
        (view as OfferDetailBinding).run {

            imgOffer.setOnClickListener {
                dismissHome()
                dismiss()
            }
            txtPhone.setOnClickListener {
                dismissHome()
                dismiss()
                // The listener is read without an initialization check, so setListener must run
                // before this click.
                listener.clearOffer()
            }
            arguments?.run {
                offerDetail = getParcelable("bundle_key_params")
                executePendingBindings()
            }


        }

    }

    override fun getThemeResId() = R.style.dialog_theme_events
    override fun getLayoutId() = R.layout.dialog_offer_unlocked


    fun setListener(l: UnlockedOfferView) {
        listener = l
    }

    companion object
}
