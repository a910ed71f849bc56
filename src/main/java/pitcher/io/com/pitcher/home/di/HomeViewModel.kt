/*
 * Home-screen view model that runs the feed, explore, deals, favourites, place-detail and
 * event-reminder requests and exposes each result through its own MutableLiveData. Most load
 * methods read the user id, coordinates and city from UserSession. Each then starts a call, either
 * directly on repository.apiService as an RxJava chain or through an ApiRepository method that
 * takes a NetworkResponseObserver, and switches the inherited loading state on and off around it.
 * The feed-style loaders report a failure by posting an otherwise empty response that carries
 * networkError into the same LiveData. Favourites, place details, RSVP details and reminders send
 * failures to showError instead. The nested observer classes package the same hide-loading and
 * show-error handling so callers can pass it to the repository.
 */
package pitcher.io.com.pitcher.home.di

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.app.AppConfig
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.home.api.ApiRepository
import pitcher.io.com.pitcher.home.model.eventreminders.model.EventsReminderListResponse
import pitcher.io.com.pitcher.home.model.eventreminders.request.AddRemoveReminderRequest
import pitcher.io.com.pitcher.home.model.explore.ExploreResponse
import pitcher.io.com.pitcher.home.model.favourite.FavouriteListResponse
import pitcher.io.com.pitcher.home.model.favourite.FavouriteResponse
import pitcher.io.com.pitcher.home.model.favourite.request.FavouriteItemRequest
import pitcher.io.com.pitcher.home.model.favourite.request.FavouriteListRequest
import pitcher.io.com.pitcher.home.model.foryou.AvailedOfferPlaceListResponse
import pitcher.io.com.pitcher.home.model.foryou.ForYouResponse
import pitcher.io.com.pitcher.home.model.latestdeals.LatestDealsResponse
import pitcher.io.com.pitcher.home.model.registerevents.RegisterEventResponse
import pitcher.io.com.pitcher.home.model.registerevents.RsvpEventDetailResponse
import pitcher.io.com.pitcher.home.model.request.AvailedOfferPlaceListRequest
import pitcher.io.com.pitcher.home.model.request.NewlyOpenedRequest
import pitcher.io.com.pitcher.home.model.response.NewlyOpenedResponse
import pitcher.io.com.pitcher.home.model.trendingplaces.TrendingPlacesResponse
import pitcher.io.com.pitcher.network.ApiService
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.placedetails.di.UberEstimateViewModel
import pitcher.io.com.pitcher.placedetails.model.PlaceDetailsResponse
import pitcher.io.com.pitcher.placedetails.model.request.DetailsRequest
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.emptyText

/**
 * showLoading, hideLoading, clearLoadingState, showError and disposable used below are inherited
 * from UberEstimateViewModel, which is built with the same apiService.
 */
class HomeViewModel(apiService: ApiService) : UberEstimateViewModel(apiService) {
    /**
     * Wraps the same apiService; some loaders use repository.apiService and subscribe here, while
     * others pass an observer to an ApiRepository method and leave the subscription to it.
     */
    val repository: ApiRepository = ApiRepository(apiService)
    /**
     * Filled only by loadForYou, with either the server response or an empty ForYouResponse whose
     * networkError is set.
     */
    val forYouResult = MutableLiveData<ForYouResponse>()
    val exploreResult = MutableLiveData<ExploreResponse>()
    val exploreFilteredResult = MutableLiveData<ExploreResponse>()
    val exploreTypedResult = MutableLiveData<ExploreResponse>()
    val trendingPlacesResult = MutableLiveData<TrendingPlacesResponse>()
    /**
     * Kept separate from forYouResult; in this class only ForYouObserver and ForYouRefreshObserver
     * write it.
     */
    val forYouUpdateResult = MutableLiveData<ForYouResponse>()
    val latestDealsResult = MutableLiveData<LatestDealsResponse>()
    val newlyOpenedResult = MutableLiveData<NewlyOpenedResponse>()
    val favouritesResult = MutableLiveData<FavouriteListResponse>()
    /**
     * Written only by FavouriteStatusObserver, with the status value that observer was constructed
     * with.
     */
    val favouriteStatus = MutableLiveData<Int>()
    val placeDetailsResult = MutableLiveData<PlaceDetailsResponse>()
    val registerEventResult = MutableLiveData<RegisterEventResponse>()
    val rsvpEventResult = MutableLiveData<RsvpEventDetailResponse>()
    val eventRemindersResult = MutableLiveData<EventsReminderListResponse>()
    /**
     * Receives the list position handed to removeRemind, through EventIdObserver, after a reminder
     * is removed successfully.
     */
    val eventReminderId = MutableLiveData<Int>()
    val availedOffersResult = MutableLiveData<AvailedOfferPlaceListResponse>()

