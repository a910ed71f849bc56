/*
 * Stateless helpers for input validation, date and price formatting, the soft keyboard, Play Store
 * links, location checks and saving images. The object holds no fields, so its methods share no
 * state and can be called in any order. The price and dimension helpers read resources through
 * PitcherApplication's context, so that context must already be available. The date helpers build
 * a new SimpleDateFormat on each call instead of sharing one instance of that non-thread-safe
 * class.
 */
package pitcher.io.com.pitcher.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication

object AppUtils {

    /**
     * Validate email address
     * @param email
     * @return true if the given email is valid, otherwise returns false
     */
    @JvmStatic
    fun isValidEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Validate mobile number
     * @param mobile
     * @return true if the given mobile number is valid, otherwise returns false
     */
    @JvmStatic
    fun isValidMobile(mobile: String): Boolean {
        // The anchors make find act as a full match, so only exactly ten digits whose first digit
        // is 6 to 9 pass: "9876543210" passes, while "5876543210" and "98765" fail.
        val p = Pattern.compile("^[6-9]\\d{9}$")
        val m = p.matcher(mobile)
        return m.find()
    }

    /**
     * Validate password
     * @param password
     * @return true if given password has at least 3 characters, else returns false
     */
    @JvmStatic
    fun isValidPassword(password: String): Boolean {
        return password.length > 0 && password.length >= 3
    }

    @JvmStatic
    fun isValidName(name: String): Boolean {
        // Names need at least four characters, so "Ann" is rejected and "Anna" accepted.
        return name.length > 0 && name.length >= 4
    }

    /**
     * formatIsoDate
     * @param dateString
     * @return formatted date in dd MMM yyyy format
     */
    @JvmStatic
    fun formatIsoDate(dateString: String): String {

        // The input must match this shape exactly, for example "2019-03-05T10:15:30.000Z", and any
        // other shape makes parse throw ParseException.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        val date = format.parse(dateString)
        // The output formatter keeps the default time zone, so the printed day is the local day
        // for that UTC instant.
        val dateString = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)
        return dateString
    }

    @JvmStatic
    fun parseIsoDate(isoDate: String?): Long {

        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        // Null or empty input returns 0 without parsing, but a non-empty string in another shape
        // still throws.
        if (isoDate != null && !isoDate.isEmpty()) {
            val date = format.parse(isoDate)
            return date.time
        }
        return 0
    }

    /**
     * hide keyboard
     * @param activity
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) {
            return
        }
        // Check if no view has focus:
        val view = activity.currentFocus
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            // Hide the keyboard
            val inputManager = activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * formatToday
     * @param dateFormat
     * @return today's date in the given format, ex:- 01 jan 2017
     */
    @JvmStatic
    fun formatToday(dateFormat: String): String {
        // The pattern is used without an explicit locale, so month names follow the default
        // locale, and the date is rendered in UTC. Just after local midnight east of UTC, this can
        // still print the previous day.
        val dateFormat = SimpleDateFormat(dateFormat)
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        val c = Calendar.getInstance()
        val parsedDate = c.time
        return dateFormat.format(parsedDate)
    }

    /**
     * check given text is null or empty
     * @return true,if text is null or empty,otherwise returns false
     */
    @JvmStatic
    fun String?.emptyText(): Boolean {

        // Null and zero-length strings both count as empty, but blank text such as " " does not.
        return if (this != null) {
            this.length === 0
        } else true


    }

    @JvmStatic
    fun isNullOrEmpty(text: String?) = text.emptyText()

    @JvmStatic
    fun formatPrice(price: String?): String {
        return PitcherApplication.getAppContext().getString(R.string.rupee_symbol, price)
    }

    @JvmStatic
    fun formatDoublePrice(price: String?): String {
        // The price is parsed as an Int and doubled before formatting, so "150" is shown as 300.
        // Decimal text such as "150.5" makes toInt throw NumberFormatException.
        return PitcherApplication.getAppContext().getString(R.string.rupee_symbol, "" + ((price?.toInt()?.times(2))))
    }

    @JvmStatic
    fun formatDecimal(value: String?): String {

        if (value != null && value.length > 0) {

            val format = DecimalFormat("0.#")
            return format.format(value.toDouble())
        }

        return String.emptyText()
    }

    @JvmStatic
    fun joinToString(list: List<Any>?): String? {

        var result: String? = null
        if (list != null) {
            // No limit is passed, so the truncated marker never appears and the whole list is
            // joined. For example, [1, "a"] gives "1, a", an empty list gives "", and a null list
            // leaves the result null.
            result = list.joinToString(separator = ", ", prefix = "", postfix = "", truncated = "...",
                    transform = {

                        when (it) {
                            else -> it.toString()
                        }
                    })
        }
        return result
    }

    @JvmStatic
    fun getTodayShortDate(): String {

        val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
        return dateFormat.format(Date()).toString()
    }

    @JvmStatic
    fun openPlayStore(activity: Activity?, appId: String?) {

        if (activity != null) {
            try {
                // The market scheme opens the store app. If no activity handles it, the https
                // store page is opened instead, and a null activity does nothing.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
            } catch (anfe: android.content.ActivityNotFoundException) {

                if (activity != null) {
                    activity.startActivity(
                            Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$appId")))
                }

            }

        }
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        val resources = PitcherApplication.getAppContext().resources
        // The result is truncated toward zero, so at density 1.5, 15 dp is 22.5 and returns 22.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                resources.displayMetrics).toInt()
        return px
    }

    /**
     * Checks whether location is on or off
     *
     * @param context
     * @return true if the GPS or network location provider is enabled, false otherwise
     */
    @JvmStatic
    fun isLocationEnabled(context: Context?): Boolean {
        if (context != null) {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Either provider being on counts as enabled, and a null context returns false.
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
        return false
    }

    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun saveBitmapToGallery(activity: Activity?, bitmap: Bitmap): File? {

        try {

            val root = Environment.getExternalStorageDirectory().toString()

            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

            // The file goes directly in the external storage root, named with a timestamp to the
            // second, so two saves within the same second write to the same file.
            val myDir = File(root + File.separator + "IMG_" + timeStamp + ".jpg")

            // The bitmap is written as JPEG at quality 85, and the use block closes the stream
            // even if compress throws.
            FileOutputStream(myDir).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos)
                fos.flush()
            }

            if (activity != null) {
                MediaStore.Images.Media.insertImage(activity.contentResolver,
                        myDir.absolutePath, myDir.name, myDir.name)
            } else {
                // A null activity throws only after the file is written, so the catch returns null
                // while the file stays on disk.
                throw NullPointerException()
            }

            return myDir
        } catch (e: Exception) {
            // Every failure is printed and turned into a null result instead of propagating.
            e.printStackTrace()
        }
        return null
    }

}
