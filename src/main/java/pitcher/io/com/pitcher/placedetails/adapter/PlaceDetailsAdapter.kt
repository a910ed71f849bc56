/*
 * Shows a place's details as a list of sections, with one row for each section the Response has
 * data for. The constructor decides once which section types appear and in what order, and stores
 * them as integers in itemTypesList. getItemCount and getItemViewType read that list, and
 * onCreateViewHolder turns each integer into a view holder and layout. onBindViewHolder then fills
 * each holder from the same Response by checking the holder's class. The nested horizontal lists
 * for offers, dishes and events get their own adapters on every bind, and their clicks go to the
 * PitcherOfferView listener.
 */
package pitcher.io.com.pitcher.placedetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.custom.SpacingItemDecoration
import pitcher.io.com.pitcher.home.ui.adapters.PlaceEventsAdapter
import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView
import pitcher.io.com.pitcher.placedetails.model.Response
import pitcher.io.com.pitcher.placedetails.viewholder.AddressViewHolder
import pitcher.io.com.pitcher.placedetails.viewholder.FavouriteViewHolder
import pitcher.io.com.pitcher.placedetails.viewholder.HoursViewHolder
import pitcher.io.com.pitcher.placedetails.viewholder.PhotoViewHolder
import pitcher.io.com.pitcher.placedetails.viewholder.PitcherOffersViewHolder
import pitcher.io.com.pitcher.placedetails.viewholder.ReviewViewHolder