    /**
     * When hide is true the spinner is never shown, but hideLoading still runs on either outcome.
     * For example, loadForYou(3, true) silently requests page 3 with a fixed page size of 10.
     */
    fun loadForYou(page: Int, hide: Boolean) {
        if (!hide)
            showLoading()
        val userId = UserSession.getUserId()
        val anonymousId = UserSession.latitude
        val sessionId = UserSession.longitude
        val lat = UserSession.getUserLatitude()
        val lng = UserSession.getUserLongitude()
        val city = UserSession.getPreferredCity()
        // subscribeOn applies to the whole chain wherever it appears, so the request runs on the
        // io scheduler while observeOn delivers the callbacks on the main thread, where
        // LiveData.value may be set.
        repository.apiService.forYouRequest(userId, anonymousId, sessionId, lat, lng, city, 10, page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : NetworkResponseObserver<ForYouResponse>() {
                override fun onSuccess(response: ForYouResponse?) {
                    hideLoading()
                    forYouResult.value = response
                }

                // Failures are posted to the same LiveData as successes, so observers must check
                // networkError on the response to tell an error from real data.
                override fun onFailure(error: NetworkError) {
                    hideLoading()
                    val response = ForYouResponse()
                    response.networkError = error
                    forYouResult.value = response
                }
            })
    }

    /**
     * Sends getUserCity rather than the preferred city used by the feed loaders. The outcome is
     * only logged by LocationUpdateObserver and never touches loading state or LiveData.
     */
    fun updateLocation() {
        val userId = UserSession.getUserId()
        val userLatitude = UserSession.getUserLatitude()
        val userLongitude = UserSession.getUserLongitude()
        val city = UserSession.getUserCity()
        repository.updateLocation(userId, userLatitude, userLongitude, city, LocationUpdateObserver())
    }

    /**
     * Posts to exploreResult; the event date comes from UserSession rather than from the caller,
     * unlike loadExploreFiltered.
     */
    fun loadExplore(type: String, page: Int, hide: Boolean) {
        if (!hide)
            showLoading()
        val userId = UserSession.getUserId()
        val anonymousId = UserSession.latitude
        val sessionId = UserSession.longitude
        val lat = UserSession.getUserLatitude()
        val lng = UserSession.getUserLongitude()
        val city = UserSession.getPreferredCity()
        val eventDate = UserSession.getEventDate()
        repository.explore(userId, anonymousId, sessionId, lat, lng, city, type, eventDate, page, object : NetworkResponseObserver<ExploreResponse>() {

            override fun onSuccess(response: ExploreResponse?) {
                hideLoading()
                exploreResult.setValue(response)
            }

            override fun onFailure(error: NetworkError) {
                hideLoading()
                val response = ExploreResponse()
                response.networkError = error
                exploreResult.setValue(response)
            }
        })
    }

    /**
     * Wraps a plain message and type in a NetworkError so that locally detected conditions, such
     * as empty lists, go through the same showError path as server errors.
     */
    fun showErrorMessage(message: String?, errorType: Int?) {
        val error = NetworkError()
        error.errorMessage = message
        error.errorType = errorType
        showError(error)
    }

    /**
     * Same request as loadExplore but with no hide flag, so the spinner is always shown, and the
     * result goes to exploreTypedResult instead.
     */
    fun loadExploreTyped(type: String, page: Int) {
        showLoading()
        val userId = UserSession.getUserId()
        val anonymousId = UserSession.latitude
        val sessionId = UserSession.longitude
        val lat = UserSession.getUserLatitude()
        val lng = UserSession.getUserLongitude()
        val city = UserSession.getPreferredCity()
        val lastDate = UserSession.getEventDate()
        repository.explore(userId, anonymousId, sessionId, lat, lng, city, type, lastDate, page, object : NetworkResponseObserver<ExploreResponse>() {

            override fun onSuccess(response: ExploreResponse?) {
                hideLoading()
                exploreTypedResult.setValue(response)
            }

            override fun onFailure(error: NetworkError) {
                hideLoading()
                val response = ExploreResponse()
                response.networkError = error
                exploreTypedResult.setValue(response)
            }
        })
    }

