/*
 * Body of a mobile-change request: the new number and the user id it applies to.
 */
package pitcher.io.com.pitcher.profile.model.request

data class ChangeMobileRequest(
        var mobile: String,
        var userid: String
)
