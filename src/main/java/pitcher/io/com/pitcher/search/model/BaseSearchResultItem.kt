package pitcher.io.com.pitcher.search.model

/**
 * Search result item will be either entities returned from autosearch api or recent history
 * returned from search history api call
 */
interface BaseSearchResultItem {
    /**
     * The subtitle is the only non-null accessor, and implementers build it from location fields.
     */
    fun getImageUrl(): String?
    fun getImageName(): String?
    fun getSubtitle(): String
    fun getTitle(): String?
}