    /**
     * Uses the caller's date instead of the session event date, and posts to exploreFilteredResult
     * so filtered results do not overwrite the main explore list.
     */
    fun loadExploreFiltered(type: String, date: String?, page: Int) {
        showLoading()
        val userId = UserSession.getUserId()
        val anonymousId = UserSession.latitude
        val sessionId = UserSession.longitude
        val lat = UserSession.getUserLatitude()
        val lng = UserSession.getUserLongitude()
        val city = UserSession.getPreferredCity()
        // A null date is replaced with String.emptyText(), because explore takes a non-null
        // String.
        repository.explore(userId, anonymousId, sessionId, lat, lng, city, type, date ?: String.emptyText(), page, object : NetworkResponseObserver<ExploreResponse>() {

            override fun onSuccess(response: ExploreResponse?) {
                hideLoading()
                exploreFilteredResult.setValue(response)
            }

            override fun onFailure(error: NetworkError) {
                hideLoading()
                val response = ExploreResponse()
                response.networkError = error
                exploreFilteredResult.setValue(response)
            }
        })
    }

    /**
     * The request body is built before the spinner is shown. It carries the user id, the page and
     * a fixed page size of 10.
     */
    fun loadAvailedOffers(page: Int, hide: Boolean) {
        val userId = UserSession.getUserId()
        val request = AvailedOfferPlaceListRequest(userId, page, 10)
        if (!hide)
            showLoading()
        repository.apiService.offerAvailedPlaceListRequest(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : NetworkResponseObserver<AvailedOfferPlaceListResponse>() {

                override fun onSuccess(response: AvailedOfferPlaceListResponse?) {
                    hideLoading()
                    availedOffersResult.setValue(response)
                }

                override fun onFailure(error: NetworkError) {
                    hideLoading()
                    val response = AvailedOfferPlaceListResponse()
                    response.networkError = error
                    availedOffersResult.setValue(response)
                }
            })
    }

    fun loadLatestDeals(type: String, date: String, page: Int, hide: Boolean) {
        if (!hide)
            showLoading()
        val userId = UserSession.getUserId()
        val anonymousId = UserSession.latitude
        val sessionId = UserSession.longitude
        val userLatitude = UserSession.getUserLatitude()
        val userLongitude = UserSession.getUserLongitude()
        val preferredCity = UserSession.getPreferredCity()
        // The subscription replaces whatever disposable held before, so only the most recent
        // subscription stored there can be reached through that field.
        disposable = (repository.apiService.latestDealsRequest(userId, anonymousId, sessionId, userLatitude, userLongitude, preferredCity, type, date, 10, page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : NetworkResponseObserver<LatestDealsResponse>() {

                override fun onSuccess(response: LatestDealsResponse?) {
                    hideLoading()
                    latestDealsResult.setValue(response)
                }

                override fun onFailure(error: NetworkError) {
                    hideLoading()
                    val response = LatestDealsResponse()
                    response.networkError = error
                    latestDealsResult.setValue(response)
                }
            }))
    }

    fun loadNewlyOpened(page: Int, hide: Boolean) {
        if (!hide)
            showLoading()
        val userId = UserSession.getUserId()
        val anonymousId = UserSession.latitude
        val sessionId = UserSession.longitude
        val userLatitude = UserSession.getUserLatitude()
        val userLongitude = UserSession.getUserLongitude()
        val preferredCity = UserSession.getPreferredCity()
        // Unlike loadLatestDeals, which passes each value as its own argument, this endpoint takes
        // everything in one request object with page size 10.
        val request = NewlyOpenedRequest(
            userId,
            anonymousId,
            sessionId,
            userLatitude,
            userLongitude,
            preferredCity,
            10,
            page
        )
        disposable = (repository.apiService.newlyOpenedRequest(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : NetworkResponseObserver<NewlyOpenedResponse>() {

                override fun onSuccess(response: NewlyOpenedResponse?) {
                    hideLoading()
                    newlyOpenedResult.setValue(response)
                }

                override fun onFailure(error: NetworkError) {
                    hideLoading()
                    val response = NewlyOpenedResponse()
                    response.networkError = error
                    newlyOpenedResult.setValue(response)
                }
            }))
    }

    /**
     * Sends only the user id, location and city, without the anonymous or session values the other
     * feed loaders pass.
     */
    fun loadTrendingPlaces(page: Int, hide: Boolean) {
        if (!hide)
            showLoading()
        val userId = UserSession.getUserId()
        val lat = UserSession.getUserLatitude()
        val lng = UserSession.getUserLongitude()
        val city = UserSession.getPreferredCity()
        repository.apiService.trendingPlacesRequest(userId, lat, lng, city, 10, page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : NetworkResponseObserver<TrendingPlacesResponse>() {

                override fun onSuccess(response: TrendingPlacesResponse?) {
                    hideLoading()
                    trendingPlacesResult.setValue(response)
                }

                override fun onFailure(error: NetworkError) {
                    hideLoading()
                    val response = TrendingPlacesResponse()
                    response.networkError = error
                    trendingPlacesResult.setValue(response)
                }
            })
    }

