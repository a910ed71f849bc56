/*
 * Turns an incoming deeplink URI into a screen change through Navigator. Users without a session
 * are sent to login. For logged-in users the link is split on "/" and its last two segments are
 * used. routeTo maps them onto a detail screen or a home tab, and unknown names fall back to the
 * home tab. Any exception from parsing or routing is caught and only logged.
 */
package pitcher.io.com.pitcher.app

import android.net.Uri
import android.util.Log

import androidx.fragment.app.FragmentActivity

import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.util.UserSession

class DeeplinkHandler(private val appNavigator: Navigator) {
    private val tag = DeeplinkHandler::class.java.simpleName
    /**
     * Segment names that, when they end the link, are routed as a section with no item id.
     */
    private val deeplinkPaths = arrayListOf("venue", "places", "deals", "events", "offers", "pplus", "profile", "refer")

    fun handleDeeplink(deeplink: Uri?, activity: FragmentActivity, addToStack: Boolean) {
        try {
            if (UserSession.isLoggedIn()) {
                val links = deeplink?.toString()?.trim()?.split("/")
                val id = links?.get(links.size - 2)?.trim()
                val path = links?.get(links.size - 1)?.trim()
                // A link ending in a known name such as ".../places" routes as that section with a
                // null path, opening explore type 0. A null deeplink leaves id and path null,
                // which fails this check and lands on the home tab through routeTo's null branch.
                if (path in deeplinkPaths) {
                    routeTo(path, null, activity, addToStack)
                } else {
                    routeTo(id, path, activity, addToStack)
                }
            } else {
                Navigator.openLogin(activity, 1, null)
            }
        } catch (e: Exception) {
            Log.e(tag, "Error parsing deeplink")
        }
    }

    companion object {
        private fun routeTo(id: String?, path: String?, activity: FragmentActivity, addToStack: Boolean) {
            // id names the section and path the item. A null path opens that section's explore
            // tab, with explore types 0, 1 and 2 for places, deals and events.
            when (id) {
                null -> Navigator.showHomeTab(activity, addToBackStack = addToStack, exploreType = 0)
                "places", "venue" -> if (path != null) {
                    Navigator.showPlaceDetails(activity, path, addToStack)
                } else {
                    Navigator.showHomeTab(activity, R.id.nav_explore, addToStack, 0)
                }
                "deals" -> if (path != null) {
                    Navigator.showDealDetails(activity, path, addToStack)
                } else {
                    Navigator.showHomeTab(activity, R.id.nav_explore, addToStack, 1)
                }
                "events" -> if (path != null) {
                    Navigator.showStore(activity, path, addToStack)
                } else {
                    Navigator.showHomeTab(activity, R.id.nav_explore, addToStack, 2)
                }
                "offers" -> if (path != null) {
                    Navigator.showOfferDetails(activity, path, false)
                } else {
                    Navigator.showHomeTab(activity, addToBackStack = addToStack, exploreType = 0)
                }
                "pplus" -> Navigator.showHomeTab(activity, R.id.nav_plus, addToStack, 0)
                "profile" -> Navigator.showHomeTab(activity, R.id.nav_profile, addToStack, 0)
                "refer" -> Navigator.showProfile(activity, addToStack)
                else -> Navigator.showHomeTab(activity, addToBackStack = addToStack, exploreType = 0)
            }
        }
    }
}
