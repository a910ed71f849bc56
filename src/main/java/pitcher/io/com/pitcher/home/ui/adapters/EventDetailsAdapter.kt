/*
 * RecyclerView adapter for an event's details screen whose rows come from itemTypesList, a mutable
 * list of type codes. Codes 0 to 3 create header, RSVP, description and venue holders, each tied
 * to its own layout. All rows are bound to the same Response. The RSVP and description rows also
 * get click listeners for the cost view and the read more/less texts. This class never calls a
 * notify method, so whoever changes response or itemTypesList must refresh the adapter.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.AbstractTermsBinding
import pitcher.io.com.pitcher.binding.PlaceHeaderBinding
import pitcher.io.com.pitcher.binding.VenueHeaderBinding
import pitcher.io.com.pitcher.binding.VenueSummaryBinding
import pitcher.io.com.pitcher.home.foryou.DescriptionViewHolder
import pitcher.io.com.pitcher.home.foryou.ReminderViewHolder
import pitcher.io.com.pitcher.home.foryou.RsvpViewHolder
import pitcher.io.com.pitcher.home.foryou.VenueViewHolder
import pitcher.io.com.pitcher.placedetails.view.OfferDetailsView
import pitcher.io.com.pitcher.placedetails.model.Response

@Suppress("UNCHECKED_CAST")
class EventDetailsAdapter(var response: Response?, private val listener: OfferDetailsView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list starts empty, so nothing shows until it is filled. Each entry is one row and must
     * be 0 to 3, or onCreateViewHolder throws. For example, [0, 2, 3] shows a header, a
     * description and a venue, and a repeated code repeats that row.
     */
    var itemTypesList = ArrayList<Int>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is unchecked, because the generic arguments are erased; the type checks below
        // then choose how to bind.
        val viewHolder = holder as BindingViewHolder<Response, OfferDetailsView>
        if (viewHolder is ReminderViewHolder) {
            viewHolder.itemBinding.response = response
        } else if (viewHolder is RsvpViewHolder) {
            viewHolder.itemBinding.response = response
            // A new listener is made on each bind with the current response, so a recycled holder
            // does not keep an older response.
            viewHolder.itemBinding.costView.setOnClickListener(RsvpViewHolder.RsvpClickListener(listener, response))
        } else if (viewHolder is DescriptionViewHolder) {
            viewHolder.itemBinding.response = response
            // Both read listeners get the holder itself so they can change that row's own views.
            viewHolder.itemBinding.readMoreText.setOnClickListener(DescriptionViewHolder.ReadMoreClickListener(viewHolder))
            viewHolder.itemBinding.readLessText.setOnClickListener(DescriptionViewHolder.ReadLessClickListener(viewHolder))
        } else if (viewHolder is VenueViewHolder)
            viewHolder.bindVenue(response, listener)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Declaring the common type here means each branch must give a BindingViewHolder subclass.
        val viewHolder: BindingViewHolder<Response, OfferDetailsView> = when (viewType) {
            HEADER_TYPE -> {
                val binding = DataBindingUtil.inflate<VenueHeaderBinding>(
                    inflater,
                    R.layout.item_event_detail_header, parent, false
                )
                ReminderViewHolder(binding)
            }

            RSVP_TYPE -> {
                val binding = DataBindingUtil.inflate<VenueSummaryBinding>(
                    inflater,
                    R.layout.item_event_register, parent, false
                )
                RsvpViewHolder(binding)
            }

            DESCRIPTION_TYPE -> {
                val binding = DataBindingUtil.inflate<AbstractTermsBinding>(
                    inflater,
                    R.layout.item_about_event, parent, false
                )
                DescriptionViewHolder(binding)
            }

            VENUE_TYPE -> {
                val binding = DataBindingUtil.inflate<PlaceHeaderBinding>(
                    inflater,
                    R.layout.item_deals_details, parent, false
                )
                VenueViewHolder(binding)
            }

            else -> {
                // Any code outside 0 to 3 in itemTypesList ends here.
                throw IllegalArgumentException(PitcherApplication.getAppContext().getString(R.string.invalid_view))
            }
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int = itemTypesList[position]

    override fun getItemCount() = itemTypesList.size


    companion object {
        private const val HEADER_TYPE = 0
        private const val RSVP_TYPE = 1
        private const val DESCRIPTION_TYPE = 2
        /**
         * Unlike the other codes, this one is public, so code outside the adapter can refer to it
         * by name.
         */
        const val VENUE_TYPE = 3
    }
}
