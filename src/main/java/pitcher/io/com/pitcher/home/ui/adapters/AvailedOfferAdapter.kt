/*
 * RecyclerView adapter that shows a nullable list of EventItem as item_availed_offer cards through
 * EventCardBinding. Each bind puts the item and the title string into the binding. Tapping the
 * card reports the item id to the listener's onError. Tapping the heart flips its selection only
 * when the network is up, writes the resulting state back to the item and reports it to
 * onEventChanged.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.binding.EventCardBinding
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem
import pitcher.io.com.pitcher.util.isNetworkAvailable

class AvailedOfferAdapter(
    private val items: List<EventItem>?,
    private val listener: PlaceEventListener,
    private val title: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OfferViewHolder
        // The list is nullable, but when it is null getItemCount returns 0, so this bind is never
        // reached.
        val item = items?.get(position)
        viewHolder.offerBinding.eventItem = item
        // The title passed to the constructor is bound to every row's imageUrl variable, so all
        // rows get the same value.
        viewHolder.offerBinding.imageUrl = title
        // This applies the new variables at once, so a recycled card does not briefly show the
        // previous item.
        viewHolder.offerBinding.executePendingBindings()

        viewHolder.offerBinding.rootLayout.setOnClickListener {
            listener.onError(item?.getId())
        }

        /**
         * Updating the favourite status
         */
        viewHolder.offerBinding.favouriteIcon.setOnClickListener {
            if (PitcherApplication.getAppContext().isNetworkAvailable()) {
                // Offline, the selection stays as it is, but the two lines below still run and
                // report the unchanged state.
                viewHolder.offerBinding.favouriteIcon.isSelected = !viewHolder.offerBinding.favouriteIcon.isSelected
            }
            // This looks up the item by the holder's position at click time, not by the position
            // captured at bind time.
            items?.get(viewHolder.adapterPosition)?.setFavouriteStatus(viewHolder.offerBinding.favouriteIcon.isSelected)
            listener.onEventChanged(item, viewHolder.offerBinding.favouriteIcon.isSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<EventCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_availed_offer, parent, false
        )
        return OfferViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list gives 0 rows.
        return items?.let { return@let it.size } ?: 0
    }

    inner class OfferViewHolder(val offerBinding: EventCardBinding) : RecyclerView.ViewHolder(offerBinding.root)
}
