/*
 * Backs a search screen with three API calls: loading the user's search history, recording a new
 * search, and running autocomplete. History and autocomplete results are posted to two LiveData
 * fields. On failure, the error is passed to showError, and a new empty response carrying
 * networkError is posted as well, so observers receive a value either way. The autocomplete
 * subscription is kept so that the next query disposes it first.
 */
package pitcher.io.com.pitcher.search.di

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.search.repository.SearchHistoryRepository
import pitcher.io.com.pitcher.search.model.AutoSearchResponse
import pitcher.io.com.pitcher.search.model.SearchHistoryResponse
import pitcher.io.com.pitcher.search.model.request.AddSearchHistoryRequest
import pitcher.io.com.pitcher.search.model.request.AutoSearchRequest
import pitcher.io.com.pitcher.util.UserSession

class SearchViewModel(apiService: ApiService) : BaseViewModel(apiService) {

    /**
     * History and autocomplete call repository.apiService directly; only adding history goes
     * through a repository method.
     */
    private val repository = SearchHistoryRepository(apiService)
    /**
     * Exposed as plain public fields rather than getters.
     */
    @JvmField
    var searchHistory = MutableLiveData<SearchHistoryResponse>()
    @JvmField
    var autoSearchResults = MutableLiveData<AutoSearchResponse>()
    /**
     * Holds the latest autocomplete observer. It is replaced on each autoSearch call and never
     * reset to null.
     */
    private var autoSearchCall: NetworkResponseObserver<AutoSearchResponse>? = null

    fun clearErrorState() {
        // Resets the base class error state; every success callback calls this.
        errorState.value = null
    }

    fun fetchSearchHistory() {
        // Only the history fetch shows the loading indicator, and both callbacks hide it.
        showLoading()
        val observer: NetworkResponseObserver<SearchHistoryResponse> = object :
            NetworkResponseObserver<SearchHistoryResponse>() {
            public override fun onSuccess(result: SearchHistoryResponse?) {
                clearErrorState()
                hideLoading()
                searchHistory.value = result
            }

            public override fun onFailure(error: NetworkError) {
                hideLoading()
                showError(error)
                // An empty response holding the error lets observers of searchHistory tell a
                // failure apart from a real result.
                val res = SearchHistoryResponse()
                res.networkError = error
                searchHistory.value = res
            }
        }
        // subscribeOn runs the request on the io scheduler, and observeOn delivers the callbacks
        // on the main thread, where LiveData.value may be set.
        repository.apiService.searchHistoryRequest(UserSession.getUserId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(observer)
    }

    /**
     * Shows no loading state and ignores the success result; only the error state changes.
     */
    fun addSearchHistory(content: String) {
        repository.addSearchHistory(
            AddSearchHistoryRequest(
                UserSession.getUserId(),
                content
            ), object : NetworkResponseObserver<Any>() {
                public override fun onSuccess(result: Any?) {
                    clearErrorState()
                }

                public override fun onFailure(error: NetworkError) {
                    showError(error)
                }
            })
    }

    fun autoSearch(query: String? = null, type: String? = null) {
        // Cancel the previous auto search before starting a new one
        if (autoSearchCall != null) {
            // Disposes the previous observer before subscribing a new one, so only the latest
            // query's subscription is kept.
            autoSearchCall!!.dispose()
        }
        autoSearchCall = repository.apiService.autoSearchRequest(
            AutoSearchRequest(
                type ?: "all",
                UserSession.getUserLatitude(),
                UserSession.getUserLongitude(),
                UserSession.getUserId(),
                UserSession.getPreferredCity(),
                query
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith<NetworkResponseObserver<AutoSearchResponse>>(object :
                NetworkResponseObserver<AutoSearchResponse>() {
                public override fun onSuccess(result: AutoSearchResponse?) {
                    clearErrorState()
                    autoSearchResults.value = result
                }

                public override fun onFailure(error: NetworkError) {
                    showError(error)
                    // Posted like the history failure, so autocomplete observers also get a
                    // response carrying the error.
                    val res = AutoSearchResponse()
                    res.networkError = error
                    autoSearchResults.value = res
                }
            })
    }
}
