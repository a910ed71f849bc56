/*
 * Starts the vouchers list and offers list requests on the io scheduler and delivers their results
 * on the Android main thread. Each method returns the same observer it was given, so the caller
 * can dispose it.
 */
package pitcher.io.com.pitcher.pitchersplus.repository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pitcher.io.com.pitcher.common.model.BaseModel
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.pitchersplus.model.PitchersPlusOffersListResponse
import pitcher.io.com.pitcher.pitchersplus.model.VouchersListResponse

class PitchersPlusRepository(val apiService: ApiService) {

    /**
     * subscribeOn decides where the network call runs wherever it sits in the chain, while
     * observeOn moves only the downstream callbacks to the main thread.
     */
    fun getVouchersList(observer: NetworkResponseObserver<BaseModel>): NetworkResponseObserver<BaseModel> {
        return this.apiService.pitchersPlusVouchersList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(observer)
    }

    fun getOffersList(observer: NetworkResponseObserver<BaseModel>): NetworkResponseObserver<BaseModel> {
        return this.apiService.pitchersPlusOffersList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(observer)

    }

}
