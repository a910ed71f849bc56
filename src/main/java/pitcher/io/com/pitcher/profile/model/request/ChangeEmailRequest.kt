/*
 * Body of an email-change request: the new email and the user id it applies to.
 */
package pitcher.io.com.pitcher.profile.model.request

data class ChangeEmailRequest(
        var email: String,
        var userid: String
)