    /**
     * The spinner is always shown; hide only suppresses the empty-list message. For example,
     * loadFavourites(1, 20, true) with an empty result posts nothing and shows no error.
     */
    fun loadFavourites(page: Int, pageSize: Int, hide: Boolean) {
        showLoading()
        val userId = UserSession.getUserId()
        val userLatitude = UserSession.getUserLatitude()
        val userLongitude = UserSession.getUserLongitude()
        val request = FavouriteListRequest(
            userId,
            userLatitude,
            userLongitude,
            pageSize,
            page
        )
        disposable = (repository.apiService.favouriteListRequest(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : NetworkResponseObserver<FavouriteListResponse>() {

                override fun onSuccess(response: FavouriteListResponse?) {
                    hideLoading()
                    // A null response, a null inner response, a null list and an empty list all
                    // take the else branch, so favouritesResult keeps its previous value in those
                    // cases.
                    if (response?.response?.favouriteList.isNullOrEmpty().not()) {
                        clearLoadingState()
                        favouritesResult.setValue(response)
                    } else {
                        if (!hide)
                            // Reports the empty list as an error of type 3 through
                            // showErrorMessage, and only when hide is false.
                            showErrorMessage(PitcherApplication.getAppContext().getString(R.string.string_empty_favourite_list), 3)
                    }
                }

                // Failures here do not write to favouritesResult; observers of that LiveData see
                // nothing and the error reaches the UI only through showError.
                override fun onFailure(error: NetworkError) {
                    hideLoading()
                    showError(error)
                }
            }))
    }

    /**
     * A null itemId becomes String.emptyText() before the request is built. Neither outcome posts
     * to any LiveData; both only call hideLoading.
     */
    fun addFavourite(itemId: String?) {
        val userId = UserSession.getUserId()
        val request = FavouriteItemRequest(
            userId,
            itemId ?: String.emptyText()
        )
        repository.favourite(request, object : NetworkResponseObserver<Any>() {
            override fun onSuccess(response: Any?) {
                hideLoading()
            }

            override fun onFailure(error: NetworkError) {
                hideLoading()
            }
        })
    }

    /**
     * Builds a DetailsRequest from the place id, the session coordinates and
     * AppConfig.getEntityType(), and sends it through repository.eventDetails.
     */
    fun loadPlaceDetails(placeId: String?) {
        val userId = UserSession.getUserId()
        val detailsRequest = DetailsRequest(
            userId,
            placeId ?: String.emptyText(),
            UserSession.getUserLatitude(),
            UserSession.getUserLongitude(),
            AppConfig.getEntityType()
        )
        repository.eventDetails(detailsRequest, object : NetworkResponseObserver<PlaceDetailsResponse>() {
            override fun onFailure(error: NetworkError) {
                hideLoading()
                showError(error)
            }

            // hideLoading runs first, then clearLoadingState, and only then is the response
            // published to placeDetailsResult.
            override fun onSuccess(response: PlaceDetailsResponse?) {
                hideLoading()
                clearLoadingState()
                placeDetailsResult.setValue(response)
            }
        })
    }

    /**
     * Does not call showLoading itself; on failure rsvpEventResult is left unchanged and the error
     * goes to showError.
     */
    fun loadRsvpEventDetail(eventId: String?) {
        repository.rsvpDetail(eventId ?: String.emptyText(), object : NetworkResponseObserver<RsvpEventDetailResponse>() {
            override fun onSuccess(response: RsvpEventDetailResponse?) {
                hideLoading()
                rsvpEventResult.value = response
            }

            override fun onFailure(error: NetworkError) {
                showError(error)
                hideLoading()
            }
        });
    }

    /**
     * reminderType is passed through unchanged, including null, as a query value next to the user
     * id.
     */
    fun loadEventReminders(reminderType: Int?) {
        showLoading()
        val userId = UserSession.getUserId()
        repository.apiService.eventsReminderListRequest(userId, reminderType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : NetworkResponseObserver<EventsReminderListResponse>() {

                override fun onSuccess(response: EventsReminderListResponse?) {
                    hideLoading()
                    // The inner response is treated as a collection here: null or empty leads to
                    // an error of type 4 instead of a LiveData update, and it is shown regardless
                    // of any hide flag.
                    if (response?.response.isNullOrEmpty().not()) {
                        clearLoadingState()
                        eventRemindersResult.setValue(response)
                    } else {
                        showErrorMessage(PitcherApplication.getAppContext().getString(R.string.string_empty_events_list), 4)
                    }
                }

                override fun onFailure(error: NetworkError) {
                    showError(error)
                    hideLoading()
                }
            })
    }

