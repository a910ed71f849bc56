/*
 * Holds the app's fixed strings and numbers in one object: request parameter and request type
 * names, profile screen keys, autocomplete query fragments, image density folders, deeplink
 * segment names, HTTP status codes and entity type names. Callers read the public values directly
 * or through small getters. The nested EntityType object is also reachable through the
 * package-level alias.
 */
package pitcher.io.com.pitcher.app

/** The entity types, also read as app.EntityType. */
typealias EntityType = AppConfig.EntityType

object AppConfig {
    private const val MAX_DELAY_MILLIS = 2000
    private const val MIN_RETRY_COUNT = 1

    val profile = "profile"

    private const val PARAM_ID = "id"
    private const val PARAM_NAME = "name"
    private const val PARAM_GENDER = "gender"
    private const val PARAM_USER_GENDER = "user_gender"
    private const val PARAM_LATEST_DEALS = "latestDeals"
    private const val PARAM_OFFER_DETAIL = "offer_detail"
    private const val PARAM_FRAGMENT = "fragment"
    private const val PARAM_TRENDING_PLACES = "trendingPlaces"
    private const val PARAM_VERIFICATION_CODE = "verificationcode"
    private const val PARAM_REQUEST_TYPE = "reqType"
    private const val REQ_TYPE_LOGIN = "login"
    private const val REQ_TYPE_REGISTER = "register"
    private const val REQ_TYPE_OTP = "otp"
    private const val REQ_TYPE_REFERRAL = "referral"
    private const val REQ_TYPE_FORGOT_PASSWORD = "forgot_password"
    private const val REQ_TYPE_RESET_PASSWORD = "reset_password"

    private const val USER_MOBILE_KEY = "userid"
    private const val USER_STATUS_KEY = "status"
    private const val USER_OTP_KEY = "otp"
    private const val REQ_TYPE_SOCIAL_REGISTER = "socialRegister"
    private const val REQ_TYPE_SOCIAL_LOGIN = "socialLogin"
    private const val CONFIG_URL = "conifg"
    private const val FOR_YOU_KEY = "forYou"

    /**
     * Both fragments start with "&", so they are appended after a query string that already has
     * its first parameter.
     */
    val autocompleteComponents = "&components=country:in"
    val autocompleteInput = "&input="
    val charset = "utf8"

    /**
     * The names are const, so they work as compile-time constants, for example as when branches.
     */
    object EntityType {
        const val place = "place"
        const val deal = "deal"
        const val event = "event"

        fun getPlace() = place
        fun getDeal() = deal
    }

    // The entity types as the explore and detail screens ask for them
    fun getInstance() = EntityType.place
    /**
     * getInstance gives the place name, getDeals the deal name, and getEvents and getEntityType
     * both give the event name.
     */
    fun getDeals() = EntityType.deal
    fun getEvents() = EntityType.event
    fun getEntityType() = EntityType.event

    private const val PEOPLE_ME_PATH = "people/me"

    private const val PEOPLE_PERSON_FIELDS_QUERY = "names,emailAddresses,genders"

    val editProfile = "editProfile"
    val changeEmail = "changeEmail"
    val changeMobile = "changeMobile"
    val notification = "notification"
    val mobile = "mobile"
    val image = "image"


    // Images
    val mdpiPath = "mdpi/"
    /**
     * Like mdpiPath, each folder name ends in "/", so a file name can be joined straight after it.
     */
    val hdpiPath = "hdpi/"
    val xhdpiPath = "xhdpi/"
    val xxhdpiPath = "xxhdpi/"
    val xxxhdpiPath = "xxxhdpi/"

    /**
     * These match the section names that DeeplinkHandler.routeTo recognises for deals, places and
     * events.
     */
    val DEEPLINK_DEALS = "deals"
    val DEEPLINK_PLACES = "places"
    val DEEPLINK_EVENTS= "events"

    // Status
    val statusOk = 200
    val statusBadRequest = 400
    val statusAccepted = 202
}