class PlaceDetailsAdapter(val response: Response?, private val listener: PitcherOfferView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row order for the whole adapter: the index is the adapter position and the value is the view
     * type. It is filled only in init, so the rows stay fixed even if the response's fields change
     * later.
     */
    private val itemTypesList = ArrayList<Int>()

    // View types: 0 header, 1 offers, 2 prices, 3 dishes, 4 facilities, 5 events
    init {
        // Type 0 is always added, so a null response still gives one row: [0], with an item count
        // of 1.
        itemTypesList.add(0)
        // Row 1 is added once if pitcherOffers has items, or failing that if offers has items.
        // onBindViewHolder uses the same preference to pick its adapter.
        if (response == null || response.pitcherOffers.isNullOrEmpty()) {
            if (response != null && response.offers.isNullOrEmpty().not()){
                itemTypesList.add(1)
            }
        } else {
            itemTypesList.add(1)
        }
        // Only whether startingPrices is non-null matters here, not its contents.
        response?.startingPrices?.let {
            itemTypesList.add(2)
        }
        // Row 3 appears if outletKnownFor or dishesList has items. Example: pitcherOffers empty,
        // offers with two items, startingPrices null, dishesList with three items and no amenities
        // or events gives [0, 1, 3].
        if (response == null || response.outletKnownFor.isNullOrEmpty()) {
            if (response != null && response.dishesList.isNullOrEmpty().not()){
                itemTypesList.add(3)
            }
        } else {
            itemTypesList.add(3)
        }
        if (response != null && response.outletAmenities.isNullOrEmpty().not()) {
            itemTypesList.add(4)
        }
        if (response != null && response.events != null && response.events!!.isNotEmpty()){
            itemTypesList.add(5)
        }
    }

    /**
     * Dispatch is by the holder's class, not by position; each holder class comes from exactly one
     * view type in onCreateViewHolder. The cast assumes every holder was created there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingViewHolder = holder as BindingViewHolder<Response, PitcherOfferView>
        when {
            bindingViewHolder is FavouriteViewHolder -> {
                bindingViewHolder.itemBinding.response = response
                // A new click listener is set on each bind, replacing the one left from the
                // holder's previous binding.
                bindingViewHolder.itemBinding.favouriteIcon.setOnClickListener(
                    FavouriteViewHolder.FavouriteClickListener(
                        bindingViewHolder,
                        listener,
                        response
                    )
                )
            }
            bindingViewHolder is PitcherOffersViewHolder -> {
                val itemBinding = bindingViewHolder.itemBinding
                itemBinding.title = response?.name
                itemBinding.handler = listener
                val recyclerView = itemBinding.offersList
                val context = recyclerView.context
                // The layout manager, adapter and spacing decoration for this row are all rebuilt
                // on every bind.
                recyclerView.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL, false
                )
                // The end margin of the last offer is 16dp by default and 23dp when the shown list
                // holds exactly one offer.
                var lastItemMarginSize =
                    context.resources.getDimension(R.dimen.dimen_16dp).toInt()
                // Pitcher offers take priority over plain offers, in the same order init used to
                // decide whether this row exists.
                if (response != null && response.pitcherOffers.isNullOrEmpty()
                        .not()
                ) {
                    if (response.pitcherOffers?.size?.equals(1) == true) {
                        lastItemMarginSize =
                            recyclerView.context.resources.getDimension(R.dimen.dimen_23dp)
                                .toInt()
                    }
                    PitcherOffersViewHolder.populateOffers(response)
                    val pitcherOfferAdapter =
                        PitcherOfferAdapter(
                            response.pitcherOffers,
                            response.pitcherOfferImageUrl,
                            listener
                        )
                    recyclerView.adapter = pitcherOfferAdapter
                } else {
                    if (response != null && response.offers?.size?.equals(1) == true) {
                        lastItemMarginSize =
                            recyclerView.context.resources.getDimension(R.dimen.dimen_23dp)
                                .toInt()
                    }
                    // This branch runs when pitcherOffers is null or empty; offers and
                    // offersImageUrl are passed on even when they are null.
                    recyclerView.adapter = OfferAdapter(response?.offers,
                        response?.offersImageUrl,
                        false,
                        PitcherOffersViewHolder.OfferItemClickHandler(listener, response)
                    )
                }
                // Indices are walked from the end so that removing one does not shift those still
                // to be checked. Clearing the old SpacingItemDecoration keeps repeated binds from
                // stacking extra spacing.
                for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
                    if (recyclerView.getItemDecorationAt(i) is SpacingItemDecoration) {
                        recyclerView.removeItemDecorationAt(i)
                    }
                }
                // The spacing between items is always 23dp; only the last item's margin varies.
                recyclerView.addItemDecoration(
                    SpacingItemDecoration(
                        recyclerView.context.resources.getDimension(R.dimen.dimen_23dp).toInt(),
                        lastItemMarginSize
                    )
                )

                // The more button is hidden when either list is non-null and empty; a null list
                // does not count as empty here.
                if (response != null && (response.pitcherOffers?.isEmpty() == true ||
                        response.offers?.isEmpty() == true)) {
                    itemBinding.moreButton.visibility = View.GONE
                }
            }
            bindingViewHolder is ReviewViewHolder -> {
                // This row exists only when init found startingPrices non-null.
                bindingViewHolder.itemBinding.startingPrices = response?.startingPrices
            }
            bindingViewHolder is PhotoViewHolder -> {
                bindingViewHolder.itemBinding.response = response
            }
            bindingViewHolder is AddressViewHolder -> {
                bindingViewHolder.itemBinding.response = response
                bindingViewHolder.itemBinding.presenter = listener
                // Each view below is hidden only when its list is non-null and empty; a null list
                // leaves that view's visibility unchanged.
                if(response!=null && response.menuImagesName!=null && response.menuImagesName?.isEmpty() == true){
                    bindingViewHolder.itemBinding.cuisinesLabelText.visibility = View.GONE
                }
                if(response!=null && response.outletKnownFor!=null && response.outletKnownFor?.isEmpty() == true){
                    bindingViewHolder.itemBinding.cuisinesContainer.visibility = View.GONE
                }
                // A null dishesList takes the else branch, so the header and list are shown and
                // DishAdapter receives null.
                if(response!=null && response.dishesList!=null && response.dishesList?.isEmpty() == true){
                    bindingViewHolder.itemBinding.dishesHeaderText.visibility = View.GONE
                    bindingViewHolder.itemBinding.dishesRecycler.visibility = View.GONE
                }else{
                    bindingViewHolder.itemBinding.dishesHeaderText.visibility = View.VISIBLE
                    bindingViewHolder.itemBinding.dishesRecycler.visibility = View.VISIBLE
                    bindingViewHolder.itemBinding.dishesRecycler.layoutManager = LinearLayoutManager(bindingViewHolder.itemBinding.dishesRecycler.context,
                        RecyclerView.HORIZONTAL,false)
                    bindingViewHolder.itemBinding.dishesRecycler.adapter = DishAdapter(response?.dishesList,
                        response?.dishesImageUrl, listener)
                }
            }
            bindingViewHolder is HoursViewHolder -> {
                val recyclerView = bindingViewHolder.itemBinding.recyclerView
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,
                    LinearLayoutManager.HORIZONTAL,false)
                // A null events list is replaced by an empty list, so the loop and
                // PlaceEventsAdapter always get a list.
                val items = response?.events?:ArrayList()
                for (item in items){
                    // This writes the shared image base URL into each event object of the response
                    // itself, so anything else holding those events sees the change.
                    item.eventImagePath = response?.eventImageUrl
                }
                bindingViewHolder.itemBinding.recyclerView.adapter = PlaceEventsAdapter(items, listener)
            }
        }
    }

    /**
     * Maps each view type from itemTypesList to a holder class and layout. This mapping must stay
     * in step with the numbering in init and the class checks in onBindViewHolder. Any value
     * outside 0 to 5 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: BindingViewHolder<Response, PitcherOfferView>
        when (viewType) {
            0 -> viewHolder = FavouriteViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_place_details_header,
                    parent,
                    false
                )
            )
            1 -> viewHolder = PitcherOffersViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_place_details_offer_container,
                    parent,
                    false
                )
            )
            2 -> viewHolder = ReviewViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_place_details_price,
                    parent,
                    false
                )
            )
            3 -> viewHolder = AddressViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_place_details_dishes,
                    parent,
                    false
                )
            )
            4 -> viewHolder = PhotoViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_place_details_facilities,
                    parent,
                    false
                )
            )
            5 -> viewHolder = HoursViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_place_details_events,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
        return viewHolder
    } //end method

    override fun getItemViewType(position: Int): Int {
        // A position outside 0 until itemTypesList.size throws IndexOutOfBoundsException from the
        // list.
        return itemTypesList[position]
    } //end method

    override fun getItemCount(): Int {
        return itemTypesList.size
    } //end method

    companion object

} //end class
