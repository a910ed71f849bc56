/*
 * Feedback body; the annotations rename fullName to fullname in the JSON and keep comment
 * unchanged.
 */
package pitcher.io.com.pitcher.profile.model.request

import com.google.gson.annotations.SerializedName

data class FeedBackSubmitRequest(
        @SerializedName("fullname")
        val fullName: String,
        @SerializedName("comment")
        val comment: String)
