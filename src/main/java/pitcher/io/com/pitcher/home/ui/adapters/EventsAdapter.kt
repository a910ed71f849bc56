package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.EventGridItemBinding
import pitcher.io.com.pitcher.home.callback.LinkCallbacks
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem

/**
 * the adapter to host the events
 *
 * @property items the list of items to adapt to recycler view
 * @property listener the callback to perform on selecting the list item
 */
class EventsAdapter(var items: List<EventItem>?, private val listener: LinkCallbacks?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The holder to host the views
     *
     * @property binding the viewdata binding for each item
     */
    inner class EventsViewHolder(val binding: EventGridItemBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener on event item
         *
         * @property item the item in the list
         */
        inner class EventClickListener(private val item: EventItem?) : View.OnClickListener {

            override fun onClick(v: View?) {
                // With no listener the click does nothing, and a null item passes a null id.
                listener?.onLinkClicked(item?.getId())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<EventGridItemBinding>(from, R.layout.item_explore_events, parent, false)
        return EventsViewHolder(binding)
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as EventsViewHolder
        val item : EventItem? = items?.get(position)
        val viewHolder = holder
        // A fresh listener on each bind captures the current item, so a recycled row reports the
        // event it shows now.
        viewHolder.itemView.setOnClickListener(viewHolder.EventClickListener(item))
        viewHolder.binding.eventItem = item
        // Applies the binding at once, so the row is correct before it is laid out.
        viewHolder.binding.executePendingBindings()
    }

}
