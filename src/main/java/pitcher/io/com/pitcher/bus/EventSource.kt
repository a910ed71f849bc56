/*
 * Contract for an event bus that publishes untyped events and lets subscribers observe them.
 */
package pitcher.io.com.pitcher.bus

import io.reactivex.Observable

interface EventSource {

    fun publish(event: Any)

    fun observe(): Observable<Any>
}
