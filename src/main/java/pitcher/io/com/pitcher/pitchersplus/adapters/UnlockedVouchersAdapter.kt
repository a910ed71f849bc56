/*
 * Lists unlocked vouchers in full detail. Each UnlockedVoucherItem and the OfferItemListener are
 * bound straight into the data-binding layout with no conversion. A null list yields zero rows.
 */
package pitcher.io.com.pitcher.pitchersplus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.VoucherDetailBinding2
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferItemListener
import pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem

class UnlockedVouchersAdapter(private val vouchers: List<UnlockedVoucherItem>?, private val listener: OfferItemListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: VoucherDetailBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_pitchers_plus_unlocked_offer_full, parent, false)
        return UnlockedVoucherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as UnlockedVoucherViewHolder
        // The position indexes the list directly, so the list must not change without notifying
        // the adapter.
        viewHolder.binding.setVoucherItem(vouchers?.get(position))
        viewHolder.binding.setPresenter(listener)
    }

    override fun getItemCount(): Int = vouchers?.size ?: 0

    /**
     * The holder keeps only the binding, so onBindViewHolder can set layout variables without
     * looking up views again.
     */
    class UnlockedVoucherViewHolder(itemBinding: VoucherDetailBinding2) :
        RecyclerView.ViewHolder(itemBinding.root) {

        val binding: VoucherDetailBinding2 = itemBinding

    }

}
