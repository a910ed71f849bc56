/*
 * Wraps a single optional value of any type, defaulting to null.
 */
package pitcher.io.com.pitcher.common.model

data class ConnectionLost (
    val any : Any? = null
)
