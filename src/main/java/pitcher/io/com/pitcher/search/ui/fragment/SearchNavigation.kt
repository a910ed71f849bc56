package pitcher.io.com.pitcher.search.ui.fragment

import android.os.Bundle
import pitcher.io.com.pitcher.search.model.TagsItem

/**
 * Builds the search screen. With a tag the screen searches under that tag and shows its name in
 * place of the search field; with null it opens on the search history and tags.
 */
object SearchNavigation {
    const val ARG_TAG = "search_tag"

    fun newInstance(tag: TagsItem?): SearchFragment {
        val fragment = SearchFragment()
        fragment.arguments = Bundle().apply { putParcelable(ARG_TAG, tag) }
        return fragment
    }
}
