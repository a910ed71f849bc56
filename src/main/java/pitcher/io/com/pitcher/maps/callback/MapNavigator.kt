/*
 * Two actions a map screen exposes: start navigation, go back.
 */
package pitcher.io.com.pitcher.maps.callback

interface MapNavigator {
    fun navigate()
    fun goBack()
}
