/*
 * Runs search in two modes, chosen by the tag in its arguments, and feeds one adapter from two
 * results of SearchViewModel. searchHistory goes through showHistory and autoSearchResults through
 * showResults; each rebuilds the flat list of section headers and rows. The layout reports typing,
 * tag taps, clearing and result taps to this fragment through SearchListener. A result tap records
 * the place in history before navigating. setupViews clears both results, observes them and runs
 * the first load, which the retry button repeats.
 */
package pitcher.io.com.pitcher.search.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.SearchBinding
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.search.adapter.SearchResultAdapter
import pitcher.io.com.pitcher.search.di.SearchViewModel
import pitcher.io.com.pitcher.search.listener.SearchListener
import pitcher.io.com.pitcher.search.model.AutoSearchResponse
import pitcher.io.com.pitcher.search.model.BaseSearchResultItem
import pitcher.io.com.pitcher.search.model.DealsItem
import pitcher.io.com.pitcher.search.model.EventsItem
import pitcher.io.com.pitcher.search.model.HeaderItem
import pitcher.io.com.pitcher.search.model.PlacesItem
import pitcher.io.com.pitcher.search.model.RecentHistoryItem
import pitcher.io.com.pitcher.search.model.SearchHistoryResponse
import pitcher.io.com.pitcher.search.model.Tags
import pitcher.io.com.pitcher.search.model.TagsItem

/**
 * Opens on the recent searches and the tags, then shows places, deals and events while the user
 * types. Opened with a tag (see SearchNavigation), it lists the results under that tag instead.
 */
class SearchFragment : BaseFragment(), SearchListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: SearchBinding
    private lateinit var adapter: SearchResultAdapter
    private var searchTag: TagsItem? = null

    /**
     * Looked up anew on each read; the store scoped to this fragment returns the same instance
     * each time.
     */
    private val searchViewModel: SearchViewModel
        get() = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)

    override fun getViewModel(): BaseViewModel? = searchViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        searchTag = arguments?.getParcelable(SearchNavigation.ARG_TAG)
        // The fragment itself fills the layout's viewModel variable, so the layout can reach its
        // SearchListener methods.
        binding.setViewModel(this)
        binding.setTagsItem(searchTag)
        // With no tag the title is null.
        binding.toolbar.title = searchTag?.name
        adapter = SearchResultAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.errorLayout.retryButton.setOnClickListener { loadFirstPage() }
        return binding.root
    }

    override fun setupViews() {
        super.setupViews()
        // Both results are cleared first, so a list from an earlier view is not replayed.
        searchViewModel.searchHistory.value = null
        searchViewModel.searchHistory.observe(viewLifecycleOwner, Observer { it?.let { showHistory(it) } })
        searchViewModel.autoSearchResults.value = null
        searchViewModel.autoSearchResults.observe(viewLifecycleOwner, Observer { it?.let { showResults(it) } })
        // Runs after the values are cleared, so the clearing cannot wipe its answer.
        loadFirstPage()
    }

    private fun loadFirstPage() {
        // For example, a tag with id 3 asks autoSearch for that type with no query; with no tag,
        // the history and tags load.
        if (searchTag == null) searchViewModel.fetchSearchHistory() else searchViewModel.autoSearch(type = searchTag?.id)
    }

    private fun showHistory(history: SearchHistoryResponse) {
        binding.setNetworkError(history.networkError)
        val items = ArrayList<Any>()
        addSection(items, getString(R.string.recent_searches), history.response?.recentHistoryList)
        // All tags go into one Tags row, added only when the list has any.
        history.response?.tagsList?.takeIf { it.isNotEmpty() }?.let { items.add(Tags(it)) }
        // showHistory always hides the no-results message.
        binding.groupNoResult.visibility = View.GONE
        adapter.setItems(items)
    }

    private fun showResults(results: AutoSearchResponse) {
        // The error state follows each answer, null included.
        binding.setNetworkError(results.networkError)
        val items = ArrayList<Any>()
        addSection(items, getString(R.string.places), results.response?.placesList)
        addSection(items, getString(R.string.deals), results.response?.dealsList)
        // For example, an answer with 2 places, no deals and a null events list gives 3 entries:
        // the places header and its 2 rows.
        addSection(items, getString(R.string.events), results.response?.eventsList)
        // The no-results message shows only for an answer without an error.
        binding.groupNoResult.visibility = if (items.isEmpty() && results.networkError == null) View.VISIBLE else View.GONE
        adapter.setItems(items)
    }

    private fun addSection(items: ArrayList<Any>, title: String, section: List<BaseSearchResultItem>?) {
        // Empty or null sections add nothing, so no header stands without rows.
        if (!section.isNullOrEmpty()) {
            items.add(HeaderItem(title))
            items.addAll(section)
        }
    }

    override fun showProgress(message: String?) {
        super.showProgress(message)
        // The bar is shown in addition to whatever the base class does.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.progressBar.visibility = View.GONE
    }

    override fun onClearSearch() {
        prepareNavigation()
        activity?.onBackPressed()
    }

    override fun onTagClick(v: View, item: TagsItem) {
        prepareNavigation()
        // A tag opens a new tagged SearchFragment on top of this one.
        Navigator.addFragment(activity, SearchNavigation.newInstance(item), true)
    }

    /**
     * The current tag's id goes with each query as its type; without a tag it is null.
     */
    override fun onQueryChanged(query: CharSequence) {
        // Clearing the field brings back the history and tags.
        if (query.isEmpty()) searchViewModel.fetchSearchHistory() else searchViewModel.autoSearch(query.toString(), searchTag?.id)
    }

    /**
     * Result items are expected to be places, deals, events or recent history; any other kind
     * fails the cast to RecentHistoryItem.
     */
    override fun onResultClick(result: BaseSearchResultItem) {
        // The place of the opened result is recorded, so it shows among the recent searches.
        val placeId = when (result) {
            is PlacesItem -> result.placeId
            is DealsItem -> result.placeId
            is EventsItem -> result.placeId
            else -> (result as RecentHistoryItem).id
        }
        // A null id skips the record, but navigation still goes ahead.
        placeId?.let { searchViewModel.addSearchHistory(it) }
        prepareNavigation()
        // Deals open by dealId and events through showStore by eventId; places and recent history
        // open place details by the placeId found above.
        when (result) {
            is DealsItem -> Navigator.showDealDetails(requireActivity(), result.dealId, true)
            is EventsItem -> Navigator.showStore(requireActivity(), result.eventId, true)
            else -> Navigator.showPlaceDetails(requireActivity(), placeId, true)
        }
    }
}
