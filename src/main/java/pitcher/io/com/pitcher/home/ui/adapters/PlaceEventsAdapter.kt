/*
 * Shows event items in a RecyclerView with a single row type, binding each EventItem and
 * forwarding row taps to a PitcherOfferView.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.EventGridItemBinding
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem
import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView

class PlaceEventsAdapter(private var events: List<EventItem?>?, private val listener: PitcherOfferView?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class EventViewHolder(view: EventGridItemBinding) : RecyclerView.ViewHolder(view.root) {
        val binding: EventGridItemBinding = view

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates EventViewHolder.
        val holderRef = holder as EventViewHolder
        val eventItem = events?.get(position)
        holder.itemView.setOnClickListener {
            // A tap passes the event id to showOfferError; with a null listener the tap does
            // nothing.
            listener?.showOfferError(eventItem?.getId())
        }
        holderRef.binding.eventItem = eventItem
        // Applied at once so a recycled row shows this event immediately.
        holderRef.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<EventGridItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_explore_events,
            parent,
            false
        )
        return EventViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return if (events != null) events!!.size else 0
    }


}