    /**
     * The reminder is removed by event id, while position is handed only to EventIdObserver, which
     * republishes it on success.
     */
    fun removeRemind(eventId: String?, position: Int?) {
        showLoading()
        repository.addRemoveReminder(AddRemoveReminderRequest(UserSession.getUserId(), eventId ?: String.emptyText()), EventIdObserver(this, position))
    }

    /**
     * Generic observer for calls whose result is not needed: success only hides the spinner, and
     * failure shows the error before hiding it.
     */
    class HideAndErrorObserver(private val viewModel: HomeViewModel) : NetworkResponseObserver<Any>() {
        override fun onSuccess(response: Any?) {
            viewModel.hideLoading()
        }

        override fun onFailure(error: NetworkError) {
            viewModel.showError(error)
            viewModel.hideLoading()
        }
    }

    /**
     * Only logs the outcome, so a failed location update is never reported to the user.
     */
    class LocationUpdateObserver : NetworkResponseObserver<Any>() {
        override fun onSuccess(response: Any?) {
            Log.i("UpdateLocation", "Successfully updated user's location")
        }

        override fun onFailure(error: NetworkError) {
            Log.i("UpdateLocation", "Error updating user's location")
        }
    }

    /**
     * Publishes to forYouUpdateResult rather than forYouResult, calling hideLoading and then
     * clearLoadingState first. Failures are shown through showError and leave the LiveData
     * untouched.
     */
    class ForYouObserver constructor(private val viewModel: HomeViewModel) : NetworkResponseObserver<ForYouResponse>() {
        override fun onSuccess(response: ForYouResponse?) {
            viewModel.hideLoading()
            viewModel.clearLoadingState()
            viewModel.forYouUpdateResult.setValue(response)
        }

        override fun onFailure(error: NetworkError) {
            viewModel.hideLoading()
            viewModel.showError(error)
        }
    }

    /**
     * The constructor argument named eventId holds whatever Int the caller passes; removeRemind
     * passes the list position. That value is posted to eventReminderId only on success.
     */
    class EventIdObserver constructor(private val viewModel: HomeViewModel, private val eventId: Int?) : NetworkResponseObserver<Any>() {
        override fun onSuccess(response: Any?) {
            viewModel.hideLoading()
            viewModel.eventReminderId.setValue(eventId)
        }

        override fun onFailure(error: NetworkError) {
            viewModel.showError(error)
            viewModel.hideLoading()
        }
    }

    /**
     * Handles results the same way as ForYouObserver: it writes forYouUpdateResult on success and
     * calls showError on failure.
     */
    class ForYouRefreshObserver constructor(private val viewModel: HomeViewModel) : NetworkResponseObserver<ForYouResponse>() {
        override fun onSuccess(response: ForYouResponse?) {
            viewModel.hideLoading()
            viewModel.clearLoadingState()
            viewModel.forYouUpdateResult.setValue(response)
        }

        override fun onFailure(error: NetworkError) {
            viewModel.hideLoading()
            viewModel.showError(error)
        }
    }

    /**
     * Sets registerEventResult only on success; on failure the previous value stays and the error
     * goes to showError.
     */
    class RegisterEventObserver constructor(private val viewModel: HomeViewModel) : NetworkResponseObserver<RegisterEventResponse>() {
        override fun onSuccess(response: RegisterEventResponse?) {
            viewModel.hideLoading()
            viewModel.registerEventResult.value = response
        }

        override fun onFailure(error: NetworkError) {
            viewModel.showError(error)
            viewModel.hideLoading()
        }

    }

    /**
     * Posts statusValue to favouriteStatus only when the returned favouriteStatus flag is false;
     * when the flag is true, nothing is posted beyond hiding the spinner.
     */
    class FavouriteStatusObserver(private val viewModel: HomeViewModel, private val statusValue: Int?) : NetworkResponseObserver<FavouriteResponse>() {
        override fun onSuccess(response: FavouriteResponse?) {
            viewModel.hideLoading()
            if (!response?.response?.favouriteStatus!!)
                viewModel.favouriteStatus.value = statusValue
        }

        override fun onFailure(error: NetworkError) {
            viewModel.showError(error)
            viewModel.hideLoading()
        }
    }
}
