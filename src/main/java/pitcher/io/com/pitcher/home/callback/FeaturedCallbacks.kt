/*
 * Callbacks for refreshing featured content and for selecting, sharing or opening a featured
 * entry.
 */
package pitcher.io.com.pitcher.home.callback

import pitcher.io.com.pitcher.home.model.explore.FeaturedItem

interface FeaturedCallbacks {
    fun onRefresh()
    fun onFeaturedSelected(item: FeaturedItem?)
    fun onFeaturedShare(value: String?)
    fun onFeaturedOpen(value: String?)
}
