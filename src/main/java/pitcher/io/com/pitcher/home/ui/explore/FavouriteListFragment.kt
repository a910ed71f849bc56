/*
 * Shows the user's favourites in a paged RecyclerView, backed by the fragment-scoped HomeViewModel
 * that initBusSubscription returns. Pages are requested through loadFavourites, and results arrive
 * on favouritesResult. From there they go through onPageLoaded into showFavourites, which replaces
 * the adapter's whole list. For more rows, loadMore appends an empty placeholder row and sets
 * isLoadingMore; that flag steers showProgress to the small bar and makes onPageLoaded strip the
 * placeholder after a one-second delay. A position arriving on favouriteStatus drops that row, and
 * an emptied list shows a message.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.model.Pagination
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.binding.ListScreenBinding
import pitcher.io.com.pitcher.home.callback.ActionCallback
import pitcher.io.com.pitcher.home.di.HomeViewModel
import pitcher.io.com.pitcher.home.model.favourite.FavouriteItem
import pitcher.io.com.pitcher.home.model.favourite.FavouriteListResponse
import pitcher.io.com.pitcher.home.model.favourite.request.FavouriteItemRequest
import pitcher.io.com.pitcher.home.ui.adapters.FavouriteAdapter
import pitcher.io.com.pitcher.util.UserSession

class FavouriteListFragment : BaseFragment() {

    /**
     * Must be assigned before initBusSubscription or getViewModel runs, since both use it to build
     * the view model; reading it unset throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var favouriteBinding: ListScreenBinding
    private lateinit var favouriteView: View
    /**
     * Sent as the second value of each load-more request and incremented after it, so the first
     * load-more sends 0 and the next 1; refresh and retry leave it as it is.
     */
    private var loadMoreCount: Int = 0
    private lateinit var favouriteListAdapter: FavouriteAdapter
    override fun getViewModel(): BaseViewModel? = initBusSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's generated binding must be a ListScreenBinding, or this cast throws.
        favouriteBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_favourite_list, container, false) as ListScreenBinding
        favouriteView = favouriteBinding.root
        return favouriteView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        favouriteView.findViewById<ImageView>(R.id.img_back).setOnClickListener { activity?.onBackPressed() }
        // Retry asks for the first page with the same values as a refresh, but keeps the current
        // rows on screen.
        favouriteView.findViewById<PitcherTextView>(R.id.txt_retry).setOnClickListener {
            initBusSubscription()?.apply {
                loadFavourites(10, 0, false)
            }
        }
        favouriteView.findViewById<RecyclerView>(R.id.favourites_list_recycler_view).layoutManager = LinearLayoutManager(context)
        favouriteListAdapter = FavouriteAdapter(this)
        favouriteView.findViewById<RecyclerView>(R.id.favourites_list_recycler_view).adapter = favouriteListAdapter
        // Runs after the adapter is attached, so the list is fully wired before paging starts.
        setupPagination(favouriteView.findViewById(R.id.favourites_list_recycler_view))
    }

    override fun setupViews() {
        super.setupViews()
        // The view model outlives the view, so the stored result is cleared first; otherwise the
        // observer below would replay the previous response on view recreation.
        initBusSubscription()?.apply {
            favouritesResult?.value = null
        }
        initBusSubscription()?.apply {
            favouritesResult?.observe(viewLifecycleOwner, Observer {
                // Only a non-empty list with pagination is shown; an empty or pagination-less
                // response leaves the current rows and any placeholder in place.
                if (it?.response != null) {
                    val itemsList = it.response!!.favouriteList
                    if (itemsList != null && itemsList.isNotEmpty()) {
                        val pagination = it.pagination
                        if (pagination != null) {
                            onPageLoaded(it, pagination)
                        }
                    }
                }
            })
        }
        initBusSubscription()?.apply {
            favouriteStatus?.observe(viewLifecycleOwner, Observer {
                favouriteListAdapter.apply {
                    // The emitted value is the adapter position of the removed row; after removing
                    // it, the rows from that position on are rebound so their positions stay
                    // current.
                    it?.let { position ->
                        val itemsList = items
                        if (itemsList != null && items != null && itemsList.isNotEmpty()) {
                            items?.removeAt(position)
                            notifyItemRemoved(position)
                            notifyItemRangeChanged(position, itemsList.size)
                        }
                    }
                }
                // Published on every status change, including when no row was removed.
                rxBus.publish(RxEvents(6, null))
                // An emptied list shows the empty-favourites message instead of a blank screen.
                if (favouriteListAdapter.getSize() == 0) {
                    initBusSubscription()?.showErrorMessage(PitcherApplication.getAppContext().getString(R.string.string_empty_favourite_list), 3)
                }
            })
        }
        getViewModel()?.apply {
            errorState?.observe(viewLifecycleOwner, Observer<NetworkError> { t -> showNetworkError(t) })
        }

    }

    /**
     * Resets isLoadingMore and hides both bars, so the next request starts with the full-screen
     * bar again.
     */
    private fun showFavourites(response: FavouriteListResponse?) {
        isLoadingMore = false
        val itemsList = response?.response?.favouriteList
        hideProgress()
        favouriteListAdapter.apply {
            items?.clear()
            items?.addAll(itemsList as MutableList<FavouriteItem>)
            // The whole list is replaced, so every row is rebound.
            notifyDataSetChanged()
        }
    }


    /**
     * ViewModelProviders caches the view model per fragment, so every call returns the same
     * HomeViewModel instead of building a new one.
     */
    fun initBusSubscription(): HomeViewModel? {
        return ViewModelProviders.of(this, viewModelFactory)
                .get(HomeViewModel::class.java)
    }


    /**
     * While a load-more is in flight, only the bar under the list shows, so existing rows stay
     * visible.
     */
    override fun showProgress(msg: String?) {
        super.showProgress(msg)
        if (!isLoadingMore)
            favouriteView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        else
            favouriteView.findViewById<ProgressBar>(R.id.load_more_progressBar).visibility = View.VISIBLE
    }

    /**
     * Both bars are hidden regardless of which one showProgress turned on.
     */
    override fun hideProgress() {
        super.hideProgress()
        favouriteView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        favouriteView.findViewById<ProgressBar>(R.id.load_more_progressBar).visibility = View.GONE
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
    }

    /**
     * Empties the list at once, then requests the first page again.
     */
    override fun onDataRefresh() {
        super.onDataRefresh()
        favouriteListAdapter.apply {
            items?.clear()
            notifyDataSetChanged()
        }
        initBusSubscription()?.apply {
            loadFavourites(10, 0, false)
        }

    }

    /**
     * With 10 real rows, the placeholder makes the size 11, so the request asks for 11 - 1 + 10 =
     * 20 with loadMoreCount as the second value; showFavourites then replaces the whole list with
     * the response.
     */
    override fun loadMore() {
        isLoadingMore = true
        // Empty item acts as the load-more row until the next page arrives
        val item = FavouriteItem()
        favouriteListAdapter.apply {
            items?.add(item)
            items?.size?.let { notifyItemInserted(it - 1) }
        }
        initBusSubscription()?.apply {
            loadFavourites(favouriteListAdapter.getSize() - 1 + 10, loadMoreCount, true)
        }
        loadMoreCount++
    }

    /**
     * isLastPage is set once the returned list holds pagination.totalItems entries, for example 20
     * of 20. This check runs at once, even when the display waits for the delay.
     */
    fun onPageLoaded(response: FavouriteListResponse?, pagination: Pagination) {
        if (isLoadingMore) {
            // isLoadingMore stays true during this one-second wait and is cleared by
            // showFavourites.
            Handler().postDelayed({
                // Drop the load-more row before showing the new page
                favouriteListAdapter.apply {
                    // Removes the last index, for example 10 of 11 items; the new size, 10, is
                    // that same index for notifyItemRemoved.
                    val loadingItemPosition = items?.size?.minus(1)
                    loadingItemPosition?.let { items?.removeAt(it) }
                    items?.size?.let { notifyItemRemoved(it) }
                }
                showFavourites(response)
            }, 1000)
        } else {
            showFavourites(response)
        }
        if (response?.response?.favouriteList?.size == pagination.totalItems) {
            isLastPage = true
        }
    }

    fun showNetworkError(error: NetworkError?) {
        favouriteBinding.error = error
        // Applies the error to the layout at once rather than on the next frame.
        favouriteBinding.executePendingBindings()
    }

    /**
     * Holds the row's item and adapter position until onAction sends the removal.
     */
    class RemoveFavouriteCallback(private val fragment: FavouriteListFragment, private val item: FavouriteItem?, private val position: Int?) : ActionCallback {
        override fun onAction() {
            fragment.initBusSubscription()?.apply {
                val favItemId = item?.id
                val itemPosition = position
                showLoading()
                // item and its id must be non-null, or the !! throws after showLoading has already
                // run.
                val request = FavouriteItemRequest(UserSession.getUserId(), favItemId!!)
                // The row position is handed to the observer together with this view model.
                repository.favourite(request, HomeViewModel.FavouriteStatusObserver(this, itemPosition))
            }
            // Logged as soon as the request is started, before any result, and even when no view
            // model is returned.
            logFavouriteRemoved(item)
        }
    }

    companion object {
        /**
         * A missing item or missing location data leaves the matching parameter null; the event is
         * still sent.
         */
        private fun logFavouriteRemoved(item: FavouriteItem?) {
            val params = Bundle()
            params.putString("name", item?.name)
            params.putString("location", item?.locationData?.addressLine3)
            params.putString("city", item?.locationData?.city)
            AnalyticsTracker.trackEvent("favourite_removed", params)
        }
    }

}
