package pitcher.io.com.pitcher.app

object AppConfig {
    private const val MAX_DELAY_MILLIS = 2000
    private const val MIN_RETRY_COUNT = 1

    val PROFILE_SCREEN = "profile"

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
     * Both fragments start with "&", so they can only be appended after a query that already has a
     * parameter.
     */
    val PART_COMPONENTS = "&components=country:in"
    val PART_INPUT = "&input="
    val CHARSET = "utf8"

    /**
     * Values naming the kind of entity a screen or request refers to.
     */
    object EntityType {
        val ITEM_VALUE = "place"
        val DEAL_VALUE = "deal"
        val EVENT_VALUE = "event"
    }

    private const val PEOPLE_ME_PATH = "people/me"

    private const val PEOPLE_PERSON_FIELDS_QUERY = "names,emailAddresses,genders"

    val EDIT_PROFILE = "editProfile"
    val CHANGE_EMAIL = "changeEmail"
    val CHANGE_MOBILE = "changeMobile"
    val NOTIFICATION = "notification"
    val MOBILE = "mobile"
    val IMAGE = "image"


    // Images
    val MDPI = "mdpi/"
    val HDPI = "hdpi/"
    val XHDPI = "xhdpi/"
    val XXHDPI = "xxhdpi/"
    val XXXHDPI = "xxxhdpi/"

    val DEEPLINK_DEALS = "deals"
    val DEEPLINK_PLACES = "places"
    val DEEPLINK_EVENTS= "events"

    // Status
    val STATUS_OK = 200
    val STATUS_BAD_REQUEST = 400
    val STATUS_ACCEPTED = 202
}
