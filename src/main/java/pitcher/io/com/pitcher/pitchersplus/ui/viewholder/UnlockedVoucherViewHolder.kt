/*
 * Holds the binding for an offers section row, adding no behaviour beyond BindingViewHolder except
 * a typed binding property for callers.
 */
package pitcher.io.com.pitcher.pitchersplus.ui.viewholder

import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.OffersSectionBinding
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener
import pitcher.io.com.pitcher.pitchersplus.model.OffersListResponse

class UnlockedVoucherViewHolder(itemBinding: OffersSectionBinding) : BindingViewHolder<OffersListResponse, OfferActionListener>(itemBinding) {
    val binding = itemBinding
}
