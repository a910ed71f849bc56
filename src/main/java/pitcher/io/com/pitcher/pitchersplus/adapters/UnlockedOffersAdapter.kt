/*
 * Shows unlocked vouchers as cards using the item_pitchers_plus_unlocked_offer data-binding
 * layout. Each holder gets its voucher and the OfferActionListener through bind. The item count is
 * capped at five, so only the first five vouchers ever appear.
 */
package pitcher.io.com.pitcher.pitchersplus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.VoucherItemBinding
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener
import pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem

class UnlockedOffersAdapter(
    private val unlockedVouchers: List<UnlockedVoucherItem>?,
    private val listener: OfferActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnlockedOfferViewHolder {
        val binding = DataBindingUtil.inflate<VoucherItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_pitchers_plus_unlocked_offer,
            parent,
            false
        )
        return UnlockedOfferViewHolder(binding)
    }

    /**
     * Positions stay below getItemCount, which is never more than the list size, so get(position)
     * stays in range.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UnlockedOfferViewHolder).bind(unlockedVouchers?.get(position), listener)
    }

    override fun getItemCount(): Int {
        // shows at most five vouchers
        var listSize = 5
        // Worked cases: an empty list gives 0, three vouchers give 3, and eight vouchers give 5
        // (the starting value is kept).
        unlockedVouchers!!.let {
            if (it.isEmpty()) listSize = 0
            else if (it.size <= 5) listSize = it.size
        }
        return listSize
    }

    class UnlockedOfferViewHolder(val itemBinding: VoucherItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Both binding variables are set on every bind. A recycled holder therefore never keeps
         * the previous voucher or listener.
         */
        fun bind(voucherItem: UnlockedVoucherItem?, listener: OfferActionListener?) {
            itemBinding.setVoucherItem(voucherItem)
            itemBinding.setPresenter(listener)
        }
    }
}
