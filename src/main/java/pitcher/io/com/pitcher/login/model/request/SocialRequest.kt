/*
 * Gson body describing a social-network sign-in: the network, the user's id on it, and profile
 * details.
 */
package pitcher.io.com.pitcher.login.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only the first three properties are renamed; gender and email serialize under their Kotlin
 * names.
 */
data class SocialRequest(
        @SerializedName("socialnetwork") val socialNetwork: String,
        @SerializedName("socialnetworkid") val socialNetworkId: String,
        @SerializedName("fullname") val fullName: String,
        val gender: String,
        val email: String
)
