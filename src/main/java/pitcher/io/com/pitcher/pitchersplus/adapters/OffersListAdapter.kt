/*
 * Builds the outer offers list, which has at most two rows. The locked-voucher card stack row is
 * always present. The unlocked-voucher strip is added only when there are unlocked vouchers.
 * itemTypesList, filled once in init, decides both the item count and each row's view type, and
 * onCreateViewHolder inflates a matching holder for each type. onBindViewHolder sets up each row's
 * nested view: either a horizontal RecyclerView backed by UnlockedOffersAdapter, or a
 * CardStackLayoutManager with LockedVouchersAdapter. The same OfferActionListener is passed into
 * every binding and nested adapter.
 */
package pitcher.io.com.pitcher.pitchersplus.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod

import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.CardStackBinding
import pitcher.io.com.pitcher.binding.OffersSectionBinding
import pitcher.io.com.pitcher.custom.SpacingItemDecoration
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener
import pitcher.io.com.pitcher.pitchersplus.model.LockedVoucherItem
import pitcher.io.com.pitcher.pitchersplus.model.OffersListResponse
import pitcher.io.com.pitcher.pitchersplus.ui.viewholder.LockedVoucherViewHolder
import pitcher.io.com.pitcher.pitchersplus.ui.viewholder.UnlockedVoucherViewHolder

class OffersListAdapter(
    private val offersResponse: OffersListResponse?,
    private val listener: OfferActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps each position to its view type, and its size is the item count. It is built only in
     * init, so later changes to the response are not reflected here.
     */
    private var itemTypesList: ArrayList<Int> = ArrayList()

    init {
        // 0: locked vouchers card stack, 1: unlocked vouchers row
        itemTypesList.add(0)
        // A null or empty unlocked list leaves the list as [0], which is one row. For example,
        // three unlocked vouchers give [0, 1], which is two rows.
        offersResponse?.unlockedVouchersList?.let {
            if(it.isNotEmpty()) {
                itemTypesList.add(1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<CardStackBinding>(
                    inflater,
                    R.layout.item_pitchers_plus_offers_for_you_container,
                    parent,
                    false
                )
                LockedVoucherViewHolder(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<OffersSectionBinding>(
                    inflater,
                    R.layout.item_pitchers_plus_unlocked_offers_container,
                    parent,
                    false
                )
                UnlockedVoucherViewHolder(binding)
            }
            else -> {
                // getItemViewType only returns values from itemTypesList, which holds only 0 and
                // 1.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * The holder's concrete class decides the branch: UnlockedVoucherViewHolder sets up the
     * horizontal strip, and LockedVoucherViewHolder sets up the card stack.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val offerViewHolder = holder as BindingViewHolder<OffersListResponse, OfferActionListener>
        if (offerViewHolder is UnlockedVoucherViewHolder) {
            offerViewHolder.binding.setPresenter(listener)
            val unlockedOffersAdapter: UnlockedOffersAdapter
            with(offerViewHolder.binding) {
                recyclerView.apply {
                    layoutManager =
                        LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                    offersResponse?.unlockedVouchersList?.let {
                        // The see-all text shows only when there are at least five vouchers, which
                        // is the same limit UnlockedOffersAdapter uses for its item count. For
                        // example, seven vouchers show five cards plus see-all, while four show no
                        // see-all. If the list is null, the visibility is left unchanged.
                        if(it.size >= 5) offerViewHolder.binding.seeAllText.visibility = View.VISIBLE
                        else offerViewHolder.binding.seeAllText.visibility = View.GONE
                    }
                    // A new adapter and layout manager are created on every bind of this row.
                    unlockedOffersAdapter =
                        UnlockedOffersAdapter(offersResponse?.unlockedVouchersList, listener)
                    adapter = unlockedOffersAdapter
                    val margin = context.resources.getDimension(R.dimen.dimen_12dp).toInt()
                    // Without this check, every rebind of the row would add another
                    // SpacingItemDecoration, and the gaps between cards would grow each time.
                    if ((0 until recyclerView.itemDecorationCount).none {
                            recyclerView.getItemDecorationAt(it) is SpacingItemDecoration
                        }) {
                        recyclerView.addItemDecoration(
                            SpacingItemDecoration(margin, 14)
                        )
                    }
                }
            }
        } else if (offerViewHolder is LockedVoucherViewHolder) {
            offerViewHolder.binding.setClickHandler(listener)
            if (offersResponse != null) {
                offersResponse.lockedVouchersList?.let {
                    if (it.size > 0) {
                        // The first locked voucher starts as the selected one. This matches the
                        // card shown on top of the stack.
                        offerViewHolder.selectedItem = offersResponse.lockedVouchersList?.get(0)
                        // The view holder is passed as the CardStackLayoutManager listener, so it
                        // receives the stack's swipe and card-appear callbacks.
                        val manager = CardStackLayoutManager(
                            offerViewHolder.binding.cardStack.context,
                            offerViewHolder
                        )
                        offerViewHolder.adapter = LockedVouchersAdapter(
                            offersResponse.lockedVouchersList as java.util.ArrayList<LockedVoucherItem>?,
                            listener
                        )
                        // Cards stack from the bottom with three visible at once. Each card behind
                        // is offset by 8 and scaled by 0.95. Swipes are horizontal only and can be
                        // made both by dragging and automatically, and the overlay fades in
                        // linearly.
                        manager.setStackFrom(StackFrom.Bottom)
                        manager.setVisibleCount(3)
                        manager.setTranslationInterval(8.0f)
                        manager.setScaleInterval(0.95f)
                        manager.setDirections(Direction.HORIZONTAL)
                        manager.setCanScrollHorizontal(true)
                        manager.setCanScrollVertical(false)
                        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
                        manager.setOverlayInterpolator(LinearInterpolator())
                        offerViewHolder.binding.cardStack.layoutManager = manager
                        offerViewHolder.binding.cardStack.adapter = offerViewHolder.adapter
                    } else {
                        // An empty locked list hides the stack and shows the error layout instead.
                        // A null response or null list leaves both views as they are.
                        offerViewHolder.binding.cardStack.visibility = View.GONE
                        offerViewHolder.binding.errorLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemTypesList.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemTypesList.get(position)
    }

    companion object
}
