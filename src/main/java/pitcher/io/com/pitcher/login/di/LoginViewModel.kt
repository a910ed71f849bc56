/*
 * Drives the login screens: it starts registration, forgot-password and Facebook or Google sign-in
 * requests, turns each server reply into either LiveData output or an error shown through the base
 * view model, and copies ids, names and tokens into UserSession. Non-200 statuses are turned into
 * messages by statusError, whose wording depends on mobileLogin, so the registration and
 * forgot-password paths set that flag before their request. The nested observer and callback
 * classes hold the view model and feed results back into its LiveData fields. The Google classes
 * form a chain from token fetch to googleLogin. Each request method here stores its observer in
 * disposable, replacing the previous one.
 */
package pitcher.io.com.pitcher.login.di

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.livedata.EventLiveData
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.login.model.request.FacebookLoginRequest
import pitcher.io.com.pitcher.login.model.request.GoogleLoginRequest
import pitcher.io.com.pitcher.login.model.request.RegisterRequest
import pitcher.io.com.pitcher.login.model.response.IdSubmitResponse
import pitcher.io.com.pitcher.login.model.response.InviteResponse
import pitcher.io.com.pitcher.login.model.response.LoginResponse
import pitcher.io.com.pitcher.login.model.response.ReferralResponse
import pitcher.io.com.pitcher.login.model.response.UserDetails
import pitcher.io.com.pitcher.login.model.response.VerifyOtpResponse
import pitcher.io.com.pitcher.login.repository.LoginRepository
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.util.UserSession
import java.net.HttpURLConnection

/**
 * apiService goes both to the base class and to the repository; facebookLogin and googleLogin
 * reach it through repository.apiService.
 */
class LoginViewModel(apiService: ApiService) : BaseViewModel(apiService) {

    var repository: LoginRepository = LoginRepository(apiService)
    /**
     * Within this class, set only by the observer from loginObserver, after the details and tokens
     * are in UserSession.
     */
    val userDetails = MutableLiveData<UserDetails>()
    /**
     * Shared by registerUser and forgotPassword; loginType records which of the two ran last.
     */
    val registerResult = EventLiveData<IdSubmitResponse>()
    val otpResult = EventLiveData<VerifyOtpResponse>()
    /**
     * Set to true by SocialLoginObserver, which reports success through this flag instead of
     * userDetails.
     */
    val loginSuccess = EventLiveData<Boolean>()
    val referralResult = EventLiveData<InviteResponse>()
    @JvmField var loginType: String? = null
    @JvmField var mobileLogin: Boolean = false

    fun registerUser(fullName: String, loginId: String, gender: String, mobileNumber: Boolean) {

        showLoading()
        // Must be set before the request so that statusError, run later in the callback, picks the
        // mobile or email wording.
        mobileLogin = mobileNumber
        loginType = "reset_password_type"
        val registerRequest = RegisterRequest(loginId, fullName, gender)
        // The repository returns the observer it subscribed, which replaces any previous value of
        // disposable.
        disposable = repository.register(registerRequest, object : NetworkResponseObserver<IdSubmitResponse>() {

            override fun onSuccess(response: IdSubmitResponse?) {

                hideLoading()
                val statusCode = response?.status
                // A null response has a null status, which statusError maps to the generic
                // try-again message with a null code.
                if (response == null || statusCode != 200) {

                    showError(statusError(statusCode))
                    return
                }

                // UserSession is written only after a 200; on an error status none of these fields
                // change.
                registerResult.value = response
                UserSession.tempCountry = gender
                UserSession.tempArea = loginId
                UserSession.userId = response.userId
                UserSession.userName = fullName
                UserSession.tempRegion = response.loginIdType
            }

            override fun onFailure(error: NetworkError) {

                hideLoading()
                showError(error)
            }

        })
    }

    /**
     * Same flow as registerUser without name and gender; only loginId, userId and loginIdType
     * reach UserSession.
     */
    fun forgotPassword(loginId: String, mobileNumber: Boolean) {

        mobileLogin = mobileNumber
        loginType = "forgot_password_type"
        showLoading()
        disposable = repository.forgotPassword(loginId, object : NetworkResponseObserver<IdSubmitResponse>() {

            override fun onSuccess(response: IdSubmitResponse?) {

                hideLoading()
                val statusCode = response?.status
                if (response == null || statusCode != 200) {
                    showError(statusError(statusCode))
                    return
                }

                registerResult.value = response
                UserSession.tempArea = loginId
                UserSession.userId = response.userId
                UserSession.tempRegion = response.loginIdType
            }


            override fun onFailure(error: NetworkError) {

                hideLoading()
                showError(error)
            }

        })
    }

