/*
 * Callbacks for selecting a reminder, acting on one by event id and id, and reporting a status
 * value with a nullable new status.
 */
package pitcher.io.com.pitcher.home.callback

import pitcher.io.com.pitcher.home.model.eventreminders.model.EventReminderItem

interface ReminderCallbacks {
    fun onReminderSelected(item: EventReminderItem?)

    fun onReminderAction(eventId: String, id: String)

    fun onReminderStatus(value: String?, newStatus: Int?)
}
