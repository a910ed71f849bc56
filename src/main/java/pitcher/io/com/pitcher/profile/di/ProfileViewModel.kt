/*
 * Backs the profile screens by sending each request through the API service on an IO thread and
 * handling its answer on the main thread, where it fills data-binding fields, LiveData outputs,
 * toasts and the shared UserSession. Profile, notification, email and mobile requests are given
 * the repository's observers; the repository is built with this view model as its listener, and
 * onSuccess chooses a branch by the shared reqType string. For that reason each of those calls
 * sets reqType before subscribing and again in doOnNext. Image upload and OTP verification handle
 * their answers in their own anonymous observers. Context must be assigned before any answer
 * arrives, because most handlers read it for toasts.
 */
package pitcher.io.com.pitcher.profile.di

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.AppConfig
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.livedata.EventLiveData
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.login.LoginListener
import pitcher.io.com.pitcher.login.model.request.VerifyOtpRequest
import pitcher.io.com.pitcher.login.model.response.VerifyOtpResponse
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.profile.data.ProfileRepository
import pitcher.io.com.pitcher.profile.model.EmailChangeResponse
import pitcher.io.com.pitcher.profile.model.FeedBackResponse
import pitcher.io.com.pitcher.profile.model.GenerateReferCodeBaseResponse
import pitcher.io.com.pitcher.profile.model.MobileChangeResponse
import pitcher.io.com.pitcher.profile.model.ProfileBaseResponse
import pitcher.io.com.pitcher.profile.model.request.ChangeEmailRequest
import pitcher.io.com.pitcher.profile.model.request.ChangeMobileRequest
import pitcher.io.com.pitcher.profile.model.request.NotificationRequest
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.emptyText

/**
 * Implements LoginListener so that the repository, which receives this instance at construction,
 * has onComplete and onSuccess to call back into.
 */
class ProfileViewModel(apiService: ApiService) : BaseViewModel(apiService), LoginListener {

    /**
     * Exposed as a plain field for data binding; no method here writes it directly, and
     * showLoading and hideLoading come from the base class.
     */
    @JvmField
    var isLoading = ObservableBoolean(false)
    /**
     * Names the kind of request whose answer is expected; onSuccess reads it, so an answer
     * arriving before any request method has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reqType: String
    /**
     * Every toast and most string lookups in the handlers use this, so it must be set before the
     * first answer or the lateinit read throws.
     */
    lateinit var context: Context
    private val profileLiveData = MutableLiveData<ProfileBaseResponse>()
    val emailChangeResult = MutableLiveData<EmailChangeResponse>()
    val mobileChangeResult = MutableLiveData<MobileChangeResponse>()
    val updateSuccess = MutableLiveData<Boolean>()
    val profileResult = MutableLiveData<ProfileBaseResponse>()
    val feedbackResult = MutableLiveData<FeedBackResponse>()
    val otpResult = EventLiveData<VerifyOtpResponse>()
    @JvmField val fullName = ObservableField<String>()
    @JvmField val email = ObservableField<String>()
    @JvmField val createdAt = ObservableField<String>()
    @JvmField val profileImageUrl = ObservableField<String>()
    @JvmField val mobile = ObservableField<String>()
    @JvmField val notificationSound = ObservableField<String>()
    lateinit var preferences: SharedPreferences

    /**
     * Created during construction with this instance as its listener; the request methods reach
     * the API through its apiService rather than through the constructor parameter.
     */
    var profileRepository: ProfileRepository = ProfileRepository(apiService, this)
    /**
     * Only clears the loading state; the results themselves are handled in onSuccess.
     */
    override fun onComplete() {
        hideLoading()

    }


