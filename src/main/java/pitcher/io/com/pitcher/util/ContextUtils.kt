/*
 * Context extensions that show a short toast, report whether the active network is connected, and
 * pick a density-specific path from AppConfig. The object at the end exposes the same helpers as
 * plain functions that take the context as their first argument.
 */
package pitcher.io.com.pitcher.util

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import pitcher.io.com.pitcher.app.AppConfig

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}


fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = this
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    // No active network gives null, which is reported as false.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}


fun Context.getDensityFolder(): String {

    // Display density is a scale relative to 160 dpi, so a density of 3.0 becomes 480.
    val density = this.applicationContext.resources.displayMetrics.density * 160f
    val dpi = density.toInt()

    val densityFolder: String
    // The ranges are half-open, so 480 selects xxhdpiPath and 640 or above selects the xxxhdpi
    // path. Values under 160 also fall through to that final branch.
    if (dpi >= 160 && dpi < 240) {
        densityFolder = AppConfig.mdpiPath
    } else if (dpi >= 240 && dpi < 320) {
        densityFolder = AppConfig.hdpiPath
    } else if (dpi >= 320 && dpi < 480) {
        densityFolder = AppConfig.xhdpiPath
    } else if (dpi >= 480 && dpi < 640) {
        densityFolder = AppConfig.xxhdpiPath
    } else {
        densityFolder = AppConfig.xxxhdpiPath
    }

    return densityFolder
}

/**
 * The same helpers called as ContextUtils.x(context, ...).
 */
object ContextUtils {
    /**
     * Each function delegates to the extension of the same name.
     */
    fun showToast(context: Context, msg: String) = context.showToast(msg)
    fun isNetworkAvailable(context: Context) = context.isNetworkAvailable()
    fun getDensityFolder(context: Context) = context.getDensityFolder()
}
