/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method binds an HTTP verb and
 * path to a call returning an RxJava Observable, which sends its request when subscribed. Venue,
 * login, search, profile and voucher calls go to the base URL, while the Uber estimate and
 * directions calls take their host from elsewhere. Most calls wrap the body in a Retrofit Response
 * so callers can read the status code; the few returning a bare model get non-2xx replies as
 * errors instead.
 */
package pitcher.io.com.pitcher.network

import io.reactivex.Observable

import okhttp3.MultipartBody

import pitcher.io.com.pitcher.BuildConfig
import pitcher.io.com.pitcher.common.model.BaseModel
import pitcher.io.com.pitcher.common.model.ConfigResponse
import pitcher.io.com.pitcher.common.model.RefreshTokenRequest
import pitcher.io.com.pitcher.home.model.eventreminders.model.AddRemoveReminderResponse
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
import pitcher.io.com.pitcher.home.model.request.RegisterEventRequest
import pitcher.io.com.pitcher.home.model.request.UpdateFcmTokenRequest
import pitcher.io.com.pitcher.home.model.response.NewlyOpenedResponse
import pitcher.io.com.pitcher.home.model.trendingplaces.TrendingPlacesResponse
import pitcher.io.com.pitcher.login.model.request.FacebookLoginRequest
import pitcher.io.com.pitcher.login.model.request.GoogleLoginRequest
import pitcher.io.com.pitcher.login.model.request.RegisterRequest
import pitcher.io.com.pitcher.login.model.request.SetPasswordRequest
import pitcher.io.com.pitcher.login.model.request.SocialRequest
import pitcher.io.com.pitcher.login.model.request.VerifyOtpRequest
import pitcher.io.com.pitcher.login.model.response.IdSubmitResponse
import pitcher.io.com.pitcher.login.model.response.LoginResponse
import pitcher.io.com.pitcher.login.model.response.ReferralResponse
import pitcher.io.com.pitcher.login.model.response.RefreshTokenResponse
import pitcher.io.com.pitcher.login.model.response.VerifyOtpResponse
import pitcher.io.com.pitcher.maps.model.DirectionsResponse
import pitcher.io.com.pitcher.pitchersplus.model.PitchersPlusOffersListResponse
import pitcher.io.com.pitcher.pitchersplus.model.UnlockVoucherContainerResponse
import pitcher.io.com.pitcher.pitchersplus.model.UnlockVoucherRequest
import pitcher.io.com.pitcher.pitchersplus.model.VouchersListResponse
import pitcher.io.com.pitcher.placedetails.model.PlaceDetailsResponse
import pitcher.io.com.pitcher.placedetails.model.UberEstimateResponse
import pitcher.io.com.pitcher.placedetails.model.UnlockOfferResponse
import pitcher.io.com.pitcher.placedetails.model.request.DetailsRequest
import pitcher.io.com.pitcher.placedetails.model.request.UnlockOfferRequest
import pitcher.io.com.pitcher.profile.model.EmailChangeResponse
import pitcher.io.com.pitcher.profile.model.FeedBackResponse
import pitcher.io.com.pitcher.profile.model.GenerateReferCodeBaseResponse
import pitcher.io.com.pitcher.profile.model.MobileChangeResponse
import pitcher.io.com.pitcher.profile.model.ProfileBaseResponse
import pitcher.io.com.pitcher.profile.model.request.ChangeEmailRequest
import pitcher.io.com.pitcher.profile.model.request.ChangeMobileRequest
import pitcher.io.com.pitcher.profile.model.request.EditProfileRequest
import pitcher.io.com.pitcher.profile.model.request.FeedBackSubmitRequest
import pitcher.io.com.pitcher.profile.model.request.NotificationRequest
import pitcher.io.com.pitcher.search.model.AutoSearchResponse
import pitcher.io.com.pitcher.search.model.SearchHistoryResponse
import pitcher.io.com.pitcher.search.model.request.AddSearchHistoryRequest
import pitcher.io.com.pitcher.search.model.request.AutoSearchRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    /**
     * A form-encoded POST, so loginid and password travel in the request body, not the URL. The
     * path has no leading slash, so Retrofit resolves it beneath the base URL's own path, while
     * slash-prefixed paths resolve from the host root.
     */
    @FormUrlEncoded
    @POST("api/v5/users/login")
    fun login(
        @Field("loginid") loginID: String,
        @Field("password") password: String
    ): Observable<Response<LoginResponse>>

    @FormUrlEncoded
    @POST("api/v5/users/forgotpassword")
    fun forgotPassword(
        @Field("loginid") loginID: String
    ): Observable<Response<IdSubmitResponse>>

    @POST("api/v5/users")
    fun registration(@Body registerRequest: RegisterRequest?): Observable<Response<IdSubmitResponse>>

    @POST("api/v5/users/setpassword")
    fun setPassword(@Body setPasswordRequest: SetPasswordRequest?): Observable<Response<LoginResponse>>

    /**
     * Exchanges a Facebook token payload for the same LoginResponse shape that password login
     * returns.
     */
    @POST("/api/v5/users/auth/facebook/token")
    fun facebookLogin(@Body facebookLoginRequest: FacebookLoginRequest): Observable<Response<LoginResponse>>

    @POST("/api/v5/users/auth/google/token")
    fun googleLogin(@Body googleLoginRequest: GoogleLoginRequest): Observable<Response<LoginResponse>>

    @POST("api/v5/users/sociallogin")
    fun socialLogin(@Body socialRequest: SocialRequest?): Observable<Response<LoginResponse>>

    /**
     * A parameterless GET outside the v5 prefix used by every other app endpoint.
     */
    @GET("/api/config")
    fun configRequest(): Observable<Response<ConfigResponse>>

    /**
     * A paged listing: limit is the page size and page the page number, both sent as decimal text.
     * For example, taken=20 and pageNo=2 add limit=20&page=2 to the form body.
     */
    @FormUrlEncoded
    @POST("/api/v5/venues/trendings")
    fun trendingPlacesRequest(
        @Field("userid") userID: String,
        @Field("userlat") userLat: String,
        @Field("userlong") userLon: String,
        @Field("city") city: String,
        @Field("limit") taken: Int,
        @Field("page") pageNo: Int
    ): Observable<Response<TrendingPlacesResponse>>

    /**
     * Sends the point being browsed (latitude, longitude) and the user's own position (userlat,
     * userlong) as two independent pairs.
     */
    @FormUrlEncoded
    @POST("/api/v5/venues/foryou")
    fun forYouRequest(
        @Field("userid") userID: String,
        @Field("latitude") placeLat: String,
        @Field("longitude") placeLon: String,
        @Field("userlat") userLat: String,
        @Field("userlong") userLon: String,
        @Field("city") city: String,
        @Field("limit") taken: Int,
        @Field("page") pageNo: Int
    ): Observable<Response<ForYouResponse>>

    /**
     * Takes the same fields as exploreRequest. The type and date filters are free strings passed
     * through without any formatting here.
     */
    @FormUrlEncoded
    @POST("/api/v5/venues/deals")
    fun latestDealsRequest(
        @Field("userid") userID: String,
        @Field("latitude") placeLat: String,
        @Field("longitude") placeLon: String,
        @Field("userlat") userLat: String,
        @Field("userlong") userLon: String,
        @Field("city") city: String,
        @Field("type") type: String,
        @Field("date") date: String,
        @Field("limit") taken: Int,
        @Field("page") pageNo: Int
    ): Observable<Response<LatestDealsResponse>>

    @FormUrlEncoded
    @POST("/api/v5/venues/list")
    fun exploreRequest(
        @Field("userid") userID: String,
        @Field("latitude") placeLat: String,
        @Field("longitude") placeLon: String,
        @Field("userlat") userLat: String,
        @Field("userlong") userLon: String,
        @Field("city") city: String,
        @Field("type") type: String,
        @Field("date") date: String,
        @Field("limit") taken: Int,
        @Field("page") pageNo: Int
    ): Observable<Response<ExploreResponse>>

    /**
     * Posts to /api/v5/venues/info with the same request and response types as
     * placeDetailsRequest.
     */
    @POST("/api/v5/venues/info")
    fun eventDetailsRequest(@Body detailsRequest: DetailsRequest): Observable<Response<PlaceDetailsResponse>>

    /**
     * userid fills the path and is URL-encoded, and a null userID makes Retrofit throw. A null
     * endDate drops end_date from the query, so userID 42 with endDate null requests
     * /api/v5/venues/myreminder/42 with no query string.
     */
    @GET("/api/v5/venues/myreminder/{userid}")
    fun eventsReminderListRequest(
        @Path("userid") userID: String?,
        @Query("end_date") endDate:Int?
    ): Observable<Response<EventsReminderListResponse>>

    @POST("/api/v5/venues/reminder")
    fun addRemoveReminderRequest(@Body addRemoveReminderRequest: AddRemoveReminderRequest): Observable<Response<AddRemoveReminderResponse>>

    @POST("/api/v5/venues/favourite")
    fun favouriteItemRequest(@Body favouriteItemRequest: FavouriteItemRequest): Observable<Response<FavouriteResponse>>

    @POST("/api/v5/venues/myfavourites")
    fun favouriteListRequest(@Body favouriteListRequest: FavouriteListRequest): Observable<Response<FavouriteListResponse>>

    /**
     * Parses the offer detail into ForYouResponse, the model the For You listing also uses.
     */
    @GET("/api/v5/pitchers-plus/{offer_id}")
    fun offerDetailRequest(@Path("offer_id")offerId:String): Observable<Response<ForYouResponse>>

    /**
     * Same shape as offerDetailRequest, under the referralpitchers-plus prefix.
     */
    @GET("/api/v5/referralpitchers-plus/{offer_id}")
    fun referralOfferDetailRequest(@Path("offer_id")offerId:String): Observable<Response<ForYouResponse>>

    /**
     * A form POST linking a referral code to the given user id.
     */
    @FormUrlEncoded
    @POST("api/v5/users/referral")
    fun referralCode(
        @Field("userid") userID: String,
        @Field("referral_code") referralCode: String
    ): Observable<Response<ReferralResponse>>

    @POST("api/v5/users/verifyotp")
    fun verifyOTP(@Body verifyOtpRequest: VerifyOtpRequest): Observable<Response<VerifyOtpResponse>>

    /**
     * Returns the shared BaseModel with no feature-specific payload. Coordinates and place name
     * are sent as form strings.
     */
    @FormUrlEncoded
    @POST("api/v5/users/updatelocation")
    fun updateLocationRequest(
        @Field("userid") userID: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("name") name: String
    ): Observable<Response<BaseModel>>

    @POST("/api/v5/search/history")
    fun addSearchHistoryRequest(@Body addSearchHistoryRequest: AddSearchHistoryRequest): Observable<Response<BaseModel>>

    @POST("/api/v5/search/autosearch")
    fun autoSearchRequest(@Body autoSearchRequest: AutoSearchRequest): Observable<Response<AutoSearchResponse>>

    /**
     * The id segment is URL-encoded, so an id containing a slash stays one path segment instead of
     * adding a level.
     */
    @GET("/api/v5/search/history/{id}")
    fun searchHistoryRequest(@Path("id") id : String): Observable<Response<SearchHistoryResponse>>

    @POST("/api/v5/venues/availedoffers")
    fun offerAvailedPlaceListRequest(
        @Body availedOfferPlaceListRequest: AvailedOfferPlaceListRequest
    ): Observable<Response<AvailedOfferPlaceListResponse>>

    @POST("/api/v5/rsvp")
    fun registerEventRequest(@Body registerEventRequest: RegisterEventRequest): Observable<Response<RegisterEventResponse>>

    @GET("/api/v5/rsvp/{id}")
    fun rsvpDetailRequest(
        @Path("id") id: String
    ): Observable<Response<RsvpEventDetailResponse>>

    /**
     * A multipart POST whose file arrives as a prebuilt MultipartBody.Part that carries its own
     * name and content type. A null part adds nothing, and OkHttp refuses to build a multipart
     * body with no parts. A null id throws because path values must not be null.
     */
    @Multipart
    @POST("/api/v5/users/updateprofilepicture/{id}")
    fun imageUpload(@Path(value = "id") id: String?, @Part file: MultipartBody.Part?): Observable<Response<ProfileBaseResponse>>


    @GET("/api/v5/pitchers-plus/vouchers/foryou")
    fun pitchersPlusOffersList(): Observable<Response<PitchersPlusOffersListResponse>>

    @GET("/api/v5/pitchers-plus/vouchers/all")
    fun pitchersPlusVouchersList(): Observable<Response<VouchersListResponse>>

    /**
     * Returns the bare ProfileBaseResponse rather than a Response, so with Retrofit's RxJava
     * adapter a non-2xx status arrives as an HttpException error, and the status code is only
     * available from that exception.
     */
    @GET("api/v5/users/{id}")
    fun getProfileDetails(
        @Path("id") id: String
    ): Observable<ProfileBaseResponse>

    /**
     * A PUT under /api/v5/users/{id}, the resource getProfileDetails reads without a leading
     * slash. The two paths match only when the base URL has no path of its own. A null id or null
     * body throws when the request is built.
     */
    @PUT("/api/v5/users/{id}")
    fun sendProfileDetails(
        @Path("id") id: String?,
        @Body editProfileRequest: EditProfileRequest?
    ): Observable<ProfileBaseResponse>

    @POST("/api/v5/venues/info")
    fun placeDetailsRequest(@Body detailsRequest: DetailsRequest): Observable<Response<PlaceDetailsResponse>>

    /**
     * Unlocks a regular offer. unlockReferralOfferRequest sends the same request type to the
     * referral prefix.
     */
    @POST("/api/v5/pitchers-plus/unlock-offer")
    fun unlockOfferRequest(@Body unLockOfferRequest: UnlockOfferRequest): Observable<Response<UnlockOfferResponse>>

    @POST("/api/v5/referralpitchers-plus/unlock-offer")
    fun unlockReferralOfferRequest(@Body unLockOfferRequest: UnlockOfferRequest): Observable<Response<UnlockOfferResponse>>

    @POST("/api/v5/pitchers-plus/vouchers/unlock")
    fun unlockVoucherRequest(@Body unLockVoucherRequest: UnlockVoucherRequest): Observable<Response<UnlockVoucherContainerResponse>>

    /**
     * The annotation joins BuildConfig.UBER_HOST and the path at compile time, which compiles only
     * because BuildConfig fields are constants. If that value is an absolute URL, it replaces the
     * base URL. myToken goes into Authorization exactly as given, so the caller supplies any
     * scheme prefix.
     */
    @GET(BuildConfig.UBER_HOST + "/v1/estimates/time")
    fun uberEstimatesRequest(
        @Header("Authorization") myToken: String,
        @Query("start_latitude") startLatitude: String,
        @Query("start_longitude") startLongitude: String
    ): Observable<Response<UberEstimateResponse>>



    @POST("/api/v5/users/feedback")
    fun feedbackSubmitRequest(@Body feedBackSubmitRequest: FeedBackSubmitRequest): Observable<Response<FeedBackResponse>>

    @PUT("/api/v5/users/generatereferralcode/{userid}")
    fun generateReferCodeRequest(
        @Path("userid") userID: String
    ): Observable<Response<GenerateReferCodeBaseResponse>>

    /**
     * Returns a bare model, so failures surface as Observable errors rather than as a Response
     * with a status code.
     */
    @POST("/api/v5/users/updateemail")
    fun changeEmailRequest(@Body changeEmailRequest: ChangeEmailRequest): Observable<EmailChangeResponse>

    @POST("/api/v5/users/updatemobile")
    fun changeMobileRequest(@Body changeMobileRequest: ChangeMobileRequest): Observable<MobileChangeResponse>

    @GET
    fun directionsRequest(
        @Url url: String?
    ): Observable<Response<DirectionsResponse>>

    /**
     * Posts a NewlyOpenedRequest body and wraps the reply in a Response, like the other venue
     * lists.
     */
    @POST("/api/v5/venues/newlyopened")
    fun newlyOpenedRequest(@Body  newlyOpenedRequest: NewlyOpenedRequest):Observable<Response<NewlyOpenedResponse>>

    /**
     * Takes the Authorization header as an argument, so the caller sends the current access token
     * alongside the refresh body.
     */
    @POST("api/v5/users/refreshToken")
    fun refreshTokenRequest(@Header("Authorization") accessToken:String,@Body refreshTokenRequest: RefreshTokenRequest):Observable<Response<RefreshTokenResponse>>

    @POST("/api/v5/users/updatedevicetoken")
    fun updateFcmTokenInServerRequest(@Body updateFcmTokenRequest: UpdateFcmTokenRequest):Observable<Response<BaseModel>>

    /**
     * Another bare-model call: a non-2xx reply reaches the subscriber as an error, not as a value.
     */
    @POST("/api/v5/users/updatenotificationsound")
    fun notificationSoundRequest(@Body notificationRequest: NotificationRequest): Observable<ProfileBaseResponse>
}