    /**
     * Casts value to the response class of the reqType branch, so a reqType that does not match
     * the arriving response throws ClassCastException. A reqType with no branch, or a status with
     * no inner branch, only hides loading.
     */
    override fun onSuccess(value: Any?) {

        hideLoading()
        // Every response from the repository's observers lands here. Each request sets reqType
        // again as its own response arrives, so the branch matches the request that answered.
        when (reqType) {
            AppConfig.profile -> {
                val profileResponse: ProfileBaseResponse = value as ProfileBaseResponse
                when (profileResponse.status) {
                    AppConfig.statusOk -> {
                        profileLiveData.value = profileResponse
                        fullName.set(profileResponse.response?.getFullName())
                        email.set(profileResponse.response?.getEmail())
                        createdAt.set(profileResponse.response?.getUserCreatedAt())
                        // In Kotlin && binds tighter than ||, so the suffixed URL is used when
                        // both social ids are empty or the image name is not empty. Example:
                        // facebookId "", googleId "" and imageName "a.png" give imageUrl +
                        // hdpiPath + "a.png". The !! on googleId is reached only after facebookId
                        // compared equal to "", which implies a non-null response.
                        if (profileResponse.response?.getFacebookId() == "" && profileResponse.response!!.getGoogleId() == "" || profileResponse.response?.getProfileImage()?.imageName != ""){
                            profileImageUrl.set(profileResponse.response?.getProfileImage()?.imageUrl
                                    + AppConfig.hdpiPath + profileResponse.response?.getProfileImage()?.imageName)
                        }else{
                            // Reached only when imageName equals "" and a social id is set, which
                            // means the response and its image are both non-null.
                            profileImageUrl.set(profileResponse.response!!.getProfileImage()!!.imageUrl)
                        }
                        notificationSound.set(profileResponse.response?.getNotificationSound())
                        mobile.set(profileResponse.response?.getMobile())
                        // Copies email and mobile into UserSession so they outlive this view
                        // model.
                        UserSession.userEmail = profileResponse.response?.getEmail()
                        UserSession.userMobile = profileResponse.response?.getMobile()
                        //if the referrral code is not exist while loading the profile data. Generate the referral code
                        val referralCode = profileResponse.response?.getReferralCode()
                        // A new code is requested only when neither the server nor the session has
                        // one. A non-empty server value is stored, and otherwise the session code
                        // is kept.
                        if (referralCode.isNullOrEmpty() && UserSession.userReferCode.isEmpty()){
                            // The generated code is saved by GenerateReferCodeObserver, not here;
                            // assigning disposable replaces the reference held for the profile
                            // request.
                            disposable = profileRepository.apiService.generateReferCodeRequest(UserSession.userId)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribeWith(GenerateReferCodeObserver())
                        } else if (!referralCode.isNullOrEmpty()) {
                            //Store the referral code
                            UserSession.userReferCode = referralCode ?: String.emptyText()
                        }
                    }

                }
            }

            // Notification updates reuse ProfileObserver and ProfileBaseResponse, but only the
            // sound field is refreshed and the other profile fields keep their values.
            AppConfig.notification -> {
                val profileResponse: ProfileBaseResponse = value as ProfileBaseResponse
                when (profileResponse.status) {
                    AppConfig.statusOk -> {
                        notificationSound.set(profileResponse.response?.getNotificationSound())
                    }
                    AppConfig.statusBadRequest -> {
                        context.getString(R.string.unable_to_update).also {
                            ContextUtils.showToast(context, it)
                        }
                    }
                }
            }
            // Each handled status posts the response to emailChangeResult and shows its own toast;
            // any other status posts nothing, so observers receive no value.
            AppConfig.changeEmail -> {
                val emailResponse: EmailChangeResponse = value as EmailChangeResponse
                when (emailResponse.status) {
                    AppConfig.statusOk -> {
                        emailChangeResult.value = emailResponse
                        context.getString(R.string.otp_resend_email).also {
                            ContextUtils.showToast(context, it)
                        }
                    }
                    AppConfig.statusBadRequest -> {
                        emailChangeResult.value = emailResponse
                        context.getString(R.string.enter_valid_email).also {
                            ContextUtils.showToast(context, it)
                        }
                    }
                    AppConfig.statusAccepted -> {
                        emailChangeResult.value = emailResponse
                        context.getString(R.string.Error_message_email).also {
                            ContextUtils.showToast(context, it)
                        }
                    }
                }
            }
            // Handles statuses the same way as the email branch, with mobile messages and
            // mobileChangeResult.
            AppConfig.changeMobile -> {
                val mobileResponse: MobileChangeResponse = value as MobileChangeResponse
                when (mobileResponse.status) {
                    AppConfig.statusOk -> {
                        mobileChangeResult.value = mobileResponse
                        context.getString(R.string.otp_resend_phone).also {
                            ContextUtils.showToast(context, it)
                        }
                    }
                    AppConfig.statusBadRequest -> {
                        mobileChangeResult.value = mobileResponse
                        context.getString(R.string.enter_valid_mobile_no).also {
                            ContextUtils.showToast(context, it)
                        }
                    }
                    AppConfig.statusAccepted -> {
                        mobileChangeResult.value = mobileResponse
                        context.getString(R.string.error_message_mobile).also {
                            ContextUtils.showToast(context, it)
                        }
                    }
                }

            }
            // On success refreshes name and email, stores the name in UserSession and posts true
            // to updateSuccess; the message text comes from the application context, while the
            // toast uses context.
            AppConfig.editProfile -> {
                val profileResponse: ProfileBaseResponse = value as ProfileBaseResponse
                when (profileResponse.status) {
                    AppConfig.statusOk -> {
                        fullName.set(profileResponse.response?.getFullName())
                        email.set(profileResponse.response?.getEmail())
                        PitcherApplication.getContext().getString(R.string.profile_updated_successfully).also {
                            ContextUtils.showToast(context, it)
                        }
                        updateSuccess.value = true
                        UserSession.userName = profileResponse.response?.getFullName()
                    }
                }
            }
            AppConfig.image -> {
                val profileResponse: ProfileBaseResponse = value as ProfileBaseResponse
                when (profileResponse.status) {
                    AppConfig.statusOk -> {
                        val image = profileResponse.response?.getProfileImage()?.imageUrl
                        val imageName = profileResponse.response?.getProfileImage()?.imageName
                        // Builds the URL with a literal "hdpi/" segment rather than
                        // AppConfig.hdpiPath; under Kotlin string concatenation a null part
                        // becomes the text "null".
                        profileImageUrl.set(image + "hdpi/" + imageName)
                        context.getString(R.string.image_upload_sucess).also {
                            ContextUtils.showToast(context, it)
                        }
                    }
                    AppConfig.statusBadRequest -> {
                        context.getString(R.string.image_upload_failed).also {
                            ContextUtils.showToast(context, it)
                        }
                    }
                }
            }
        }

    }

