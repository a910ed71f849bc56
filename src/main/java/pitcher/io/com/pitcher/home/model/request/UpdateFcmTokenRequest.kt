/*
 * Groups a user id with device type, operating system, OS version and device token strings for
 * Gson serialization.
 */
package pitcher.io.com.pitcher.home.model.request

import com.google.gson.annotations.SerializedName

/**
 * The device_token key comes from the annotation, not from the name fcmDeviceToken, so renaming
 * that property leaves the JSON unchanged.
 */
data class UpdateFcmTokenRequest(@SerializedName("userid") val userId: String,
                                 @SerializedName("device_type") val deviceType: String,
                                 @SerializedName("device_os") val deviceOs: String,
                                 @SerializedName("device_os_version") val deviceOsVersion: String,
                                 @SerializedName("device_token") val fcmDeviceToken: String)