    fun facebookLogin(idToken: String) {
        showLoading()
        val loginRequest = FacebookLoginRequest(idToken)
        val observer = loginObserver()
        // Unlike registration this calls apiService directly; subscribeOn runs the request on the
        // IO scheduler and observeOn delivers callbacks on the main thread, where LiveData values
        // may be set directly.
        disposable = repository.apiService.facebookLogin(loginRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(observer)
    }

    fun googleLogin(idToken: String) {
        showLoading()
        val loginRequest = GoogleLoginRequest(idToken)
        val observer = loginObserver()
        // Same chain as facebookLogin; both get their own observer from loginObserver, so both
        // share its handling of the reply.
        disposable = repository.apiService.googleLogin(loginRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(observer)
    }

    /**
     * Builds a fresh observer per call. Example: status 204 shows the login-failed title with the
     * wrong-password message; status 400 goes through statusError and gives the enter-valid text;
     * a null response goes through statusError with a null code.
     */
    fun loginObserver(): NetworkResponseObserver<LoginResponse> {

        return object : NetworkResponseObserver<LoginResponse>() {

            override fun onSuccess(loginResponse: LoginResponse?) {

                hideLoading()
                val statusCode = loginResponse?.status
                if (loginResponse == null || statusCode != 200) {

                    if (statusCode != 204) {
                        showError(statusError(statusCode))
                        return
                    }

                    val networkError = NetworkError()
                    networkError.errorTitle = PitcherApplication.getAppContext().getString(R.string.login_failed)
                    networkError.errorMessage = PitcherApplication.getAppContext().getString(R.string.wrong_password)
                    showError(networkError)
                    return
                }

                // The user details are stored and persisted first, then the token, id, name and
                // login type are copied into UserSession before observers hear of the login.
                repository.saveUserDetails(loginResponse.userDetails)
                UserSession.accessToken = loginResponse.userDetails.token?.access
                UserSession.refreshToken = loginResponse.userDetails.token?.refresh
                UserSession.userId = loginResponse.userDetails.userid
                UserSession.userName = loginResponse.userDetails.fullName
                // Stores google, facebook or native as decided by getLoginType.
                UserSession.tempRegion = getLoginType(loginResponse)
                userDetails.value = loginResponse.userDetails
            }

            override fun onFailure(error: NetworkError) {

                hideLoading()
                showError(error)
            }

        }
    }

    /**
     * Takes no error detail, so every Google token failure shows the same message.
     */
    fun onGoogleSignInFailed() {
        hideLoading()
        showError(NetworkError(errorMessage = PitcherApplication.getAppContext().getString(R.string.failed_google)))
    }

    /**
     * Maps a status to a NetworkError that keeps the code. Example: 202 with mobileLogin true
     * gives the mobile-already-registered text, with false the email one; 400 gives the
     * enter-valid text whatever mobileLogin is; any other code, including null, gives try-again.
     */
    private fun statusError(statusCode: Int?): NetworkError {

        val error = NetworkError()
        error.errorCode = statusCode
        when (statusCode) {

            HttpURLConnection.HTTP_BAD_REQUEST -> error.errorMessage = PitcherApplication.getAppContext().getString(R.string.enter_valid_mobile_or_email)

            HttpURLConnection.HTTP_CREATED -> {

                error.errorMessage = if (mobileLogin) {
                    PitcherApplication.getAppContext().getString(R.string.invalid_mobile_no)
                } else {
                    PitcherApplication.getAppContext().getString(R.string.invalid_mail)
                }
            }

            HttpURLConnection.HTTP_ACCEPTED -> {

                error.errorMessage = if (mobileLogin) {
                    PitcherApplication.getAppContext().getString(R.string.mobile_no_already_registered)
                } else {
                    PitcherApplication.getAppContext().getString(R.string.email_already_registered)
                }
            }

            else -> error.errorMessage = PitcherApplication.getAppContext().getString(R.string.try_again)
        }

        return error
    }

    /**
     * Sends an otp_verified event whose state is built from false; in this class it runs only on
     * the wrong-OTP paths.
     */
    private fun logOtpVerified() {

        val bundle = Bundle()
        bundle.putString("state", AnalyticsTracker.boolToString(false))
        AnalyticsTracker.trackEvent("otp_verified", bundle)
    }

    /**
     * As a nested class it can call the private statusError and logOtpVerified on the view model
     * it holds.
     */
    class VerifyOtpObserver(val viewModel: LoginViewModel) :
            NetworkResponseObserver<VerifyOtpResponse>() {

        override fun onSuccess(otpResponse: VerifyOtpResponse?) {

            viewModel.hideLoading()
            val statusCode = otpResponse?.status
            // Statuses 201 and 400 both show the wrong-OTP error and log the event, bypassing
            // statusError, which would give 201 the invalid-number or invalid-mail text; other
            // non-200 statuses go through statusError.
            if (otpResponse == null || statusCode != 200) {

                if (statusCode != 201) {

                    if (statusCode != 400) {
                        viewModel.showError(viewModel.statusError(statusCode))
                        return
                    }

                    viewModel.showError(NetworkError(null, 2, PitcherApplication.getAppContext().getString(R.string.wrong_otp),
                            PitcherApplication.getAppContext().getString(R.string.wrong_otp_message)))
                    viewModel.logOtpVerified()
                    return
                }

                viewModel.showError(NetworkError(null, 2, PitcherApplication.getAppContext().getString(R.string.wrong_otp),
                        PitcherApplication.getAppContext().getString(R.string.wrong_otp_message)))
                viewModel.logOtpVerified()
                return
            }

            // The result is published before userId and verificationCode are stored in
            // UserSession.
            viewModel.otpResult.value = otpResponse
            UserSession.userId = otpResponse.userId
            UserSession.verificationCode = otpResponse.verificationCode
        }

        override fun onFailure(error: NetworkError) {

            viewModel.hideLoading()
            viewModel.showError(error)
        }

    }

    class ReferralObserver(private val viewModel: LoginViewModel) :
            NetworkResponseObserver<ReferralResponse>() {

        override fun onSuccess(referralResponse: ReferralResponse?) {

            viewModel.hideLoading()
            viewModel.referralResult.value = referralResponse?.response
        }

        /**
         * A failure only hides loading and shows no error; a null response on success publishes
         * null to referralResult.
         */
        override fun onFailure(error: NetworkError) {
            viewModel.hideLoading()
        }
    }

    class SocialLoginObserver(private val viewModel: LoginViewModel) :
            NetworkResponseObserver<LoginResponse>() {

        override fun onSuccess(loginResponse: LoginResponse?) {

            viewModel.hideLoading()
            val statusCode = loginResponse?.status
            // Unlike loginObserver there is no 204 case, so every non-200 status goes through
            // statusError.
            if (loginResponse == null || statusCode != 200) {
                viewModel.showError(viewModel.statusError(statusCode))
                return
            }

            // Only the details and tokens are stored; userId, userName and tempRegion in
            // UserSession are left unchanged.
            viewModel.repository.saveUserDetails(loginResponse.userDetails)
            UserSession.accessToken = loginResponse.userDetails.token?.access
            UserSession.refreshToken = loginResponse.userDetails.token?.refresh
            viewModel.loginSuccess.value = true
        }

        override fun onFailure(error: NetworkError) {

            viewModel.hideLoading()
            viewModel.showError(error)
        }

    }

    class FacebookLoginCallback(val viewModel: LoginViewModel, val loginResult: LoginResult) : GraphRequest.GraphJSONObjectCallback {

        /**
         * The Graph JSON and response are ignored; the token comes from the Facebook LoginResult
         * and goes to facebookLogin, which starts its own loading.
         */
        override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {

            try {
                val accessToken = loginResult.accessToken
                val idToken = accessToken.token
                viewModel.facebookLogin(idToken)
            } catch (e: JSONException) {
                // Hides loading and shows the generic error if a JSONException escapes the block.
                viewModel.hideLoading()
                viewModel.showError(NetworkError(errorMessage = PitcherApplication.getAppContext().getString(R.string.something_went_wrong)))
            }

        }
    }

    /**
     * A null token is passed to emitter.onError as a plain Exception, the same call that receives any
     * exception thrown by getToken.
     */
    class GoogleTokenSource(val account: GoogleSignInAccount) : SingleOnSubscribe<String> {

        override fun subscribe(emitter: SingleEmitter<String>) {

            try {
                // GoogleAuthUtil.getToken blocks and must not run on the main thread; the context
                // comes from FacebookSdk and the scope asks for email and profile access.
                val token = GoogleAuthUtil.getToken(FacebookSdk.getApplicationContext(), account.account, "oauth2:email profile", Bundle())
                if (token != null) {
                    emitter.onSuccess(token)
                    return
                }

                emitter.onError(Exception())
            } catch (e: Exception) {
                emitter.onError(e)
            }

        }

    }

    class GoogleTokenConsumer<T>(val viewModel: LoginViewModel) : Consumer<T> {

        override fun accept(idToken: T & Any) {
            // T is cast to String, so any other value throws ClassCastException inside accept.
            viewModel.googleLogin(idToken as String)
        }
    }

    class GoogleFailureConsumer<T>(val viewModel: LoginViewModel) : Consumer<T> {

        /**
         * The error value is ignored; every failure leads to onGoogleSignInFailed.
         */
        override fun accept(t: T & Any) {
            viewModel.onGoogleSignInFailed()
        }
    }

    companion object {

        /**
         * Google wins when both ids are set. Example: googleId "g1" and facebookId "f1" give
         * google; both empty, a null response or null details give native.
         */
        private fun getLoginType(logInResponse: LoginResponse?): String {

            val userDetails = logInResponse?.userDetails
            if (userDetails != null) {
                when {
                    userDetails.googleId.isNotEmpty() -> return "google"
                    userDetails.facebookId.isNotEmpty() -> return "facebook"
                }
            }

            return "native"
        }
    }
}
