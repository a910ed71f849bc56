/*
 * Sends search-history additions through ApiService, running the call on the IO scheduler and
 * handing results to the given observer on the main thread.
 */
package pitcher.io.com.pitcher.search.repository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pitcher.io.com.pitcher.common.model.BaseModel
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.search.model.request.AddSearchHistoryRequest

class SearchHistoryRepository(@JvmField val apiService: ApiService) {
    /**
     * subscribeOn moves the request onto Schedulers.io() no matter where it appears in the chain,
     * and observeOn delivers callbacks on the main thread. subscribeWith returns the observer that
     * was passed in.
     */
    fun addSearchHistory(request: AddSearchHistoryRequest, observer: NetworkResponseObserver<*>):
            NetworkResponseObserver<*> =
            apiService.addSearchHistoryRequest(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(observer)
}
