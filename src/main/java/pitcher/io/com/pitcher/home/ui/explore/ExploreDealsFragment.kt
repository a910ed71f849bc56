/*
 * Shows the explore deals list and pages through it. setupViews observes the ViewModel's
 * exploreTypedResult and asks for page 1, and each response comes back through handleResponse.
 * isLastPage serves as an in-flight flag for load-more. When it is false, a response rebuilds the
 * adapter. When it is true, LoadMoreTask appends the response's deals to the existing adapter
 * instead. loadMore, the retry button and RxEvents tag 3 all drive page and the two flags, so
 * these must be reset together when starting over from page 1.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.AppConfig
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.custom.PitchersLinearLayoutManager
import pitcher.io.com.pitcher.binding.RecyclerErrorBinding
import pitcher.io.com.pitcher.home.callback.FeaturedCallbacks
import pitcher.io.com.pitcher.home.di.HomeViewModel
import pitcher.io.com.pitcher.home.model.explore.ExploreResponse
import pitcher.io.com.pitcher.home.model.explore.FeaturedItem
import pitcher.io.com.pitcher.home.ui.adapters.ExploreAdapter
import pitcher.io.com.pitcher.util.ContextUtils
import javax.inject.Inject

class ExploreDealsFragment : BaseFragment() , FeaturedCallbacks {

    companion object {}

    override fun getViewModel(): BaseViewModel = homeViewModel()
    /**
     * Scoped to this fragment, so repeated calls return the same ViewModel instance from the
     * provider.
     */
    fun homeViewModel() = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: RecyclerErrorBinding
    private var dealsAdapter: ExploreAdapter? = null
    /**
     * Taken from the pagination of a non-load-more response and compared with the adapter's deal
     * count to stop paging. It stays 0 until such a response arrives.
     */
    private var totalItems: Int = 0
    /**
     * The page number sent to loadExploreTyped, starting at 1.
     */
    var page: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore_deals, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        binding.errorInclude.retryButton.setOnClickListener(RetryClickListener(this))
        binding.recyclerView.layoutManager = PitchersLinearLayoutManager(getContext());
        setupPagination(binding.recyclerView)
    }

    class RetryClickListener(val fragment: ExploreDealsFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clears both flags so the page-1 response rebuilds the adapter rather than being
            // appended by LoadMoreTask.
            fragment.isLoadingMore = false
            fragment.isLastPage = false
            fragment.page = 1
            fragment.homeViewModel()?.loadExploreTyped(AppConfig.getDeals(), fragment.page);
        }
    }

    override fun setupViews() {
        super.setupViews()

        // Drops any earlier result held by the ViewModel, so the new observer, which skips null,
        // does not redraw a stale response straight away.
        homeViewModel()?.exploreTypedResult?.setValue(null)
        homeViewModel()?.exploreTypedResult?.observe(viewLifecycleOwner, Observer { response: ExploreResponse? ->
            when {
                response != null -> handleResponse(this, response);
            }
        })

        page = 1
        homeViewModel()?.loadExploreTyped(AppConfig.getDeals(), page);
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)

        var rxEvent: RxEvents = event as RxEvents
        when (rxEvent.mEventTag) {
            // Event tag 3 reloads from page 1 and clears isLoadingMore, but leaves isLastPage as
            // it is.
            3 -> {
                isLoadingMore = false
                page = 1
                homeViewModel()?.loadExploreTyped(AppConfig.getDeals(), page);
            }
        }
    }

    override fun showProgress(message: String?) {
        super.showProgress(message)
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.progressBar.visibility = View.GONE
    }

    private fun showError(networkError: NetworkError?) {
        binding.error = networkError
        binding.executePendingBindings()
    }

    override fun onFeaturedOpen(dealId: String?) {
        appNavigator?.showDealDetails(getActivity(), dealId, true)
    }

    override fun onFeaturedShare(dealId: String?) {
        appNavigator?.showDealDetails(getActivity(), dealId, true)
    }

    override fun onRefresh() {

        appNavigator?.showHistory(getActivity())
        var bundle = Bundle()
        bundle.putString("from", "Explore Deals")
        bundle.putString("section", "Latest Deals")
        AnalyticsTracker.trackEvent("see_all_tapped", bundle)

    }

    override fun onFeaturedSelected(item: FeaturedItem?) {

        if (ContextUtils.isNetworkAvailable(requireActivity())) {

            appNavigator?.showDealDetails(getActivity(), item?._id, true)
            var inTagName = item?.inTagName

            var bundle = Bundle()
            bundle.putString("name", inTagName)
            bundle.putString("from", "Explore Deals")
            AnalyticsTracker.trackEvent("banner_tapped", bundle)

        } else {
            showNetworkErrorDialog()
        }
    }

    fun handleResponse(fragment: ExploreDealsFragment, response: ExploreResponse) {

        // Content counts as present if any of featured, deals or latest is non-empty and no
        // network error came back.
        if ((!response.response?.featured.isNullOrEmpty() || !response.response?.deals.isNullOrEmpty() || !response.response?.latest.isNullOrEmpty()) && response.networkError == null) {

            // isLastPage false means a fresh load, so the adapter is rebuilt from this response.
            // True means loadMore is waiting for its next page.
            if (!fragment.isLastPage) {
                response.pagination?.totalItems?.let { fragment.totalItems = it }
                fragment.showError(null)
                fragment.dealsAdapter = ExploreAdapter(response, fragment)
                fragment.binding.recyclerView.adapter = fragment.dealsAdapter
            } else {
                // Posts the append after 700 ms on the current thread's looper, keeping the loader
                // row visible until then.
                Handler().postDelayed(LoadMoreTask(fragment, response), 700)
            }

        } else if (response.networkError != null) {
            // A network error shows its own message.
            fragment.showError(createNetworkError(response.networkError?.errorMessage, 2))
        } else {
            // An empty response with no error shows the not-available-in-city text instead.
            fragment.showError(createNetworkError(PitcherApplication.getAppContext().getString(R.string.string_not_available_in_city), 1))
        }
    }

    override fun loadMore() {
        // Stops once every deal counted in totalItems is shown.
        if (totalItems == dealsAdapter?.exploreResponse?.response?.deals?.size) {
            // For example, with totalItems 25 and 25 deals shown, paging ends here. In this code,
            // only Retry or event tag 3 set isLoadingMore back to false.
            isLoadingMore = true
            return
        }
        // handleResponse appends the next response through LoadMoreTask, which clears the flag.
        isLastPage = true
        // With 10 deals shown out of 25, this requests page 2. LoadMoreTask later grows the list
        // to 20, and a further call requests page 3.
        page++
        dealsAdapter?.let {
            // A null deal is drawn as the loading row until LoadMoreTask removes it.
            it.exploreResponse?.response?.deals?.add(null)
            it.notifyItemInserted(it.itemCount - 1)
        }
        homeViewModel().loadExploreTyped(AppConfig.getDeals(), page)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Holds the fragment and the response until the delayed run. If the response has no deals
     * list, it changes nothing, and isLastPage stays true.
     */
    private class LoadMoreTask(private val fragment: ExploreDealsFragment, private val response: ExploreResponse) : Runnable {
        override fun run() {

            var data = response?.response?.deals
            if(data != null) {
                fragment.isLastPage = false
                // Drop the trailing loader row before appending the next page
                fragment.dealsAdapter?.let { adapter ->
                    adapter.exploreResponse?.response?.deals?.remove(adapter.getItem(adapter.itemCount - 1))
                    adapter.notifyItemRemoved(adapter.itemCount)
                }
                // This is the adapter count after the loader row is gone, so the inserted range
                // starts right after the existing items.
                val startIndex = fragment.dealsAdapter?.getItemCount() ?: 0
                fragment.dealsAdapter?.exploreResponse?.response?.deals?.addAll(data)
                fragment.dealsAdapter?.notifyItemRangeInserted(startIndex, data.size)
            }
        }
    }

}
