/*
 * Receives each event that an EventSubscriber delivers, as an untyped object the callback must
 * check.
 */
package pitcher.io.com.pitcher.bus

interface EventCallback {

    fun onEvent(event: Any)

}
