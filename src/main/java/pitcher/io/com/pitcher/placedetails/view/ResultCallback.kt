/*
 * Single-method callback that hands back a result of any type, possibly null.
 */
package pitcher.io.com.pitcher.placedetails.view

interface ResultCallback {
    fun onResult(response: Any?)
}
