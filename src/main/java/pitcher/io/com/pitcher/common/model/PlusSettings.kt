/*
 * Wraps one untyped value, which is null when built without arguments.
 */
package pitcher.io.com.pitcher.common.model

data class PlusSettings (
    val any : Any? = null
)
