/*
 * Shows a paged list of newly opened places, loaded through HomeViewModel and rendered by
 * NewlyOpenedAdapter in a RecyclerView. setupViews requests page 1 and observes newlyOpenedResult.
 * Every result goes through handleResponse, which either builds a fresh adapter or, when loadMore
 * asked for a later page, appends it after a delay through PageAppendTask. The inherited
 * isLastPage flag marks that a later page is in flight, and a null entry at the end of the
 * adapter's items stands as a loading row until that page arrives or fails. Picking a location and
 * event tag 6 both reset paging and reload page 1.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.base.ViewClickListener
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.custom.PitchersLinearLayoutManager
import pitcher.io.com.pitcher.binding.TrendingBinding
import pitcher.io.com.pitcher.home.di.HomeViewModel
import pitcher.io.com.pitcher.home.model.newlyopened.NewlyOpenedItem
import pitcher.io.com.pitcher.home.model.response.NewlyOpenedResponse
import pitcher.io.com.pitcher.home.ui.activity.LocationActivity
import pitcher.io.com.pitcher.home.ui.adapters.NewlyOpenedAdapter
import pitcher.io.com.pitcher.util.isNetworkAvailable
import pitcher.io.com.pitcher.util.BindingAdapters

class NewlyOpenedFragment : BaseFragment(), ViewClickListener<Boolean>, NewlyOpenedAdapter.NewlyOpenedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Last page number requested. loadMore increments it, and a failed later page decrements it
     * back.
     */
    private var pageNumber = 1

    lateinit var binding: TrendingBinding

    private lateinit var newlyOpenedView: View

    private var adapter: NewlyOpenedAdapter? = null

    /**
     * Total item count from the first page's pagination data. loadMore compares it with the
     * adapter's list size to decide whether more pages remain.
     */
    private var totalItems = 0

    override fun getViewModel(): BaseViewModel?
        = initBusSubscription()

    /**
     * Returns the HomeViewModel scoped to this fragment. ViewModelProviders hands back the same
     * instance on repeated calls, so every use here talks to one view model.
     */
    private fun initBusSubscription(): HomeViewModel? {
        return ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun onViewClicked(view: View) {
        when (view.id) {
            R.id.img_back -> activity?.onBackPressed()
            R.id.set_location -> {
                startActivityForResult(Intent(requireContext(), LocationActivity::class.java), LOCATION_REQUEST_CODE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_trending_places,
            container, false
        )
        newlyOpenedView = binding.root
        binding.handler = this
        // The inflated layout is fragment_trending_places, so its title text is overwritten with
        // the newly opened label.
        newlyOpenedView.findViewById<PitcherTextView>(R.id.txt_title).text = newlyOpenedView.context.getString(R.string.newly_opened)
        return newlyOpenedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newlyOpenedView.findViewById<RecyclerView>(R.id.trending_recycler_view).layoutManager = PitchersLinearLayoutManager(context)
        setupPagination(newlyOpenedView.findViewById<RecyclerView>(R.id.trending_recycler_view))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Paging state is reset before reloading, so the page-1 response is handled as a fresh
        // list rather than an appended page.
        if (resultCode == Activity.RESULT_OK && requestCode == LOCATION_REQUEST_CODE) {
            BindingAdapters.setLocation(binding.actionText)
            pageNumber = 1
            isLastPage = false
            isLoadingMore = false
            initBusSubscription()?.loadNewlyOpened(1, false)
            rxBus.publish(RxEvents(5, null))
        }
    }

    override fun onItemClicked(id: String?) {
        prepareForNavigation()
        Navigator.showPlaceDetails(activity, id, true)
    }

    override fun setupViews() {
        super.setupViews()
        // The observer is registered only when online. Offline, showNetworkErrorAndExit is called
        // and nothing is observed.
        if (requireActivity().isNetworkAvailable()) {
            initBusSubscription()?.loadNewlyOpened(1, false)
            initBusSubscription()?.newlyOpenedResult?.observe(viewLifecycleOwner, Observer { response ->
                if (response != null) {
                    handleResponse(response)
                }
            })
        } else {
            showNetworkErrorAndExit()
        }
    }

    private fun handleResponse(response: NewlyOpenedResponse) {
        if (response.response.isNullOrEmpty() || response.networkError != null) {
            // An empty or failed response while isLastPage is set means a later page failed. The
            // page counter is rolled back and the trailing null placeholder is removed, leaving
            // the list as shown. Example: with 10 items plus the placeholder, index 10 is removed,
            // itemCount drops to 10, and 10 is the position notified.
            if (isLastPage) {
                isLastPage = false
                pageNumber -= 1
                adapter?.let {
                    it.items?.removeAt(it.itemCount - 1)
                    it.notifyItemRemoved(it.itemCount)
                }
                return
            }
            // Otherwise the first page failed or was empty. A network error is bound with type 2
            // and its message; an empty list is bound with type 1 and the no-results string.
            if (response.networkError != null) {
                bindError(
                    createNetworkError(
                        response.networkError?.errorMessage,
                        2
                    )
                )
            } else {
                bindError(
                    createNetworkError(
                        this@NewlyOpenedFragment.context?.getString(R.string.no_newly_opened_string),
                        1
                    )
                )

            }
        } else {
            // A first page replaces the adapter entirely, while a later page is handed to
            // PageAppendTask after 700 ms.
            if (!isLastPage) {
                bindError(null)
                response.pagination?.totalItems?.let {
                    totalItems = it
                }
                adapter = NewlyOpenedAdapter(response.response, this@NewlyOpenedFragment)
                newlyOpenedView.findViewById<RecyclerView>(R.id.trending_recycler_view).adapter = adapter
            } else {
                Handler().postDelayed(PageAppendTask(this, response), 700)
            }
        }
    }

    private fun bindError(error: NetworkError?) {
        binding.error = error
        binding.executePendingBindings()
    }

    override fun onItemFavouriteChanged(item: NewlyOpenedItem?, isFavourite: Boolean) {
        item?.let {
            // Both adding and removing call addFavourite with the item id. isFavourite only
            // selects which analytics event is logged with the name, addressLine3 and city.
            if (requireActivity().isNetworkAvailable()) {
                initBusSubscription()?.addFavourite(item.id)
                val city = item.locationData?.city
                val name = item.name
                val area = item.locationData?.addressLine3
                val bundle = Bundle()
                bundle.putString("name", name)
                bundle.putString("location", area)
                bundle.putString("city", city)
                if (isFavourite) {
                    AnalyticsTracker.trackEvent("favourite_added", bundle)
                } else {
                    AnalyticsTracker.trackEvent("favourite_removed", bundle)
                }
            } else {
                showNetworkErrorDialog()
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

    override fun onEvent(event: Any) {
        super.onEvent(event)
        val rxEvents = event as RxEvents?
        if (rxEvents != null) {
            when (rxEvents.mEventTag) {
                6 -> {
                    // Reloads only while the fragment is still attached and not being removed.
                    if (!isDetached && !isRemoving) {
                        pageNumber = 1
                        isLastPage = false
                        isLoadingMore = false
                        initBusSubscription()?.loadNewlyOpened(1, false)
                    }
                }
            }
        }
    }

    override fun loadMore() {
        // More pages remain while totalItems differs from the adapter's list size. With no adapter
        // the let yields null, which never equals an Int, so a request is still made. Example:
        // totalItems 25 with 10 items loaded requests page 2.
        if (totalItems != adapter?.let { it.items?.size ?: 0 }) {
            isLastPage = true
            pageNumber += 1
            adapter?.let {
                // A null item is appended as the loading row. handleResponse removes it on
                // failure, and PageAppendTask removes it on success.
                it.items?.add(null)
                it.notifyItemInserted(it.itemCount - 1)
            }
            initBusSubscription()?.loadNewlyOpened(pageNumber, true)
        } else {
            // All items are shown, so isLoadingMore is set and no request is made.
            isLoadingMore = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Appends a later page to the current adapter. It runs on the thread whose Handler posted it
     * in handleResponse, after the 700 ms delay.
     */
    private class PageAppendTask(
        private val fragment: NewlyOpenedFragment,
        private val response: NewlyOpenedResponse
    ) : Runnable {

        override fun run() {
            val newItems = response.response
            if (newItems != null) {
                // Clearing isLastPage ends the in-flight state set by loadMore before the list is
                // edited.
                fragment.isLastPage = false
                // Drop the trailing placeholder added while the next page was loading
                fragment.adapter?.let {
                    it.items?.removeAt(it.itemCount - 1)
                    it.notifyItemRemoved(it.itemCount)
                }
                fragment.adapter?.let {
                    // oldSize is read after the placeholder is removed, so the inserted range
                    // starts right after the last real item.
                    val oldSize = it.itemCount
                    it.items?.addAll(newItems)
                    it.notifyItemRangeInserted(oldSize, newItems.size)
                }
            }
        }
    }

    companion object {
        private const val LOCATION_REQUEST_CODE = 100
    }
}
