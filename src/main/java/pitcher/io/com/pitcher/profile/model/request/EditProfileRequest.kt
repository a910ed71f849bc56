/*
 * Body of a profile edit that carries only the full name, under the key fullname.
 */
package pitcher.io.com.pitcher.profile.model.request

data class EditProfileRequest(
        var fullname: String
)
