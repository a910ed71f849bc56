/*
 * Holds a single optional value of any type, with null as its default.
 */
package pitcher.io.com.pitcher.common.model

data class WalkThrough (
    val any : Any? = null
)
