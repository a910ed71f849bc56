/*
 * Holds at most one subscription to an EventSource and forwards its events to a callback.
 * Subscribing again disposes the previous subscription first.
 */
package pitcher.io.com.pitcher.bus

import android.annotation.SuppressLint
import io.reactivex.observers.DisposableObserver

class EventSubscriber {

    private var subscription: DisposableObserver<Any>? = null

    @SuppressLint("RxLeakedSubscription")
    fun subscribe(source: EventSource?, tag: String, callback: EventCallback) {
        source?.run {
            CallbackObserver(callback).apply {
                subscription?.dispose()
                subscription = this
            }.run {
                observe().share().subscribeWith(this)
            }
        }
    }

    fun unsubscribe() {
        subscription?.dispose()
        subscription = null
    }

    /**
     * Errors and completion are ignored. After onError, the Rx contract ends the stream, so no
     * more events arrive.
     */
    private class CallbackObserver(private val callback: EventCallback) : DisposableObserver<Any>() {

        override fun onNext(event: Any) = callback.onEvent(event)

        override fun onComplete() {}

        override fun onError(e: Throwable) {}
    }
}
