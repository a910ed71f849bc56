package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.EventReminderItemBinding
import pitcher.io.com.pitcher.home.callback.ReminderCallbacks
import pitcher.io.com.pitcher.home.model.eventreminders.model.EventReminderItem

/**
 * The type Event reminder adapter.
 *
 * @property listener the callback to perform on reminder clicks
 */
class EventReminderAdapter(private val listener: ReminderCallbacks) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list of reminders to adapt
     */
    var items: MutableList<EventReminderItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<EventReminderItemBinding>(inflater, R.layout.item_event_reminder, parent, false)
        return EventReminderViewHolder(binding)
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as EventReminderViewHolder
        val reminderItem = items?.get(position)
        val callbacks = listener

        holder.binding.reminderItem = reminderItem
        // Forces the binding to apply now, so the row shows this item before it is measured
        // instead of on a later frame.
        holder.binding.executePendingBindings()

        // New listeners are built on every bind so each one captures the item shown now. A
        // recycled holder never reports the item it displayed before.
        holder.binding.navigateText.setOnClickListener(EventReminderViewHolder.EventReminderLocationListener(callbacks, reminderItem))
        holder.binding.removeText.setOnClickListener(EventReminderViewHolder.EventReminderDeleteListener(holder, callbacks, reminderItem))
        holder.binding.containerLayout.setOnClickListener(EventReminderViewHolder.EventReminderItemClickListener(callbacks, reminderItem))
    }

    /**
     * The type Event reminder view holder.
     *
     * @property binding The View Data Binding reference [EventReminderItemBinding] attached to each instance of
     * the view holder
     */
    class EventReminderViewHolder(val binding: EventReminderItemBinding) : BindingViewHolder<EventReminderItem,
            ReminderCallbacks>(binding) {

        /**
         * The listener passing the location of the current event to the callback
         *
         * @property callbacks the callback receiving the event location
         * @property item the current reminder item selected from the list
         */
        class EventReminderLocationListener(private val callbacks: ReminderCallbacks?,
                                            private val item: EventReminderItem?): View.OnClickListener {

            override fun onClick(v: View?) {
                // Kotlin string templates turn a null into the text "null", so a missing location
                // or coordinate reaches the callback as the string "null" rather than as a null
                // value.
                callbacks?.onReminderAction("${item?.venueLocation?.latitude}", "${item?.venueLocation?.longtitude}")
            }
        }

        /**
         * The listener passing the reminder id and its adapter position to the callback
         *
         * @property callbacks the callback receiving the reminder id and position
         * @property item the current reminder item in the list
         */
        class EventReminderDeleteListener(private val holder: EventReminderViewHolder,
                                          private val callbacks: ReminderCallbacks?,
                                          private val item: EventReminderItem?) : View.OnClickListener {

            override fun onClick(v: View?) {
                // The position is read when clicked rather than captured at bind time, so it
                // follows the row if items above it were removed. RecyclerView reports -1
                // (NO_POSITION) for a holder that is no longer in the adapter.
                callbacks?.onReminderStatus(item?.id, holder.adapterPosition)
            }
        }

        /**
         * The click listener on reminder item
         *
         * @property callbacks the callback to perform action on current reminder
         * @property item the current item of the list
         */
        class EventReminderItemClickListener(private val callbacks: ReminderCallbacks?, private val item: EventReminderItem?) : View.OnClickListener {

            override fun onClick(v: View?) {
                callbacks?.onReminderSelected(item)
            }
        }
    }
}
