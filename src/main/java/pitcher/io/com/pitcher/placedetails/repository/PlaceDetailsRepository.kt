package pitcher.io.com.pitcher.placedetails.repository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pitcher.io.com.pitcher.home.model.favourite.FavouriteResponse
import pitcher.io.com.pitcher.home.model.favourite.request.FavouriteItemRequest
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.placedetails.model.PlaceDetailsResponse
import pitcher.io.com.pitcher.placedetails.model.request.DetailsRequest

class PlaceDetailsRepository(@JvmField val apiService: ApiService) {

    /**
     * The request is subscribed on the io scheduler, and results are delivered on the
     * Android main thread. subscribeWith returns the given observer, so the caller can keep it.
     */
    fun fetchPlaceDetails(request: DetailsRequest, observer: NetworkResponseObserver<PlaceDetailsResponse>) =
            apiService.placeDetailsRequest(request).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribeWith(observer)

    /**
     * Uses the same threading as fetchPlaceDetails.
     */
    fun toggleFavourite(request: FavouriteItemRequest,
                        observer: NetworkResponseObserver<FavouriteResponse>) =
            apiService.favouriteItemRequest(request).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribeWith(observer)

}
