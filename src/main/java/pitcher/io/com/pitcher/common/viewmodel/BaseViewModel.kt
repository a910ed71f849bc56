/*
 * Shared ViewModel base that exposes loading and error state as LiveData and registers the
 * device's push token with the server. Subclasses call showLoading and hideLoading around a
 * request and showError on failure. They keep the request's observer in disposable so that
 * onCleared disposes it. hideProgress and handleError are other names for hideLoading and
 * showError.
 */
package pitcher.io.com.pitcher.common.viewmodel

import android.os.Build

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.ApiServiceHolder
import pitcher.io.com.pitcher.common.model.BaseModel
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.model.UiHelper
import pitcher.io.com.pitcher.home.model.request.UpdateFcmTokenRequest
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.util.AppPreferences
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.emptyText

open class BaseViewModel(private val apiService: ApiService) : ViewModel() {
    private val repository = ApiServiceHolder(apiService)

    /**
     * Both are set through value, which LiveData allows only on the main thread, so the request
     * chains here observe on the main thread.
     */
    val uiState = MutableLiveData<UiHelper>()
    val errorState = MutableLiveData<NetworkError>()

    /**
     * A single slot: onCleared disposes only the observer held here at that moment.
     */
    var disposable: DisposableObserver<*>? = null
    fun showLoading() {
        uiState.value = UiHelper.UiHelperBuilder().showProgress(true).build()
    }

    fun hideLoading() {
        uiState.value = UiHelper.UiHelperBuilder().showProgress(false).build()
    }

    fun showError(error: NetworkError) {
        errorState.value = error
    }

    fun hideProgress() = hideLoading()

    fun handleError(error: NetworkError) = showError(error)

    fun updateFcmToken(token: String) {
        // Sends the user id, device model, a platform label from resources, OS release and the
        // token. The call runs on the io scheduler and its result arrives on the main thread.
        val request = UpdateFcmTokenRequest(
                UserSession.getUserId(),
                Build.MODEL,
                PitcherApplication.appContext.getString(R.string.string_android),
                Build.VERSION.RELEASE,
                token)
        val observer = FcmTokenObserver()
        repository.apiService.updateFcmTokenInServerRequest(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(observer)
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    class FcmTokenObserver : NetworkResponseObserver<BaseModel>() {
        override fun onSuccess(response: BaseModel?) {
            // A null response or a null status ends here with no change.
            val status = response?.status ?: return
            if (status == 200) {
                // Once the server answers with status 200, the stored firebase token is replaced
                // with String.emptyText().
                AppPreferences.putString(AppPreferences.firebaseTokenKey, String.emptyText())
            }
        }

        override fun onFailure(error: NetworkError) {
        }
    }

}
