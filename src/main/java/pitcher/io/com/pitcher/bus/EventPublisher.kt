/*
 * Event bus backed by a PublishSubject: each published event goes only to observers subscribed at
 * that moment, and nothing is replayed to later ones.
 */
package pitcher.io.com.pitcher.bus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class EventPublisher : EventSource {

    private var subject: PublishSubject<Any> = PublishSubject.create<Any>()

    override fun publish(event: Any) = subject.onNext(event)

    override fun observe(): Observable<Any> = subject
}
