/*
 * Requests pitchers-plus offers and vouchers through a repository and publishes each outcome into
 * a LiveData field that screens observe. Every callback first hides the loading indicator from
 * BaseViewModel. It then posts either the server response cast to its concrete type or, on
 * failure, a new empty response whose networkError holds the error. Unlocking a voucher has its
 * own nested callback class, which writes into unlockVoucher through the view model it is given.
 */
package pitcher.io.com.pitcher.pitchersplus.di

import androidx.lifecycle.MutableLiveData

import pitcher.io.com.pitcher.common.model.BaseModel
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.pitchersplus.model.PitchersPlusOffersListResponse
import pitcher.io.com.pitcher.pitchersplus.model.UnlockVoucherContainerResponse
import pitcher.io.com.pitcher.pitchersplus.model.VouchersListResponse
import pitcher.io.com.pitcher.pitchersplus.repository.PitchersPlusRepository

class PitchersPlusViewModel(apiService: ApiService):BaseViewModel(apiService) {
    /**
     * Built from the same ApiService that is passed to BaseViewModel.
     */
    val repository = PitchersPlusRepository(apiService)


    fun fetchOffers() {

        repository.getOffersList(object : NetworkResponseObserver<BaseModel>() {
            override fun onSuccess(response: BaseModel?) {
                // The cast assumes the repository returns a PitchersPlusOffersListResponse for
                // this request; any other type throws here before hideLoading runs.
                val result = response as PitchersPlusOffersListResponse
                hideLoading()
                offers.value = result
            }

            override fun onFailure(error: NetworkError) {
                hideLoading()
                val result = PitchersPlusOffersListResponse()
                result.networkError = error
                offers.value = result
            }

        })
    }

    fun fetchVouchers() {

        repository.getVouchersList(object : NetworkResponseObserver<BaseModel>() {

            override fun onSuccess(response: BaseModel?) {
                val result = response as VouchersListResponse
                hideLoading()
                // Only this success path clears errorState; the offer and unlock callbacks leave
                // it unchanged.
                errorState.value = null
                vouchers.value = result
            }

            override fun onFailure(error: NetworkError) {
                hideLoading()
                val result = VouchersListResponse()
                result.networkError = error
                vouchers.value = result
            }

        })
    }

    /**
     * Assigning value to these LiveData fields must happen on the main thread, so the repository
     * is expected to call the observers there.
     */
    val offers = MutableLiveData<PitchersPlusOffersListResponse>()
    val vouchers = MutableLiveData<VouchersListResponse>()
    val unlockVoucher = MutableLiveData<UnlockVoucherContainerResponse>()

    class UnlockVoucherCallback constructor(private val viewModel: PitchersPlusViewModel) : NetworkResponseObserver<BaseModel>() {
        override fun onSuccess(response: BaseModel?) {
            val result = response as UnlockVoucherContainerResponse
            viewModel.hideLoading()
            viewModel.unlockVoucher.value = result
        }

        override fun onFailure(error: NetworkError) {
            viewModel.hideLoading()
            val result = UnlockVoucherContainerResponse()
            result.networkError = error
            viewModel.unlockVoucher.value = result
        }
    }
}
