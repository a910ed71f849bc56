/*
 * A single no-argument callback that a caller implements to be told an action happened.
 */
package pitcher.io.com.pitcher.home.callback

// Generic Callbacks
interface ActionCallback {
    fun onAction()
}
