/*
 * Fetches the app configuration on each loadConfig call and publishes it through configState,
 * using the loading and error LiveData from BaseViewModel.
 */
package pitcher.io.com.pitcher.common.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pitcher.io.com.pitcher.common.model.ConfigResponse
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.home.api.ApiRepository
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver

class ConfigViewModel(apiService: ApiService) : BaseViewModel(apiService) {
    private val homeRepository = ApiRepository(apiService)

    @JvmField
    val configState = MutableLiveData<ConfigResponse>()

    fun loadConfig() {
        showLoading()
        val observer = object : NetworkResponseObserver<ConfigResponse>() {
            override fun onSuccess(response: ConfigResponse?) {
                // Loading is hidden on both success and failure, and a null response is still
                // posted to configState.
                hideLoading()
                configState.value = response
            }

            override fun onFailure(error: NetworkError) {
                hideLoading()
                showError(error)
            }
        }
        // Kept in disposable so onCleared disposes it, and a later call replaces the reference.
        disposable = homeRepository.apiService.configRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(observer)
    }
}
