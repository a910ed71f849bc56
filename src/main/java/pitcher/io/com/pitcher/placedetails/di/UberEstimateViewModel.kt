/*
 * Base view model that fetches ride pickup estimates and provides the errorState reset that
 * subclasses use. fetchUberEstimate sends the request through the ApiService held by
 * ApiServiceHolder, runs it on the io scheduler and delivers it on the main thread to
 * UberEstimateCallback. That callback hides loading and writes either uberEstimate or
 * networkError. Subscriptions are kept in estimateDisposables and disposed in onCleared, so a
 * pending response is not delivered after the view model is cleared.
 */
package pitcher.io.com.pitcher.placedetails.di

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pitcher.io.com.pitcher.base.ApiServiceHolder
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.placedetails.model.UberEstimateResponse

open class UberEstimateViewModel(apiService: ApiService)
    : BaseViewModel(apiService) {

    private val estimateRepository = ApiServiceHolder(apiService)

    private val estimateDisposables = CompositeDisposable()

    var uberEstimate = MutableLiveData<UberEstimateResponse>()
    var networkError = MutableLiveData<NetworkError>()

    /**
     * Sets BaseViewModel's errorState to null; subclasses call it after a successful load.
     */
    fun clearLoadingState() {
        this.errorState.value = null
    }

    /**
     * Asks Uber for pickup times at the given point; the answer goes to uberEstimate, a failure to
     * networkError.
     */
    fun fetchUberEstimate(token: String, latitude: String, longitude: String) {
        showLoading()
        // subscribeOn affects the upstream source wherever it sits in the chain, so the request
        // still runs on io; observeOn brings results to the main thread, where LiveData.value must
        // be set.
        estimateDisposables.add(estimateRepository.apiService.uberEstimatesRequest(token, latitude, longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(UberEstimateCallback(this)))
    }

    /**
     * Disposing first cancels in-flight estimate requests before the base class finishes its own
     * cleanup.
     */
    override fun onCleared() {
        estimateDisposables.dispose()
        super.onCleared()
    }

    internal class UberEstimateCallback(private val viewModel: UberEstimateViewModel) : NetworkResponseObserver<UberEstimateResponse>() {
        override fun onSuccess(t: UberEstimateResponse?) {
            viewModel.hideLoading()
            viewModel.uberEstimate.value = t
        }

        /**
         * Failures go to this class's networkError rather than handleError, so estimate errors
         * reach observers through a separate LiveData from the detail load errors.
         */
        override fun onFailure(networkError: NetworkError) {
            viewModel.hideLoading()
            viewModel.networkError.value = networkError
        }
    }
}
