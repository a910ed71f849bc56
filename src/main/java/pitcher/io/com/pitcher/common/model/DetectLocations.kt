/*
 * Carries one optional value of any type, null unless one is given.
 */
package pitcher.io.com.pitcher.common.model

data class DetectLocations (
    val any : Any? = null
)
