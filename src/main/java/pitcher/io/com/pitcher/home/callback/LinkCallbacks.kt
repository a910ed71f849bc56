/*
 * Callback for a tapped link, passing its value, which may be null.
 */
package pitcher.io.com.pitcher.home.callback

interface LinkCallbacks {
    fun onLinkClicked(value: String?)
}
