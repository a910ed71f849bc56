/*
 * Holds an ApiService and three RxJava observers, one each for profile, email change and mobile
 * change responses, which all report to the same LoginListener. Each observer passes a received
 * value to onSuccess and reports an error through onComplete without the throwable. The stream's
 * own completion is not forwarded.
 */
package pitcher.io.com.pitcher.profile.data

import io.reactivex.observers.DisposableObserver
import pitcher.io.com.pitcher.login.LoginListener
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.profile.model.EmailChangeResponse
import pitcher.io.com.pitcher.profile.model.MobileChangeResponse
import pitcher.io.com.pitcher.profile.model.ProfileBaseResponse

class ProfileRepository(
    val apiService: ApiService,
    private val dataListener: LoginListener
) {

    /**
     * As an inner class, each observer reaches the dataListener of the repository that created it,
     * so it can only be built from a repository instance.
     */
    inner class ProfileObserver() : DisposableObserver<ProfileBaseResponse>() {

        override fun onNext(value: ProfileBaseResponse) {
            dataListener.onSuccess(value)
        }

        override fun onError(e: Throwable) {
            dataListener.onComplete()
        }

        override fun onComplete() {
        }
    }

    inner class EmailChangeObserver() : DisposableObserver<EmailChangeResponse>() {

        override fun onNext(value: EmailChangeResponse) {
            dataListener.onSuccess(value)
        }

        override fun onError(e: Throwable) {
            dataListener.onComplete()
        }

        override fun onComplete() {
        }
    }

    inner class MobileChangeObserver() : DisposableObserver<MobileChangeResponse>() {

        override fun onNext(value: MobileChangeResponse) {
            dataListener.onSuccess(value)
        }

        override fun onError(e: Throwable) {
            dataListener.onComplete()
        }

        override fun onComplete() {
        }
    }

}
