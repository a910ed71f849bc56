/*
 * Wraps ApiService calls for the home screens. Every method takes one service request, subscribes
 * it on the io scheduler and delivers results on the Android main thread. The caller's
 * NetworkResponseObserver is subscribed and then returned, so the caller holds the same instance
 * it passed in. Methods typed with NetworkResponseObserver<*> do not check the response type here.
 */
package pitcher.io.com.pitcher.home.api

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pitcher.io.com.pitcher.common.model.BaseModel
import pitcher.io.com.pitcher.home.model.eventreminders.model.AddRemoveReminderResponse
import pitcher.io.com.pitcher.home.model.eventreminders.request.AddRemoveReminderRequest
import pitcher.io.com.pitcher.home.model.explore.ExploreResponse
import pitcher.io.com.pitcher.home.model.favourite.FavouriteResponse
import pitcher.io.com.pitcher.home.model.favourite.request.FavouriteItemRequest
import pitcher.io.com.pitcher.home.model.registerevents.RsvpEventDetailResponse
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.placedetails.model.PlaceDetailsResponse
import pitcher.io.com.pitcher.placedetails.model.request.DetailsRequest

/**
 * Api repository for home api calls
 */
class ApiRepository(val apiService: ApiService) {


    fun updateLocation(userid: String,
                       latitude: String, longitude: String, name: String,
                       observer: NetworkResponseObserver<*>): NetworkResponseObserver<*>{
        // subscribeOn takes effect wherever it sits in the chain, so the request runs on io.
        // observeOn moves the observer callbacks to the main thread.
        return apiService.updateLocationRequest(userid, latitude, longitude, name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(observer)
    }

    /**
     * The lock covers only building and subscribing the chain. The request itself runs later on
     * io, so concurrent explore calls are not serialized end to end.
     */
    @Synchronized
    fun explore(
            userid: String,
            latitude: String,
            longitude: String,
            userlat: String,
            userlong: String,
            city: String,
            type: String,
            date: String,
            pageNumber: Int,
            observer: NetworkResponseObserver<ExploreResponse>): NetworkResponseObserver<ExploreResponse>{
        // A fixed 10 is passed just before pageNumber, so successive calls differ only in the page
        // number and the filter arguments.
        return apiService.exploreRequest(userid, latitude, longitude, userlat, userlong, city, type, date, 10, pageNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(observer)
    }

    fun favourite(request: FavouriteItemRequest,
                  observer: NetworkResponseObserver<*>): NetworkResponseObserver<*>{
        return apiService.favouriteItemRequest(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(observer)
    }


    fun eventDetails(
            request: DetailsRequest,
            observer: NetworkResponseObserver<PlaceDetailsResponse>): NetworkResponseObserver<PlaceDetailsResponse> {
        return apiService.eventDetailsRequest(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(observer)
    }

    fun rsvpDetail(
        eventId: String,
        observer: NetworkResponseObserver<RsvpEventDetailResponse>
    ): NetworkResponseObserver<RsvpEventDetailResponse> {
        // eventId is passed to the service as is.
        return apiService.rsvpDetailRequest(eventId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(observer)
    }
    /**
     * The same request call is used to add or remove a reminder, so whatever decides between the
     * two must be inside the request object.
     */
    fun addRemoveReminder(
        request: AddRemoveReminderRequest,
        observer:NetworkResponseObserver<*>
    ):NetworkResponseObserver<*>{
        return apiService.addRemoveReminderRequest(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(observer)
    }
}
