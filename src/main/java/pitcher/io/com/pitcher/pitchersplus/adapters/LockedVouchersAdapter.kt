/*
 * Shows locked vouchers, each drawn with the offer denomination layout. On bind, each voucher is
 * turned into its nested DenominationItem by toDenominationItem. The shared OfferActionListener is
 * given to the row as its click handler. The list is a public var and may be null, in which case
 * the adapter reports zero rows.
 */
package pitcher.io.com.pitcher.pitchersplus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.DenominationBinding
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener
import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem
import pitcher.io.com.pitcher.pitchersplus.model.LockedVoucherItem

class LockedVouchersAdapter(var vouchers: ArrayList<LockedVoucherItem>?, private val listener: OfferActionListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DenominationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_pitchers_plus_offer_for_you, parent, false
        )
        return LockedVoucherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LockedVoucherViewHolder
        // The conversion runs on every bind, so the nested item is rewritten each time a row is
        // shown again.
        viewHolder.binding.setDenomination(LockedVoucherViewHolder.toDenominationItem(vouchers?.get(position)))
        viewHolder.binding.setClickHandler(listener)

    }

    override fun getItemCount(): Int = vouchers?.size ?: 0

    class LockedVoucherViewHolder(itemBinding: DenominationBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        val binding: DenominationBinding = itemBinding

        companion object {
            // Copies the brand and scheme details onto the denomination item shown in the list.
            fun toDenominationItem(item: LockedVoucherItem?): DenominationItem? {
                // The values are written in place on the nested object, not on a copy. If any link
                // of the chain up to denominationList is null, nothing is written. If the
                // voucher's own fields are null, nulls overwrite the nested ones.
                item?.schemeList?.scheme?.denomination?.denominationList?.brandName = item?.brandName
                item?.schemeList?.scheme?.denomination?.denominationList?.brandImage = item?.brandImageUrl
                item?.schemeList?.scheme?.denomination?.denominationList?.brandCoverImageUrl =
                    item?.schemeList?.scheme?.schemeDetailImageUrl
                item?.schemeList?.scheme?.denomination?.denominationList?.schemeId =
                    item?.schemeList?.scheme?.schemeId
                item?.schemeList?.scheme?.denomination?.denominationList?.termsAndCondition =
                    item?.schemeList?.scheme?.termsAndConditions
                // The same object that was just modified is returned; null comes back when the
                // chain is broken anywhere.
                return item?.schemeList?.scheme?.denomination?.denominationList
            }
        }

    }

}
