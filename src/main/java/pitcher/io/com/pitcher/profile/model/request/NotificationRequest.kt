/*
 * Pairs a user id with a notification setting, both sent as strings.
 */
package pitcher.io.com.pitcher.profile.model.request

data class NotificationRequest(
        var userid: String,
        var notification: String
)