    /**
     * Fetches the profile for userId; the answer goes to the profile branch of onSuccess, which
     * can also start a referral code request.
     */
    fun loadProfile(userId: String) {
        showLoading()
        // This must be assigned before subscribing, because the callback reads it to pick the
        // response type. doOnNext sets it again as the answer arrives, in case another request
        // has started since.
        reqType = AppConfig.profile
        // subscribeOn runs the call on the IO scheduler, and observeOn moves doOnNext and the
        // observer to the main thread, so reqType is written and read on one thread and
        // LiveData.value may be set.
        disposable = profileRepository.apiService.getProfileDetails(userId).observeOn(AndroidSchedulers.mainThread()).doOnNext { reqType = AppConfig.profile }.subscribeOn(Schedulers.io())
                .subscribeWith(profileRepository.ProfileObserver())
    }

    /**
     * Sends the email change; its answer is handled by the changeEmail branch, which feeds
     * emailChangeResult.
     */
    fun changeEmail(changeEmailRequest: ChangeEmailRequest) {
        showLoading()
        reqType = AppConfig.changeEmail
        disposable = profileRepository.apiService.changeEmailRequest(changeEmailRequest).observeOn(AndroidSchedulers.mainThread()).doOnNext { reqType = AppConfig.changeEmail }.subscribeOn(Schedulers.io())
                .subscribeWith(profileRepository.EmailChangeObserver())
    }

    /**
     * Sends the mobile change; its answer is handled by the changeMobile branch, which feeds
     * mobileChangeResult.
     */
    fun changeMobile(changeMobileRequest: ChangeMobileRequest) {
        showLoading()
        reqType = AppConfig.changeMobile
        disposable = profileRepository.apiService.changeMobileRequest(changeMobileRequest).observeOn(AndroidSchedulers.mainThread()).doOnNext { reqType = AppConfig.changeMobile }.subscribeOn(Schedulers.io())
                .subscribeWith(profileRepository.MobileChangeObserver())
    }

    /**
     * Sends the new sound setting; the answer is parsed as a ProfileBaseResponse in the
     * notification branch.
     */
    fun updateNotificationSound(notificationSound: NotificationRequest) {
        showLoading()
        reqType = AppConfig.notification
        disposable = profileRepository.apiService.notificationSoundRequest(notificationSound).observeOn(AndroidSchedulers.mainThread()).doOnNext { reqType = AppConfig.notification }.subscribeOn(Schedulers.io())
                .subscribeWith(profileRepository.ProfileObserver())

    }

    /**
     * Uploads the image for userId and handles the answer in the observer below, which does not
     * read reqType.
     */
    fun uploadImage(image: String?, userId: String, imageMultiPart: MultipartBody.Part) {
        // The chosen image is shown at once, before the server answers; a failed upload does not
        // put back the previous value.
        profileImageUrl.set(image)
        showLoading()
        reqType = AppConfig.image
        disposable = profileRepository.apiService.imageUpload(userId, imageMultiPart).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(object : NetworkResponseObserver<ProfileBaseResponse>() {
                    // Every answer, including a null one, is posted to profileResult. Only
                    // statusBadRequest stops early with a failure toast; any other status, and a
                    // null response, counts as success and posts true to updateSuccess.
                    override fun onSuccess(response: ProfileBaseResponse?) {
                        hideLoading()
                        profileResult.value = response
                        if (response?.status == AppConfig.statusBadRequest) {
                            context.getString(R.string.image_upload_failed).also {
                                ContextUtils.showToast(context, it)
                            }
                            return
                        }
                        updateSuccess.value = true
                        context.getString(R.string.image_upload_sucess).also {
                            ContextUtils.showToast(context, it)
                        }
                    }

                    // Wraps the error in an empty ProfileBaseResponse, so observers of
                    // profileResult still get a value that carries networkError.
                    override fun onFailure(error: NetworkError) {
                        hideLoading()
                        val baseResponse = ProfileBaseResponse()
                        baseResponse.networkError = error
                        profileResult.value = baseResponse
                        showError(error)
                        context.getString(R.string.image_upload_failed).also {
                            ContextUtils.showToast(context, it)
                        }
                    }
                })

    }

