/*
 * Shows a paged list of latest place deals for today's date, fed by HomeViewModel's
 * latestDealsResult. setupViews observes that result and requests page 1, and handleResponse
 * routes each response. When no page load is running, the response replaces the adapter. When
 * loadMore has a load running, the response is appended by AppendPageTask after a short delay.
 * loadMore adds a null placeholder row, sets isLastPage as an in-flight flag and requests the next
 * page. Returning from the location picker resets paging and reloads page 1.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AppConfig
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
import pitcher.io.com.pitcher.home.model.latestdeals.LatestDealsResponse
import pitcher.io.com.pitcher.home.ui.activity.LocationActivity
import pitcher.io.com.pitcher.home.ui.adapters.LatestDealsAdapter
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.BindingAdapters
import pitcher.io.com.pitcher.util.isNetworkAvailable

class LatestDealsFragment : BaseFragment(), ViewClickListener<Boolean>,
    LatestDealsAdapter.LatestDealClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var rootView: View
    private lateinit var binding: TrendingBinding
    private var adapter: LatestDealsAdapter? = null
    /**
     * Total count from the response's pagination. loadMore compares it with the adapter's row
     * count to stop paging, and it stays 0 until a response carries it.
     */
    private var totalItems: Int = 0
    /**
     * Number of the last requested page: loadMore increments it, and a location change resets it
     * to 1.
     */
    private var page = 1
    lateinit var date: String

    override fun onViewClicked(view: View) {

        when (view.id) {

            R.id.img_back -> {
                activity?.onBackPressed()
            }
            // Request code 100 is the one onActivityResult checks for.
            R.id.set_location -> {
                startActivityForResult(
                    Intent(requireContext(), LocationActivity::class.java),
                    100
                )
            }
        }
    }


    override fun getViewModel(): BaseViewModel? = homeViewModel()

    private fun homeViewModel(): HomeViewModel? {
        // ViewModelProviders scoped to this fragment returns the same HomeViewModel on each call,
        // so the observer and every load share one latestDealsResult.
        return ViewModelProviders.of(this, viewModelFactory)[HomeViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate<TrendingBinding>(inflater,
                R.layout.fragment_trending_places, container, false)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Computed once per view creation and sent with every load, including load-more requests.
        date = AppUtils.formatToday("yyyy-MM-dd")
        rootView = binding.root

        binding.handler = this

        rootView.findViewById<PitcherTextView>(R.id.txt_title).text =
            rootView.resources.getString(R.string.latest_deals)

        rootView.findViewById<RecyclerView>(R.id.trending_recycler_view).layoutManager =
            LinearLayoutManager(requireContext())
        adapter = LatestDealsAdapter(listener = this)
        rootView.findViewById<RecyclerView>(R.id.trending_recycler_view).adapter = adapter
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = PitchersLinearLayoutManager(getContext())
        setupPagination(binding.recyclerView)

    }

    override fun setupViews() {
        super.setupViews()
        // Without a network the observer is never registered and no load starts.
        if (requireActivity().isNetworkAvailable()) {
            // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed;
            // null values are ignored.
            homeViewModel()?.latestDealsResult?.observe(viewLifecycleOwner, Observer<LatestDealsResponse> {
                if (it != null)
                    handleResponse(it)

            })

            // First-page request: page 1, and the false flag separates it from loadMore's
            // requests, which pass true.
            homeViewModel()?.loadLatestDeals(
                AppConfig.EntityType.place, date, 1, false
            )
        } else {
            showNetworkErrorAndExit()
        }
    }

    private fun handleResponse(itemList: LatestDealsResponse) {

        // A non-empty list with no error is data; an error shows its message with code 2; an empty
        // list without an error shows no_latest_deal with code 1.
        if (!itemList.response.isNullOrEmpty() && itemList.networkError == null) {
            // isLastPage false means no load-more is running, so the whole adapter is rebuilt from
            // this page; true means loadMore has inserted a placeholder, so the items are appended
            // instead.
            if (!isLastPage) {
                showNetworkError(null)
                if (itemList.pagination != null && itemList.pagination?.totalItems != null) {
                    totalItems = itemList.pagination?.totalItems?.toInt()!!
                }
                adapter = LatestDealsAdapter(itemList.response, this)
                binding.recyclerView.adapter = adapter
            } else
                Handler().postDelayed(
                    LatestDealsFragment.AppendPageTask(
                        this,
                        itemList
                    ), 700
                )

        } else if (itemList.networkError != null) {
            showNetworkError(
                createNetworkError(
                    itemList.networkError?.errorMessage,
                    2
                )
            )
        } else {
            showNetworkError(
                createNetworkError(
                    context?.getString(R.string.no_latest_deal),
                    1
                )
            )
        }
    }

    private fun showNetworkError(e: NetworkError?) {
        // Passing null clears the error layout; executePendingBindings applies the change
        // immediately, not on the next frame.
        binding.error = e
        binding.executePendingBindings()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to the set_location request (code 100) reloads the list.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            page = 1
            // Clears the flag loadMore sets once every item is loaded, so paging can resume for
            // the new location.
            this.isLoadingMore = false
            BindingAdapters.setLocation(binding.actionText)
            homeViewModel()?.loadLatestDeals(
                AppConfig.EntityType.place, date, 1, false
            )

            rxBus.publish(RxEvents(5, null))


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

    override fun onItemSelected(placeId: String?, dealsName: String?) {
        val bundle = Bundle()
        bundle.putString("tag_deals_name", dealsName)
        bundle.putString(
            "intent_extra_place_id",
            placeId
        )
        prepareForNavigation()
        // Only placeId and true reach the details screen.
        Navigator.showDealDetails(activity, placeId, true)
    }


    override fun loadMore() {
        // All rows loaded: for example, with totalItems 20 and 20 rows, isLoadingMore is set and
        // no request is made.
        if (totalItems == adapter?.getItemCount()) {
            this.isLoadingMore = true
            return
        }
        // Marks a page load as running, so handleResponse routes the next response to
        // AppendPageTask.
        this.isLastPage = true
        page++
        adapter?.items?.add(null)
        adapter?.notifyItemInserted(adapter?.itemCount?.minus(1) ?: 0)

        homeViewModel()?.loadLatestDeals(
            AppConfig.EntityType.place, date,
            page, true
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Appends the next page once the loading placeholder row has been removed
    private class AppendPageTask(
        private val fragment: LatestDealsFragment,
        private val response: LatestDealsResponse
    ) : Runnable {

        /**
         * Removes the placeholder, then appends the page after the remaining rows. Example: 10
         * rows plus the placeholder make 11; removeAt(10) leaves 10 rows, notifyItemRemoved(10) is
         * sent, and 10 new items give notifyItemRangeInserted(10, 10).
         */
        override fun run() {
            val items = response.response
            if (items != null) {
                // Clearing the flag lets loadMore start another page, and it makes the next
                // response rebuild the adapter rather than append to it.
                fragment.isLastPage = false
                if (fragment.adapter != null) {
                    fragment.adapter?.items?.removeAt(
                        fragment.adapter?.itemCount!! - 1
                    )
                    fragment.adapter?.notifyItemRemoved(fragment.adapter?.itemCount!!)
                }

                if (fragment.adapter != null) {

                    // Row count taken after the placeholder is removed, so the inserted range
                    // starts where the new items land.
                    val curSize = fragment.adapter!!.itemCount

                    fragment.adapter!!.items?.addAll(items)
                    fragment.adapter!!.notifyItemRangeInserted(curSize, items.size)
                }
            }
        }
    }

    companion object


}
