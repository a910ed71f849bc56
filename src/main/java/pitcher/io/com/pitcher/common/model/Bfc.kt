/*
 * Holds one optional value of any type, which is null by default.
 */
package pitcher.io.com.pitcher.common.model

data class Bfc (
    val any : Any? = null
)
