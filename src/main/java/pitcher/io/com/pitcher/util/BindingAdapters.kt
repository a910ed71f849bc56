/*
 * Data Binding adapters that turn layout attribute values into text, visibility, selection, click
 * handling, backgrounds and images on Android views. Every method is static, so generated binding
 * code can call it directly, and each writes only to the view it is given. Text comes from string
 * resources loaded through PitcherApplication.appContext, or from session values in UserSession.
 * Images go through loadImage, which queues the Glide request with view.post. Null inputs fall
 * back case by case: some adapters show a default, some hide the view, and some leave it as it is.
 */
package pitcher.io.com.pitcher.util

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AppConfig
import pitcher.io.com.pitcher.app.GlideProvider
import pitcher.io.com.pitcher.app.GlideRequest
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.home.model.explore.FeaturedItem
import pitcher.io.com.pitcher.home.model.foryou.Response

object BindingAdapters {
    /**
     * With requireAll = false, any subset of the four attributes triggers this adapter. Data
     * binding passes null or false for the attributes that are absent. The Kotlin default values
     * only help Kotlin callers such as loadImageByName.
     */
    @BindingAdapter(
        value = ["imageUrl", "placeHolder", "overrideSize", "disableCaching"],
        requireAll = false
    )
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        imageUrl: String?,
        placeHolder: Drawable?,
        overrideSize: Boolean = false,
        disableCaching: Boolean = false
    ) {

        // Posting defers the work until the view has been measured. Without it, width and height
        // can still be 0 when the size override reads them.
        imageView.post {
            val options = RequestOptions()
            if (overrideSize) {
                // Sizes the decoded image to the view's measured pixels instead of the source
                // image's own size.
                options.override(
                    imageView.width,
                    imageView.height
                )
            }


            // Both cache layers are switched off together, so a disabled-cache load fetches from
            // the network every time.
            if (disableCaching)
                options.skipMemoryCache(true)
            if (disableCaching)
                options.diskCacheStrategy(DiskCacheStrategy.NONE)
            // The options are applied before load, so they hold for this request, whose target URL
            // may be null.
            val requestBuilder: GlideRequest<Drawable> =
                GlideProvider.with(imageView.context).applyOptions(options).load(imageUrl)
            // When no placeholder is bound, the app's shared ic_img_placeholder drawable is shown
            // while loading.
            requestBuilder
                .placeholder(
                    placeHolder ?: ContextCompat.getDrawable(imageView.context, R.drawable.ic_img_placeholder)).into(imageView)
        }
    }

    /**
     * A null date leaves the view's existing text unchanged. Otherwise the text is the formatted
     * date with a "Member Since" prefix.
     */
    @BindingAdapter("app:date")
    @JvmStatic
    fun setMemberSinceDate(view: TextView, date: String?) {
        date?.let {
            val formatedDate = "Member Since ${AppUtils.formatIsoDate(date)}"
            view.text = formatedDate
        }
    }

    /**
     * Both attributes must be bound for this adapter to run. The userName fills the placeholder in
     * either string.
     */
    @BindingAdapter("app:crownsEarned", "app:userName")
    @JvmStatic
    fun setCrownsText(view: TextView, crowns: String?, userName: String?) {
        // Only null or the exact string "0" picks the zero-crowns text. Values like "00" or " 0"
        // fall through to the congratulations text.
        if (null == crowns || crowns.equals("0")) {
            view.text = PitcherApplication.appContext.getString(R.string.pitcher_plus_zero_crowns_placeholder,
                    userName)
        } else {
            view.text = PitcherApplication.appContext.getString(R.string.pitchers_plus_congrats_placeholder,
                    userName)
        }
    }

    /**
     * The text comes from the stored preferred area in UserSession, not from any value passed in.
     * A null or empty area shows the "set location" prompt.
     */
    @BindingAdapter("app:location")
    @JvmStatic
    fun setLocation(view: TextView) {

        view.text = if (TextUtils.isEmpty(UserSession.preferredArea)) {
            PitcherApplication.appContext.getString(R.string.set_location)
        } else {
            UserSession.preferredArea
        }
    }

    /**
     * The name is read from UserSession each time the adapter runs, so it reflects the session at
     * bind time.
     */
    @BindingAdapter("app:userName")
    @JvmStatic
    fun setUserName(view: TextView) {
        view.text = PitcherApplication.appContext.getString(
            R.string.user_name_placeholder, UserSession.getUserName()
        )
    }

    /**
     * A null crown count is shown as "0" in the crowns string.
     */
    @BindingAdapter("app:crowns")
    @JvmStatic
    fun setCrowns(view: TextView, crowns: Int?) {
        view.text = PitcherApplication.appContext.getString(
            R.string.crowns_placeholder, crowns?.toString() ?: "0"
        )
    }

    /**
     *  distance text
     */
    @BindingAdapter("app:distance")
    @JvmStatic
    fun setDistance(view: TextView, distance: String?) {
        // A null distance is formatted as "0".
        view.text = PitcherApplication.appContext.getString(
            R.string.distance_placeholder, distance ?: "0"
        )
    }

    /**
     *  hides the view when the text is empty
     */
    @BindingAdapter("app:viewVisibility")
    @JvmStatic
    fun setViewVisibility(view: View, text: String?) {
        // Any view type can use this, since it hides on a null or empty string. GONE also frees
        // the view's layout space.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }



    /**
     *  distance text
     */
    @BindingAdapter("app:intDistance")
    @JvmStatic
    fun setIntDistance(view: TextView, distance: String?) {
        view.text = PitcherApplication.appContext.getString(
            R.string.distance_placeholder, distance?.toDouble()?: "0"
        )
    }

    /**
     *  image whose url contains the screen density folder
     */
    @BindingAdapter("app:imageUrl", "app:imageName")
    @JvmStatic
    fun loadImageByName(view: ImageView, baseUrl: String?, imageName: String?) {
        // The three parts are joined with no separator added. Any slashes must already be in
        // baseUrl or in the density folder value.
        val imageUrl = baseUrl + PitcherApplication.appContext.getDensityFolder() + imageName
        val drawable: Drawable = view.context.resources
            .getDrawable(R.drawable.ic_img_placeholder)
        // Loads with overrideSize on and caching left enabled, so the image is decoded at the
        // view's measured size.
        loadImage(view, imageUrl, drawable, true)
    }


    @BindingAdapter("app:price")
    @JvmStatic
    fun setPrice(view: TextView, price: String?) {
        // Formatting, including null handling, is left to AppUtils.formatPrice.
        view.text = AppUtils.formatPrice(price)
    }

    @BindingAdapter("app:dateAndTime")
    @JvmStatic
    fun setDateAndTime(view: TextView, date: String?) {
        // The first placeholder argument is always today's short date from AppUtils. The bound
        // date fills the second one.
        val formattedString = PitcherApplication.appContext.getString(
            R.string.time_date_placeholder,
            AppUtils.getTodayShortDate(),
           date
        )
        view.text = formattedString
    }


    /**
     * The attributes are declared as time then date, but the string receives date first and time
     * second.
     */
    @BindingAdapter("app:time","app:date")
    @JvmStatic
    fun setTimeAndDate(view: TextView,time: String?, date: String?) {
        val formattedString = PitcherApplication.appContext.getString(
                R.string.date_with_time_placeholder,
                date,
                time
        )
        view.text = formattedString
    }



    @BindingAdapter("app:info", "app:terms")
    @JvmStatic
    fun setInfoWithTerms(view: TextView, info: String?, terms: String?) {
        // Null info or terms are passed straight to getString as format arguments.
        val formattedString = PitcherApplication.appContext.getString(
            R.string.info_with_terms_placeholder, info, terms
        )
        view.text = formattedString
    }

    @BindingAdapter("app:registerForText")
    @JvmStatic
    fun setRegisteredForText(view: TextView, registeredCount: Int?) {
        // A count of exactly 1 uses the singular string. Zero and every count above 1 use the
        // plural string.
        registeredCount?.let {
            view.text =
                if (registeredCount == 1)
                    PitcherApplication.appContext.getString(
                        R.string.string_singular_registered_for_placeholder,
                        registeredCount.toString()
                    )
                else
                    PitcherApplication.appContext.getString(
                        R.string.string_plural_registered_for_placeholder,
                        registeredCount.toString()
                    )

        }?: run {
                // A null count also uses the plural string and shows "0".
                view.text = PitcherApplication.appContext.getString(
                        R.string.string_plural_registered_for_placeholder,
                        "0"
                )
        }
    }

    /**
     * A null fragment type leaves the text unchanged. For the forgot and reset types, a null
     * login-mode flag also leaves it unchanged. Any other non-null type shows the default hint,
     * whatever the flag is.
     */
    @BindingAdapter("app:bindIsLoginUsingMobile", "app:bindFragmentType")
    @JvmStatic
    fun setOtpHint(view: TextView, isLoginUsingMobile: Boolean?, fragmentType: String?) {
        fragmentType?.let {
            when (fragmentType) {
                "forgot_password_type" -> {
                    isLoginUsingMobile?.let {
                        if (isLoginUsingMobile)
                            view.text =
                                PitcherApplication.appContext.resources.getString(R.string.enter_otp_forgot_password_mobile)
                        else
                            view.text =
                                PitcherApplication.appContext.resources.getString(R.string.enter_otp_forgot_password_email)
                    }
                }
                "reset_password_type" -> {
                    isLoginUsingMobile?.let {
                        if (isLoginUsingMobile)
                            view.text =
                                PitcherApplication.appContext.resources.getString(R.string.enter_otp_reset_mobile_no)
                        else
                            view.text =
                                PitcherApplication.appContext.resources.getString(R.string.enter_otp_reset_email)
                    }
                }
                else ->
                    view.text =
                        PitcherApplication.appContext.resources.getString(R.string.enter_otp_reset_password_default)
            }
        }
    }

    /**
     * A null flag is treated like false and shows the red RSVP button with white text.
     */
    @BindingAdapter("app:registerBackground")
    @JvmStatic
    fun setRegisteredBackground(view: TextView, isRegistered: Boolean?){
        if(isRegistered == true) {
            view.setBackgroundResource(R.drawable.dotted_red_border_background)
            view.text = PitcherApplication.appContext.getString(R.string.string_registered)
            view.setTextColor(
                    PitcherApplication
                            .appContext
                            .resources
                            .getColor(R.color.color_FFEC1818)
            )

        } else {
            view.setBackgroundResource(R.drawable.bg_button_red)
            view.text = PitcherApplication.appContext.getString(R.string.string_rsvp)
            view.setTextColor(
                    PitcherApplication
                            .appContext
                            .resources
                            .getColor(R.color.white)
            )
        }
    }

    /**
     * True shows the mobile-verification image, and false shows the mail-sent image.
     */
    @BindingAdapter("app:verificationTopImage")
    @JvmStatic
    fun setVerificationTopImage(view: ImageView, isVerifyingMobile: Boolean?){
        if(isVerifyingMobile!!) {
            view.setImageDrawable(
                    PitcherApplication
                            .appContext
                            .resources
                            .getDrawable(R.drawable.ic_info_verifymobile)
            )
        } else{
            view.setImageDrawable(
                PitcherApplication
                    .appContext
                    .resources
                    .getDrawable(R.drawable.info_mailsent)
            )
        }
    }

    /**
     * A null or empty email makes the view show the mobile value, which may itself be null.
     */
    @BindingAdapter("app:email","app:mobileNumber")
    @JvmStatic
    fun setEmailOrMobile(view: TextView, email:String?, mobile: String?){
        if(TextUtils.isEmpty(email))
            view.text = mobile
        else
            view.text = email
    }

    /**
     * A page type other than place or deal leaves the text unchanged.
     */
    @BindingAdapter("app:pageType", "app:item")
    @JvmStatic
    fun setFeaturedItemText(view: TextView, pageType: String?, item: FeaturedItem?){
        //place shows the offer name or the address line, deal shows the venue name
        when(pageType){
            AppConfig.EntityType.place -> {
                // The offer name wins whenever it is non-null, even if empty. The address line is
                // used only when the offer name is null. A null item clears the text.
                view.text = item?.let {
                    item.offerName ?: item.locationData?.addressLine2
                }
            }

            AppConfig.EntityType.deal -> {
                view.text = item?.venueName
            }
        }
    }

    /**
     * Only strings of exactly 10 characters are shown as text. Anything else sets the hint and
     * leaves any existing text in place.
     */
    @BindingAdapter("app:mobileNumberText")
    @JvmStatic
    fun setMobileNumberText(view: TextView, mobile: String?){
        if(mobile != null && mobile.length == 10) {
            view.text = mobile
        } else {
            view.hint = PitcherApplication
                    .appContext
                    .resources
                    .getString(R.string.string_mobile_number)
        }
    }

    /**
     * A null or empty email sets the hint and does not change the current text.
     */
    @BindingAdapter("app:emailText")
    @JvmStatic
    fun setEmailText(view: TextView, email: String?){
        if(!email.isNullOrEmpty()) {
            view.text = email
        } else {
            view.hint = PitcherApplication
                    .appContext
                    .resources
                    .getString(R.string.string_email)
        }
    }

    /**
     * A null value clears the selected state rather than keeping the previous one.
     */
    @BindingAdapter("app:selected")
    @JvmStatic
    fun setSelectedState(view: View, isSelected: Boolean?) {
        view.isSelected = isSelected ?: false
    }


    /**
     * A null error has no error type, so it falls to the else branch and keeps the retry button
     * visible.
     */
    @BindingAdapter("app:retryButtonVisibility")
    @JvmStatic
    fun setRetryButtonVisibility(view: View, networkError: NetworkError?) {
        // error types 1 and 3 offer no retry
        view.visibility = when(networkError?.errorType) {
            1, 3 ->  View.GONE
            else -> View.VISIBLE
        }
    }


    /**
     * A Group has no clicks of its own, so the same listener is attached to each referenced view,
     * looked up from the root view. A null listener clears the click handling on all of them.
     */
    @BindingAdapter("app:onGroupClick")
    @JvmStatic
    fun setOnGroupClick(group: Group, clickListener: View.OnClickListener?) {
        group.referencedIds.forEach { id ->
            group.rootView.findViewById<View>(id).setOnClickListener(clickListener)
        }
    }

    @BindingAdapter("app:checkoutText")
    @JvmStatic
    fun setCheckoutText(view: TextView, pageType: String?){
        // A null or unknown page type falls back to the offer checkout text.
        when(pageType){
            AppConfig.EntityType.place ->
                view.text = PitcherApplication.appContext.resources.getString(R.string.checkout_place)
            AppConfig.EntityType.deal ->
                view.text = PitcherApplication.appContext.resources.getString(R.string.checkout_deal)
            else ->
                view.text = PitcherApplication.appContext.resources.getString(R.string.checkout_offer)
        }
    }

    @BindingAdapter("app:favBtnVisibility")
    @JvmStatic
    fun setFavButtonVisibility(view: ImageView, pageType: String?){
        // Only the place page type shows the favourite button. Null and every other type hide it.
        if(pageType == AppConfig.EntityType.place){
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("app:errorLayoutVisibility")
    @JvmStatic
    fun setErrorLayoutVisibility(view: View, networkError: NetworkError?){
        // A missing error or an empty message hides the layout, whatever the error type is.
        if(networkError == null || networkError.errorMessage.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            // only error types 2 and 1 show the error layout
            view.visibility = when(networkError.errorType){
                2, 1 -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    /**
     * The parameter is non-null Boolean, so the bound expression must always give a value.
     */
    @BindingAdapter("app:rsvpText")
    @JvmStatic
    fun setRsvpText(view: TextView, isRsvpAvailable: Boolean){
        view.text = if(isRsvpAvailable) {
            PitcherApplication.appContext.resources.getString(R.string.available)
        } else {
            PitcherApplication.appContext.resources.getString(R.string.rsvp_unavailable)
        }
    }

    /**
     * Null turns outline clipping off.
     */
    @BindingAdapter("app:clipOutline")
    @JvmStatic
    fun setClipOutline(clipView: View, isClipOutline: Boolean?) {
        clipView.clipToOutline = isClipOutline ?: false
    }


    @BindingAdapter("app:bannerVisibility")
    @JvmStatic
    fun setBannerVisibility(view: View, response: Response?) {
        // Branch order matters. A response whose offers list is null still shows the banner, and
        // only an empty list hides it.
        view.visibility = when {
            response == null -> View.GONE
            response.offers == null -> View.VISIBLE
            response.offers?.isEmpty() == true -> View.GONE
            else -> View.VISIBLE
        }
    }


    @BindingAdapter("app:handPickedHeaderVisibility")
    @JvmStatic
    fun setHandPickedHeaderVisibility(view: View, response: Response?) {
        // The header shows only when handPicked is non-null and non-empty and its first element is
        // non-null. Each check guards the next one's access.
        view.visibility = when {
            response == null -> View.GONE
            response.handPicked == null -> View.GONE
            response.handPicked?.isEmpty() == true-> View.GONE
            response.handPicked?.get(0) == null -> View.GONE
            else -> View.VISIBLE
        }
    }

}
