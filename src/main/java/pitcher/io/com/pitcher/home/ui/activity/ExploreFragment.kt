/*
 * Hosts a tabbed explore screen: a ViewPager filled by ExplorePagerAdapter and linked to a
 * TabLayout, opening on a tab chosen from the launch argument. A location picker result or bus
 * tags 5 and 6 refresh the shown area label and publish event 3. Tab changes and favourite toggles
 * are logged to analytics, and featured item taps open detail screens. A connection-lost snackbar
 * is shown or hidden as the network changes. exploreType is set in onCreate before onCreateView
 * reads it, and the snackbar only exists after onViewCreated.
 */
package pitcher.io.com.pitcher.home.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.binding.ExploreBinding
import pitcher.io.com.pitcher.home.callback.FeaturedActionCallbacks
import pitcher.io.com.pitcher.home.di.HomeViewModel
import pitcher.io.com.pitcher.home.model.explore.FeaturedItem
import pitcher.io.com.pitcher.home.ui.adapters.ExplorePagerAdapter
import pitcher.io.com.pitcher.search.ui.fragment.SearchNavigation
import pitcher.io.com.pitcher.util.UserSession

class ExploreFragment : BaseFragment() ,FeaturedActionCallbacks {
    lateinit var tabAdapter : ExplorePagerAdapter
    lateinit var viewModel  : HomeViewModel

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    private lateinit var exploreView : View
    private lateinit var binding : ExploreBinding

    private var exploreType: Int = 0
    private var snackbar : Snackbar?=null

    var locationRequestCode : Int = 1

    companion object {

        /**
         * The type is stored under the same key that onCreate reads back.
         */
        fun newInstance(type: Int): ExploreFragment {
            val fragment = ExploreFragment()

            val bundle = Bundle()
            bundle.putInt("intent_extra_explore_type", type)
            fragment.arguments = bundle

            return fragment
        }

        fun logEvent(eventName: String) {
            AnalyticsTracker.trackEvent(eventName, null)
        }

        /**
         * Positions past 2 fall back to the places event, so position 5 logs
         * "explore_places_tapped".
         */
        fun getExploreEventName(position: Int): String {
            return when (position) {
                0 -> "explore_places_tapped"
                1 -> "explore_deals_tapped"
                2 -> "explore_events_tapped"
                else -> "explore_places_tapped"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built without arguments starts with type 0.
        exploreType = arguments?.getInt("intent_extra_explore_type") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreate(savedInstanceState)
        // viewModelFactory must be injected before this point, or the lateinit access throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[HomeViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore, container, false)
        exploreView = binding.getRoot()

        tabAdapter = ExplorePagerAdapter(childFragmentManager)

        exploreView!!.findViewById<ViewPager>(R.id.explore_viewpager).setAdapter(tabAdapter)


        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        exploreView!!.findViewById<ViewPager>(R.id.explore_viewpager).offscreenPageLimit = 3

        val layout: TabLayout = exploreView!!.findViewById(R.id.tabLayout)
        layout.setupWithViewPager(exploreView!!.findViewById(R.id.explore_viewpager))

        exploreView!!.findViewById<TextView>(R.id.set_location).setOnClickListener {
            // The result returns to onActivityResult tagged with locationRequestCode.
            startActivityForResult(Intent(activity, LocationActivity::class.java), locationRequestCode)
        }

        exploreView!!.findViewById<ImageView>(R.id.search).setOnClickListener {
            appNavigator.addFragment(activity, SearchNavigation.newInstance(null), true)
        }

        // Pick the tab type stored at the position given by the requested explore type
        var selectedTab = 0
        // index tracks the position in tabTypes. For example, with exploreType 1 and tabTypes [0,
        // 1, 2], selectedTab becomes 1. An exploreType at or past the list size leaves it at 0.
        var index = 0
        for (tabType in tabAdapter.tabTypes) {
            if (exploreType == index) {
                selectedTab = tabType.toInt()
                break
            }
            index++
        }
        // The current item is set before the listener is added, so the initial selection is not
        // logged.
        exploreView!!.findViewById<ViewPager>(R.id.explore_viewpager).currentItem = selectedTab
        exploreView!!.findViewById<ViewPager>(R.id.explore_viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                logEvent(getExploreEventName(position))
            }
        })

        return exploreView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
          // LENGTH_INDEFINITE keeps the snackbar up until its action or onNetworkConnected
          // dismisses it. The action reads the snackbar field, which is already assigned by the
          // time it can be tapped.
          snackbar = Snackbar.make(binding.snackbarView, getString(R.string.string_connection_lost), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.string_dismiss)) {
                    snackbar?.dismiss()
                }
                .setActionTextColor(resources.getColor(R.color.dark_red))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is checked, so any successful result refreshes the location label.
        if (resultCode == Activity.RESULT_OK) {
            initBusSubscription()
        }
    }


    private fun initBusSubscription() {
        // Copies the stored preferred area into the label, then publishes tag 3 with no data.
        exploreView.findViewById<TextView>(R.id.set_location).text = UserSession.preferredArea
        rxBus.publish(RxEvents(3, null))
    }


    override fun onEvent(event: Any){
        super.onEvent(event)
            // A null event falls through the let and does nothing.
            val rxEvent = event as RxEvents?
            rxEvent?.let {
                when (rxEvent.mEventTag) {
                    5, 6 -> {
                        // Skipped while detached or being removed, since initBusSubscription
                        // writes into exploreView.
                        if (!isDetached && !isRemoving) {
                            initBusSubscription()
                        }
                    }
                    9 -> {
                        // Tag 9 carries a Boolean, and isRefreshing then gates whether
                        // onNetworkDisconnected shows the snackbar.
                        isRefreshing = (rxEvent.mData as Boolean)
                    }
                }
            }
    }


    override fun onFeaturedBooked(id: String?, city: String?, name: String?, location: String?, added: Boolean) {
        // The favourite call gets only the id whatever the added flag is. The flag chooses just
        // the analytics event name.
        viewModel.addFavourite(id)
        var bundle: Bundle = Bundle()
        bundle.putString("name", name)
        bundle.putString("location", location)
        bundle.putString("city", city)
        if (added) {
            AnalyticsTracker.trackEvent("favourite_added", bundle)
        } else {
            AnalyticsTracker.trackEvent("favourite_removed", bundle)
        }
    }


    override fun onFeaturedDetails(item: FeaturedItem?) {
        // Place is checked before deal. A null item, or one that is neither, opens nothing.
        if (item?.isPlaceItem == true) {
            appNavigator.showPlaceDetails( activity,item.placeId,true)

        } else if(  item?.isDealItem == true){
            appNavigator.showDealDetails(activity ,item._id,true)
        }
    }



    override fun onNetworkConnected() {
        snackbar?.let {
            // Hiding only when shown avoids dismissing a snackbar that is not displayed.
            if (it.isShown) {
                it.dismiss()
            }
        }

    }

    override fun onNetworkDisconnected() {
        snackbar?.let {
            // Shown only if it is not already visible and a refresh is in progress.
            if (!it.isShown && isRefreshing) {
                it.show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
