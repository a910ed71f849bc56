/*
 * Loads a place's details and toggles its favourite status through PlaceDetailsRepository,
 * publishing each result into a LiveData the screen observes. loadPlaceDetails builds a
 * DetailsRequest from UserSession values plus the caller's id and source and shows loading. Its
 * observer then hides loading and either clears the error state and publishes the details, or
 * passes the failure to handleError. markFavourite follows the same path without any loading
 * indicator. The nested callback classes hold the view model as a field and write into
 * placeDetailsData and unlockOfferLiveData instead.
 */
package pitcher.io.com.pitcher.placedetails.di

import android.content.Context
import androidx.lifecycle.MutableLiveData
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.home.model.favourite.FavouriteResponse
import pitcher.io.com.pitcher.home.model.favourite.request.FavouriteItemRequest
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.placedetails.repository.PlaceDetailsRepository
import pitcher.io.com.pitcher.placedetails.model.PlaceDetailsResponse
import pitcher.io.com.pitcher.placedetails.model.UnlockOfferResponse
import pitcher.io.com.pitcher.placedetails.model.request.DetailsRequest
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.emptyText

class PlaceDetailsViewModel(apiService: ApiService) : UberEstimateViewModel(apiService) {

    var repository = PlaceDetailsRepository(apiService)

    /**
     * Within this file, only PlaceDetailsApiCallback writes placeDetailsData, while
     * loadPlaceDetails writes placeDetailsLiveData, so an observer must watch the one matching the
     * call path in use.
     */
    var placeDetailsData = MutableLiveData<PlaceDetailsResponse>()
    var placeDetailsLiveData = MutableLiveData<PlaceDetailsResponse>()
    var favouriteLiveData = MutableLiveData<FavouriteResponse>()
    var unlockOfferLiveData = MutableLiveData<UnlockOfferResponse>()

    @JvmField var context: Context? = null

    /**
     * A null placeId becomes emptyText(), so the request always carries an id; sourceFrom is sent
     * as the request's type.
     */
    fun loadPlaceDetails(placeId: String?, sourceFrom: String) {
        showLoading()

        // The user id and coordinates are read from UserSession at call time, so a later location
        // change does not alter a request already built.
        val request = DetailsRequest(
                userId = UserSession.userId,
                id = placeId ?: String.emptyText(),
                userLatitude = UserSession.userLatitude,
                userLongitude = UserSession.userLongitude,
                type = sourceFrom
        )

        repository.fetchPlaceDetails(request, object : NetworkResponseObserver<PlaceDetailsResponse>() {
            override fun onSuccess(t: PlaceDetailsResponse?) {
                hideLoading()
                // Resetting errorState after a success keeps an earlier failure from staying
                // visible once a reload succeeds.
                clearLoadingState()
                placeDetailsLiveData.value = t
            }

            override fun onFailure(networkError: NetworkError) {
                // Loading is hidden before the error is handled, so the indicator does not stay up
                // on failure.
                hideLoading()
                handleError(networkError)
            }
        })
    }

    /**
     * No showLoading is called here, which is why neither callback hides loading; a null placeId
     * is sent as an empty string.
     */
    fun markFavourite(placeId: String?) {
        val request = FavouriteItemRequest(
                userId = UserSession.userId,
                placeId = placeId ?: ""        )

        repository.toggleFavourite(request, object : NetworkResponseObserver<FavouriteResponse>() {
            override fun onSuccess(t: FavouriteResponse?) {
                // A null body is published as is, so observers must handle a null value.
                favouriteLiveData.value = t
            }

            override fun onFailure(networkError: NetworkError) {
                handleError(networkError)
            }

        })
    }

    /**
     * Repeats the steps of loadPlaceDetails's observer, but publishes to placeDetailsData rather
     * than placeDetailsLiveData.
     */
    internal class PlaceDetailsApiCallback(private val viewModel: PlaceDetailsViewModel) : NetworkResponseObserver<PlaceDetailsResponse>() {
        override fun onSuccess(t: PlaceDetailsResponse?) {
            viewModel.hideLoading()
            viewModel.clearLoadingState()
            viewModel.placeDetailsData.value = t
        }

        override fun onFailure(networkError: NetworkError) {
            viewModel.hideLoading()
            viewModel.handleError(networkError)
        }
    }

    internal class UnlockOfferApiCallback(private val viewModel: PlaceDetailsViewModel) : NetworkResponseObserver<UnlockOfferResponse>() {
        override fun onSuccess(t: UnlockOfferResponse?) {
            viewModel.hideLoading()
            viewModel.unlockOfferLiveData.value = t
        }

        /**
         * On failure, only loading is hidden: unlockOfferLiveData stays unchanged and handleError
         * is not called, so observers get no signal.
         */
        override fun onFailure(networkError: NetworkError) {
            viewModel.hideLoading()
        }
    }

    /**
     * Has the same body as UnlockOfferApiCallback, including the silent failure path.
     */
    internal class UnlockOfferRetryCallback(private val viewModel: PlaceDetailsViewModel) : NetworkResponseObserver<UnlockOfferResponse>() {
        override fun onSuccess(t: UnlockOfferResponse?) {
            viewModel.hideLoading()
            viewModel.unlockOfferLiveData.value = t
        }

        override fun onFailure(networkError: NetworkError) {
            viewModel.hideLoading()
        }
    }

}
