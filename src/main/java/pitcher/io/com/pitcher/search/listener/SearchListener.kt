/*
 * Callbacks a search screen fires when the query is cleared or edited, a tag is tapped (along with
 * its view), or a result is picked.
 */
package pitcher.io.com.pitcher.search.listener

import android.view.View

import pitcher.io.com.pitcher.search.model.BaseSearchResultItem
import pitcher.io.com.pitcher.search.model.TagsItem

interface SearchListener {
    fun onClearSearch()
    fun onTagClick(v: View, item: TagsItem)
    fun onQueryChanged(query: CharSequence)
    fun onResultClick(result: BaseSearchResultItem)
}
