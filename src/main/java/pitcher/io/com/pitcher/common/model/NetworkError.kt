/*
 * Mutable error description: numeric code and type plus title and message, all nullable.
 */
package pitcher.io.com.pitcher.common.model

data class NetworkError (
    var errorCode: Int? = null,
    var errorType: Int? = null,
    var errorTitle: String? = null,
    var errorMessage: String? = null
)
