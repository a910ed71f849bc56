/*
 * Shows a vertical list of offers taken from the fragment arguments, built by OfferAdapter with
 * this dialog as its click listener. An offer with both an id and a primary image passes its id to
 * the PitcherOfferView from setListener and closes the dialog. The close image closes it with no
 * callback.
 */
package pitcher.io.com.pitcher.placedetails.dialogs

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseConfirmDialogFragment
import pitcher.io.com.pitcher.binding.RecyclerTextBinding
import pitcher.io.com.pitcher.custom.SpacingItemDecoration
import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView
import pitcher.io.com.pitcher.placedetails.model.OfferItem
import pitcher.io.com.pitcher.placedetails.adapter.OfferAdapter

/**
 * Lists the offers passed in arguments. When setListener was not called, as on an instance the
 * system recreates, a clicked offer only closes the dialog.
 */
class AvailMoreOffersDialog : BaseConfirmDialogFragment(), OfferAdapter.OfferClickListener {
    private lateinit var listener: PitcherOfferView
    override fun onBind(view: ViewDataBinding) {
        (view as RecyclerTextBinding).run {

            imageView.setOnClickListener {
                dismissHome()
                dismiss()
            }
            recyclerView.run {
                layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                // Both arguments are read with safe calls, so with no arguments the adapter gets
                // null for the list and for the image base URL.
                adapter =
                        OfferAdapter(
                            arguments?.getParcelableArrayList("bundle_key_params"),
                            arguments?.getString("bundle_image_base_url")
                            , true
                        ,this@AvailMoreOffersDialog)

                // spacing comes from the dialog's context, 0 when it is detached
                val spacing = this@AvailMoreOffersDialog.context?.resources?.getDimension(R.dimen.dimen_15dp)?.toInt() ?: 0
                // The same 15dp value fills three of the four positions, with 0 in the second.
                addItemDecoration(SpacingItemDecoration(spacing, 0, spacing, spacing))
            }


        }

    }

    override fun getThemeResId() = R.style.offer_dialog_theme


    override fun onOfferClicked(offerItem: OfferItem?) {
        // A null item also lands here, since both safe calls then yield null; such clicks, and
        // items missing either value, leave the dialog open.
        if (offerItem?.primaryImage.isNullOrEmpty() || offerItem?.id.isNullOrEmpty()) {
            return
        }
        // The id is forwarded only when a listener was set, but the dialog closes either way.
        if (::listener.isInitialized) listener.showOfferMessage(offerItem?.id)
        dismissHome()
        dismiss()
    }

    fun setListener(l: PitcherOfferView) {
        listener = l
    }


    override fun getLayoutId() = R.layout.dialog_avail_more_offers

    companion object {
        /**
         * The listener is set on the instance; the offers come later through arguments.
         */
        fun newInstance(listener: PitcherOfferView): AvailMoreOffersDialog {
            val dialog = AvailMoreOffersDialog()
            dialog.setListener(listener)
            return dialog
        }
    }
}
