package pitcher.io.com.pitcher.placedetails.di

import androidx.lifecycle.MutableLiveData
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.placedetails.repository.ApiServiceHolder
import pitcher.io.com.pitcher.placedetails.model.UberEstimateResponse

/**
 * Open so PlaceDetailsViewModel can extend it and reuse clearLoadingState.
 */
open class UberEstimateViewModel(apiService: ApiService)
    : BaseViewModel(apiService) {

    private val estimateRepository = ApiServiceHolder(apiService)

    var uberEstimate = MutableLiveData<UberEstimateResponse>()
    var networkError = MutableLiveData<NetworkError>()

    /**
     * Sets errorState to null and resets nothing else.
     */
    fun clearLoadingState() {
        this.errorState.value = null
    }
}
