/*
 * Shows a list of events for a chosen date, fetched through HomeViewModel and rendered in a
 * RecyclerView, with a data-bound error panel as fallback. onCreate builds the date picker dialog
 * once, and onCreateView inflates the bound layout. setupViews then clears and observes
 * exploreFilteredResult and requests today's events. Later loads come from the retry button, an
 * RxEvents tag of 3, or a picked date. Each non-null result reaching the observer goes either to
 * handleResponse, which fills or reuses the EventsAdapter, or to showExploreError, which binds a
 * NetworkError into the panel.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AppConfig
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.binding.ErrorPanelBinding
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.custom.PitchersLinearLayoutManager
import pitcher.io.com.pitcher.home.callback.LinkCallbacks
import pitcher.io.com.pitcher.home.di.HomeViewModel
import pitcher.io.com.pitcher.home.model.explore.ExploreResponse
import pitcher.io.com.pitcher.home.ui.adapters.EventsAdapter
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.UserSession

class ExploreEventsFragment : BaseFragment(), LinkCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ErrorPanelBinding
    lateinit var eventsView: View
    /**
     * Nothing in this class changes page, so every load asks for page 1.
     */
    private var page = 1
    lateinit var date: String
    lateinit var calendar: Calendar
    /**
     * Uses the unpadded "yyyy-M-d" form so it matches, as a string, the date DateSetListener
     * builds without zero padding.
     */
    lateinit var todaysDate: String
    lateinit var dateSetListener: DatePickerDialog.OnDateSetListener
    lateinit var datePickerDialog: DatePickerDialog

    override fun getViewModel(): HomeViewModel? {
        return ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore_events, container, false)
        eventsView = binding.root
        return eventsView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorInclude.retryButton.setOnClickListener(TodayClickListener())
        requireView().findViewById<PitcherTextView>(R.id.set_date)
            .setOnClickListener(DatePickerClickListener())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        dateSetListener = DateSetListener()
        datePickerDialog = DatePickerDialog(
            requireContext(),
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Sets the minimum one second before now, so today stays selectable while earlier days are
        // blocked.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        calendar.add(Calendar.DAY_OF_MONTH, 4)
    }

    override fun setupViews() {
        super.setupViews()
        todaysDate = AppUtils.formatToday("yyyy-M-d")
        // The LiveData keeps its last value for as long as the view model lives. Clearing it means
        // a recreated view shows nothing until the new load answers, because the observer skips
        // null.
        getViewModel()?.exploreFilteredResult?.value = null

        getViewModel()?.exploreFilteredResult?.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                if (hasEvents(response)) {
                    handleResponse(response)
                } else {
                    showExploreError(response)
                }
            }
        })

        // The first load always uses today's date, whatever date the user picked before.
        getViewModel()?.loadExploreFiltered(AppConfig.getEvents(), todaysDate, page)
    }

    private fun bindNetworkError(networkError: NetworkError?) {
        binding.error = networkError
        binding.executePendingBindings()
    }

    override fun showProgress(msg: String?) {
        super.showProgress(msg)
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)

        // Tag 3 reloads the events list
        if ((event as RxEvents).mEventTag == 3) {
            getViewModel()?.loadExploreFiltered(AppConfig.getEvents(), todaysDate, page)
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.progressBar.visibility = View.GONE
    }

    /**
     * prepareNavigation runs first, and then the store screen opens for the tapped link.
     */
    override fun onLinkClicked(uri: String?) {
        prepareNavigation()
        Navigator.showStore(requireActivity(), uri, true)
    }

    /**
     * Wired to the error panel's retry button, it reloads today's events instead of the last
     * picked date.
     */
    private inner class TodayClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            getViewModel()?.loadExploreFiltered(AppConfig.getEvents(), todaysDate, page)
        }
    }

    private inner class DatePickerClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            datePickerDialog.show()
        }
    }

    private inner class DateSetListener : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            // DatePicker months are zero-based, so month index 2 with day 7 becomes "-3-7",
            // matching the unpadded todaysDate format.
            date = "$year-${month + 1}-$dayOfMonth"
            UserSession.setEventDate(date)
            // Picking today shows the "today" label instead of the raw date string.
            if (date == todaysDate) {
                requireView().findViewById<PitcherTextView>(R.id.set_date)
                    .text = getString(R.string.str_today)
            } else {
                requireView().findViewById<PitcherTextView>(R.id.set_date).text = date
            }
            getViewModel()?.loadExploreFiltered(AppConfig.getEvents(), date, page)
            datePickerDialog.dismiss()
        }
    }

    private fun handleResponse(exploreResponse: ExploreResponse) {
        bindNetworkError(null)
        // The layout manager is set only once per view, with nested scrolling turned off so the
        // list scrolls with its parent.
        if (eventsView.findViewById<RecyclerView>(R.id.events_recyclerview).layoutManager == null) {
            eventsView.findViewById<RecyclerView>(R.id.events_recyclerview).layoutManager =
                PitchersLinearLayoutManager(requireContext())
            eventsView.findViewById<RecyclerView>(R.id.events_recyclerview).isNestedScrollingEnabled =
                false
        }
        // An existing adapter gets the new items and a full refresh. Otherwise a new one is
        // created with this fragment as its LinkCallbacks, so taps reach onLinkClicked.
        if (eventsView.findViewById<RecyclerView>(R.id.events_recyclerview).adapter != null) {
            (eventsView.findViewById<RecyclerView>(R.id.events_recyclerview).adapter as EventsAdapter).items =
                exploreResponse.response?.eventsResponseItem
            (eventsView.findViewById<RecyclerView>(R.id.events_recyclerview).adapter as EventsAdapter).notifyDataSetChanged()
        } else {
            eventsView.findViewById<RecyclerView>(R.id.events_recyclerview).adapter =
                EventsAdapter(exploreResponse.response?.eventsResponseItem, this)
        }
    }

    private fun showExploreError(exploreResponse: ExploreResponse) {
        // A response carrying a networkError is shown with its own message and code 2. Otherwise,
        // the list was null or empty without an error, and the not-available-in-city text is shown
        // with code 5.
        if (exploreResponse.networkError != null) {
            bindNetworkError(
                createNetworkError(
                    exploreResponse.networkError?.errorMessage,
                    2
                )
            )
        } else {
            bindNetworkError(
                createNetworkError(
                    PitcherApplication.getAppContext().getString(R.string.string_not_available_in_city),
                    5
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Returns true only when the list is non-null, non-empty and there is no networkError. A
         * response that has events but also an error still goes to the error path.
         */
        fun hasEvents(exploreResponse: ExploreResponse?): Boolean {
            val events = exploreResponse?.response?.eventsResponseItem
            return events != null && !events.isEmpty() && exploreResponse?.networkError == null
        }
    }
}
