/*
 * Builds the "for you" RecyclerView: a few fixed section rows followed by rows that each show two
 * hand-picked places. The fixed rows are chosen once in init, and every position after them maps
 * to a pair of hand-picked entries through getHandPickedIndex. onCreateViewHolder picks a binding
 * layout and holder class by view type. onBindViewHolder dispatches on the holder class to fill it
 * from the response and route clicks to the ForYouCallbacks listener. updateFavouriteStatus edits
 * the availed places in place and rebinds that section.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AppConfig
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.AvailedOffersBinding
import pitcher.io.com.pitcher.binding.ForYouItemBinding
import pitcher.io.com.pitcher.binding.HomeTabsBase
import pitcher.io.com.pitcher.binding.PlacePairBinding
import pitcher.io.com.pitcher.binding.ProgressBarBinding
import pitcher.io.com.pitcher.binding.ResponseItemBinding
import pitcher.io.com.pitcher.home.callback.ForYouCallbacks
import pitcher.io.com.pitcher.home.foryou.ForYouHeaderViewHolder
import pitcher.io.com.pitcher.home.foryou.ForYouItemViewHolder
import pitcher.io.com.pitcher.home.foryou.ForYouListViewHolder
import pitcher.io.com.pitcher.home.foryou.ForYouViewHolder
import pitcher.io.com.pitcher.home.foryou.ProgressViewHolder
import pitcher.io.com.pitcher.home.model.foryou.ForYouResponse

class ForYouAdapter(val forYouResponse: ForYouResponse?, private val listener: ForYouCallbacks) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types of the leading fixed rows in display order; its size is the offset where
     * hand-picked rows begin, so it drives getItemViewType, getItemCount and getHandPickedIndex.
     */
    private val itemTypes: MutableList<Int> = mutableListOf()

    init {
        itemTypes.add(VIEW_TYPE_HEADER)
        // The availed section exists only for a non-empty list, giving four fixed rows instead of
        // three.
        if (forYouResponse?.response?.availedPlaces?.isNotEmpty() == true) {
            itemTypes.add(VIEW_TYPE_AVAILED_PLACES)
        }
        itemTypes.add(VIEW_TYPE_CROWNS)
        itemTypes.add(VIEW_TYPE_HAND_PICKED_HEADER)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*, *>).let {
            when (holder) {
                is ForYouListViewHolder -> {
                    holder.binding.viewModel = listener
                    holder.binding.response = forYouResponse?.response
                    holder.binding.pager.adapter = BannerPagerAdapter(
                        ForYouListViewHolder.OffersClickListener(listener),
                        forYouResponse?.response?.offers)
                    // Tabs are linked to the pager only for two or more offers; with zero or one
                    // offer no indicator is set up.
                    if ((forYouResponse?.response?.offers?.size ?: 0) > 1) {
                        holder.binding.tabLayout.setupWithViewPager(holder.binding.pager)
                    }
                }
                is ForYouHeaderViewHolder -> {
                    holder.binding.offers = listener
                    holder.binding.seeAll.setOnClickListener(ForYouHeaderViewHolder.SeeAllClickListener(listener))
                    // Visibility changes only when the list is non-null: five or more places show
                    // See all, e.g. four hides it.
                    forYouResponse?.response?.availedPlaces?.let { availedPlaces ->
                        holder.binding.seeAll.visibility =
                            if (availedPlaces.size >= 5)
                                View.VISIBLE
                            else View.GONE
                    }

                    // A fresh horizontal layout manager and adapter are created on every bind of
                    // this row.
                    holder.binding.availedRecyclerView.apply {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        adapter = AvailedOfferAdapter(forYouResponse?.response?.availedPlaces,
                            ForYouHeaderViewHolder.ForYouItemListener(listener),
                            AppConfig.EntityType.getPlace())
                    }
                }
                is ForYouItemViewHolder -> {
                    holder.binding.offers = listener
                    holder.binding.forYouResponse = forYouResponse
                }
                is ForYouViewHolder -> {
                    holder.binding.response = forYouResponse?.response
                    // Paint the title text with a red-to-orange gradient
                    val startColor = ContextCompat.getColor(holder.binding.titleText.context, R.color.color_EC1818)
                    val endColor = ContextCompat.getColor(holder.binding.titleText.context, R.color.color_FF8B00)
                    // The gradient runs from (0,0) to (10,90) in the text's pixel space; CLAMP
                    // keeps the end colour beyond that span.
                    val gradient = LinearGradient(0f, 0f, 10f, 90f, startColor, endColor, Shader.TileMode.CLAMP)
                    holder.binding.titleText.paint.shader = gradient
                }
                is HandPickedViewHolder -> {
                    // Example with four fixed rows: adapter position 5 gives index 2*(5-4)=2, so
                    // this row shows entries 2 and 3.
                    val position = holder.adapterPosition.getHandPickedIndex()
                    forYouResponse?.response?.handPicked?.let {
                        val leftPlace = it[position]
                        holder.binding.place = leftPlace
                        holder.binding.leftItem.root.setOnClickListener { view ->
                            listener.onPlaceSelected(leftPlace?.placeId)
                        }
                        // With an odd count the last row has only a left place.
                        if (it.size > position+1) {
                            val rightPlace = it[position+1]
                            holder.binding.secondaryPlace = rightPlace
                            holder.binding.rightItem.root.setOnClickListener { view ->
                                listener.onPlaceSelected(rightPlace?.placeId)
                            }
                        }
                        else {
                            // Cleared so a recycled holder does not keep the right place from an
                            // earlier bind.
                            holder.binding.secondaryPlace = null
                        }
                    }
                }
                is ProgressViewHolder -> {
                    holder.showProgress()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding: HomeTabsBase = DataBindingUtil.inflate(inflater, R.layout.item_for_you_header, parent, false)
                ForYouListViewHolder(binding)
            }
            VIEW_TYPE_AVAILED_PLACES -> {
                val binding: AvailedOffersBinding = DataBindingUtil.inflate(inflater, R.layout.item_for_you_availed_offers, parent, false)
                ForYouHeaderViewHolder(binding)
            }
            VIEW_TYPE_CROWNS -> {
                val binding: ForYouItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_for_you_crowns, parent, false)
                ForYouItemViewHolder(binding)
            }
            VIEW_TYPE_HAND_PICKED_HEADER -> {
                val binding: ResponseItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_for_you_hand_picked_header, parent, false)
                ForYouViewHolder(binding)
            }
            VIEW_TYPE_HAND_PICKED -> {
                val binding: PlacePairBinding = DataBindingUtil.inflate(inflater, R.layout.item_for_you_hand_picked, parent, false)
                HandPickedViewHolder(binding)
            }
            VIEW_TYPE_PROGRESS -> {
                val binding = DataBindingUtil.inflate<ProgressBarBinding>(inflater, R.layout.item_progress, parent, false)
                ProgressViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        // Fixed rows plus one row per pair, rounded up: 4 fixed rows and 5 hand-picked places give
        // 4+3=7.
        return itemTypes.size + Math.ceil(((forYouResponse?.response?.handPicked?.size ?: 0) / 2.0)).toInt()
    }

    override fun getItemViewType(position: Int): Int {
        if (position < itemTypes.size)
            return itemTypes[position]

        // A null entry at the pair's left index yields the progress row instead of a place pair.
        forYouResponse?.response?.handPicked?.get(position.getHandPickedIndex()) ?: return VIEW_TYPE_PROGRESS

        return VIEW_TYPE_HAND_PICKED
    }

    /**
     * Converts an adapter position past the fixed rows into the index of that row's left entry in
     * handPicked.
     */
    fun Int.getHandPickedIndex(): Int {
        return 2 * (this - itemTypes.size)
    }

    /**
     * Linear scan using getItemViewType; when no position has the type it returns 0, the first
     * row.
     */
    fun findFirstPositionOfViewType(viewType: Int): Int {
        for (position: Int in 0 until itemCount) {
            if (getItemViewType(position) == viewType)
                return position
        }
        return 0
    }

    /**
     * Every availed place whose id equals placeId gets the new status, and a null placeId matches
     * places with a null id.
     */
    fun updateFavouriteStatus(status: Boolean?, placeId: String?) {
        forYouResponse?.response?.availedPlaces?.let {
            if (it.isNotEmpty()) {
                it.forEach { offer ->
                    if (offer?.placeId == placeId)
                        offer?.favouriteButtonStatus = status
                }
                // Only the availed section's row is rebound, since its nested adapter reads the
                // same mutated list.
                this@ForYouAdapter.notifyItemChanged(findFirstPositionOfViewType(VIEW_TYPE_AVAILED_PLACES))
            }
        }
    }

    /**
     * Holder for a two-place hand-picked row; its PlacePairBinding exposes leftItem and rightItem
     * for the click listeners.
     */
    inner class HandPickedViewHolder(val binding: PlacePairBinding) : BindingViewHolder<ForYouResponse, ForYouCallbacks>(binding)

    companion object {
        /**
         * These ids are returned by getItemViewType and matched in onCreateViewHolder, so each
         * must stay distinct.
         */
        val VIEW_TYPE_HEADER = 0
        val VIEW_TYPE_AVAILED_PLACES = 1
        val VIEW_TYPE_CROWNS = 2
        val VIEW_TYPE_HAND_PICKED_HEADER = 3
        val VIEW_TYPE_HAND_PICKED = 4
        val VIEW_TYPE_PROGRESS = 5

        fun getHeaderViewType() = VIEW_TYPE_HEADER
    }
}
