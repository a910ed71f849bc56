/*
 * Binds a swipeable card stack of locked vouchers and acts as its swipe listener, rotating the
 * adapter's voucher list so the stack cycles. The adapter and the current selection are assigned
 * from outside and shared with that adapter.
 */
package pitcher.io.com.pitcher.pitchersplus.ui.viewholder

import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.CardStackBinding
import pitcher.io.com.pitcher.pitchersplus.adapters.LockedVouchersAdapter
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener
import pitcher.io.com.pitcher.pitchersplus.model.LockedVoucherItem
import pitcher.io.com.pitcher.pitchersplus.model.OffersListResponse

class LockedVoucherViewHolder(itemBinding: CardStackBinding) : BindingViewHolder<OffersListResponse, OfferActionListener>(itemBinding), CardStackListener {

    val binding = itemBinding
    /**
     * Should hold the card currently on top; a swipe does nothing until this and adapter are set.
     */
    var selectedItem:LockedVoucherItem? = null
    var adapter:LockedVouchersAdapter? = null

    // Moves the selected card to the end of the stack and selects the new first card
    override fun onCardSwiped(direction: Direction?){
        adapter?.let {adapter->
            selectedItem?.let { selectedItem->
                adapter.vouchers?.remove(selectedItem)
                adapter.vouchers?.add(selectedItem)
                this.selectedItem = adapter.vouchers?.get(0)
                adapter.notifyDataSetChanged()
                return
            }
        }
        // Reached only when the adapter or the selection is missing, so the selection is cleared.
        selectedItem = null
    }
}