    /**
     * Nested rather than inner, so it holds no view model and writes only to UserSession. A null
     * code or any failure leaves the stored code as it was and does not touch the loading state.
     */
    class GenerateReferCodeObserver : NetworkResponseObserver<GenerateReferCodeBaseResponse>() {
        override fun onSuccess(response: GenerateReferCodeBaseResponse?) {
            val referralCode = response?.response?.referralCode
            referralCode?.let {
                UserSession.userReferCode = it
            }
        }

        override fun onFailure(error: NetworkError) {
        }

    }

    /**
     * Clears the process-wide session through UserSession.clearSession.
     */
    fun clearSavedUser() {
        UserSession.clearSession()
    }

    /**
     * Gets the view model through its constructor because it is nested. Example: error null with
     * feedbackid "f1" posts to feedbackResult; an error whose comment.msg is "x" shows "x" and
     * posts nothing; a null response does neither.
     */
    class FeedbackObserver(private val viewModel: ProfileViewModel) : NetworkResponseObserver<FeedBackResponse>() {
        override fun onSuccess(response: FeedBackResponse?) {
            viewModel.hideLoading()
            response?.error?.let {
                response.error?.comment?.msg?.let {
                    ContextUtils.showToast(viewModel.context, it)
                }
            }
            if (response?.error == null) {
                val feedbackid = response?.response?.feedbackid
                if (!feedbackid.isNullOrEmpty()) {
                    viewModel.feedbackResult.value = response
                }
            }
        }

        /**
         * A failure only clears loading, with no message shown.
         */
        override fun onFailure(error: NetworkError) {

            viewModel.hideLoading()
        }


    }

    //verify the OTP details
    fun verifyOtp(otpCode: Int, requestType: String) {
        // Builds the request from the session user id, the given requestType and the OTP converted
        // to text.
        showLoading()
        disposable =
                profileRepository.apiService.verifyOTP(VerifyOtpRequest(UserSession.userId, requestType, otpCode.toString()))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribeWith(object : NetworkResponseObserver<VerifyOtpResponse>() {
                            override fun onSuccess(response: VerifyOtpResponse?) {
                                hideLoading()
                                // Branches on the numeric status: 200 accepts the code, 201 and
                                // 400 both count as a wrong code, and anything else, including a
                                // null response, goes through getNetworkErrorFor.
                                when (response?.status) {
                                    200 -> {
                                        otpResult.value = response
                                        // On success the session takes the user id from the answer
                                        // and keeps verificationCode in tempCountry.
                                        UserSession.userId = response.userId
                                        UserSession.tempCountry = response.verificationCode
                                        updateSuccess.value = true
                                    }
                                    // A rejected code shows the wrong-OTP error and logs through
                                    // trackOtpVerified, whose event has state built from false.
                                    201,
                                    400 -> {
                                        showError(NetworkError(null, 2, PitcherApplication.getContext().getString(R.string.wrong_otp),
                                                PitcherApplication.getContext().getString(R.string.wrong_otp_message)))
                                        trackOtpVerified()
                                    }

                                    else -> {
                                        // Because 400 is caught above, getNetworkErrorFor never
                                        // sees 400 from here; a null response passes null and gets
                                        // the try-again message.
                                        showError(getNetworkErrorFor(response?.status))
                                    }
                                }
                            }

                            // Hands the transport error straight to showError, then clears
                            // loading.
                            override fun onFailure(error: NetworkError) {
                                showError(error)
                                hideLoading()
                            }
                        })

    }

    /**
     * Logs the otp_verified event with a state value built from false; verifyOtp calls it when a
     * code is rejected.
     */
    fun trackOtpVerified() {
        val bundle = Bundle()
        bundle.putString("state",
                AnalyticsTracker.boolToString(false))
        AnalyticsTracker.trackEvent("otp_verified", bundle)
    }

    /**
     * Keeps the status as errorCode and picks the message: 400 gives the invalid-details text,
     * while any other value, null included, gives the try-again text.
     */
    private fun getNetworkErrorFor(status: Int?): NetworkError {
        val networkError = NetworkError()
        networkError.errorCode = status
        when (status) {
            400 -> networkError.errorMessage =
                    PitcherApplication.getContext().getString(R.string.invalid_details)
            else -> networkError.errorMessage = PitcherApplication.getContext().getString(R.string.try_again)
        }

        return networkError
    }


}
