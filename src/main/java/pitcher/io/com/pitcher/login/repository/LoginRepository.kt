/*
 * Wraps the ApiService registration and forgot-password calls, running each request on the IO
 * scheduler and delivering the reply to the caller's observer on the main thread. It also stores
 * user details in UserSession and then persists them.
 */
package pitcher.io.com.pitcher.login.repository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pitcher.io.com.pitcher.login.model.request.RegisterRequest
import pitcher.io.com.pitcher.login.model.response.IdSubmitResponse
import pitcher.io.com.pitcher.login.model.response.UserDetails
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.util.UserSession

class LoginRepository(val apiService: ApiService) {

    fun register(registerRequest: RegisterRequest,
                 observer: NetworkResponseObserver<IdSubmitResponse>): NetworkResponseObserver<IdSubmitResponse> {
        // subscribeWith returns the observer it was given, so the caller gets back its own
        // observer to keep; the cast restates that type.
        return apiService.registration(registerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(observer) as NetworkResponseObserver<IdSubmitResponse>
    }

    fun forgotPassword(email: String,
                       observer: NetworkResponseObserver<IdSubmitResponse>): NetworkResponseObserver<IdSubmitResponse> {
        return apiService.forgotPassword(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(observer) as NetworkResponseObserver<IdSubmitResponse>
    }

    fun saveUserDetails(userDetails: UserDetails) {

        // Assigned before UserSession.saveUserDetails runs, so that call persists the new details.
        UserSession.userDetails = userDetails
        UserSession.saveUserDetails()
    }


}
