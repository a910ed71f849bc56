/*
 * Shows one event's details and lets the user register for it, toggle a reminder, share it and
 * copy it into the device calendar. The flow starts in setupViews: observeViewModel clears and
 * observes the HomeViewModel's place-details, registration and RSVP LiveData, then loads details
 * for placeId. Each result fills the data binding, toolbar and list adapter. A successful
 * registration refreshes the adapter, then requests RSVP details, which in turn open a success
 * dialog. Calendar writes only happen after WRITE_CALENDAR is granted, either at once or through
 * onRequestPermissionsResult.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.TimeZone
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BaseActivity
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.common.model.LocationData
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.binding.PlaceDetailsBinding5
import pitcher.io.com.pitcher.home.di.HomeViewModel
import pitcher.io.com.pitcher.home.model.eventreminders.request.AddRemoveReminderRequest
import pitcher.io.com.pitcher.home.model.registerevents.RsvpResponse
import pitcher.io.com.pitcher.home.model.request.RegisterEventRequest
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity
import pitcher.io.com.pitcher.home.ui.adapters.EventDetailsAdapter
import pitcher.io.com.pitcher.home.ui.events.RegisterEventDialog
import pitcher.io.com.pitcher.home.ui.events.RsvpSuccessDialog
import pitcher.io.com.pitcher.placedetails.menu.BaseDetailsFragment
import pitcher.io.com.pitcher.placedetails.view.OfferDetailsView
import pitcher.io.com.pitcher.placedetails.di.UberEstimateViewModel
import pitcher.io.com.pitcher.placedetails.model.PlaceDetailsResponse
import pitcher.io.com.pitcher.placedetails.model.Response
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.blankText
import pitcher.io.com.pitcher.util.emptyText
import pitcher.io.com.pitcher.util.getDensityFolder
import pitcher.io.com.pitcher.util.isNetworkAvailable
import pitcher.io.com.pitcher.util.showToast

/**
 * Serves as the binding's view model and as the OfferDetailsView callback target, so list items
 * and dialogs report user actions back into this fragment.
 */
class EventDetailFragment : BaseDetailsFragment(), OfferDetailsView {

    /**
     * Read from the "intent_extra_place_id" argument in onCreate; used as the event id for loading
     * details, reminders and the share link.
     */
    var placeId: String? = null
    private lateinit var eventsView: View
    /**
     * Assigned in onCreateView; touching it before then throws, so every listener that uses it is
     * set up later.
     */
    private lateinit var eventsBinding: PlaceDetailsBinding5
    private var dealsName: String? = null
    /**
     * Only assigned when showFavourite(false) opens the registration dialog; the registration
     * observer dismisses it, so that path must have run first.
     */
    private lateinit var eventRegistrationDialog: RegisterEventDialog
    /**
     * Rebuilt each time place details arrive; the registration observer reads and updates it
     * afterwards.
     */
    private lateinit var eventDetailAdapter: EventDetailsAdapter
    /**
     * Keeps the last non-null details response so that sharing and calendar insertion can read the
     * name, landmark, city and start date.
     */
    private var placeDetails: PlaceDetailsResponse? = null

    /**
     * Set from a successful registration response.
     */
    private var registeredEventId: String? = null

    /**
     * Matched in onRequestPermissionsResult to recognise the calendar permission request.
     */
    private val permissionRequestCode = 1

    override fun getBaseViewModel(): BaseViewModel? {
        return getHomeViewModel()
    }

    override fun getUberEstimateViewModel(): UberEstimateViewModel? {
        return getHomeViewModel()
    }

    override fun getScreenName(): String {
        return "Event"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the host would never call onCreateOptionsMenu, and the share item would not
        // appear.
        setHasOptionsMenu(true)

        // Both values stay null when no arguments were supplied.
        arguments?.let { bundle ->
            placeId = bundle.getString("intent_extra_place_id")
            dealsName = bundle.getString("tag_deals_name")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        eventsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_event_detail,
            container, false
        )
        eventsView = eventsBinding.root
        // The layout's expressions call back into this fragment through the viewModel variable.
        eventsBinding.viewModel = this
        return eventsView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Offline, the icon keeps its state and only the network error dialog is shown.
        eventsBinding.reminderIcon.setOnClickListener {
            if (requireActivity().isNetworkAvailable()) {
                // The selection is flipped first, so the toast, the calendar check and the icon
                // all follow the new state rather than the old one.
                eventsBinding.reminderIcon.isSelected = !eventsBinding.reminderIcon.isSelected
                showReminderToast(eventsBinding.reminderIcon.isSelected)
                getHomeViewModel()?.let { viewModel ->
                    viewModel.repository.addRemoveReminder(
                        AddRemoveReminderRequest(UserSession.getUserId(), placeId ?: String.emptyText()),
                        HomeViewModel.HideAndErrorObserver(viewModel)
                    )
                }
                // Only adding a reminder writes to the calendar; removing one leaves the calendar
                // untouched.
                if (eventsBinding.reminderIcon.isSelected) {
                    checkCalendarPermission()
                }
                rxBus.publish(RxEvents(13, null))

            } else showNetworkErrorDialog()
        }
    }

    private fun showReminderToast(added: Boolean) {
        if (added) {
            requireActivity().showToast(
                resources.getString(R.string.event_added_sucessfully)
            )
        } else {
            requireActivity().showToast(
                resources.getString(R.string.event_removed_sucessfully)
            )
        }
    }

    //customized toolbar
    private fun setupToolbar(currentEventName: String?) {
        (activity as BaseActivity).run {
            // Assumes the host activity is a BaseActivity; any other host fails the cast.
            setSupportActionBar(eventsBinding.dealsToolbar)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        eventsBinding.dealsAppBar.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                //  Vertical offset == 0 indicates appBar is fully expanded.
                val currentScrollRange = (appBarLayout.totalScrollRange - Math.abs(offset))
                // Example: a range of 400 at offset -100 leaves 300, giving 300 / 200 = 1.5; at
                // -200 the result is 1.0; at -400 it is 0, so the shadows and the reminder icon
                // fade out as the bar collapses.
                val alpha = getScrollFraction(currentScrollRange, appBarLayout.totalScrollRange)
                eventsBinding.backdropShadowTop.alpha = alpha
                eventsBinding.backdropShadowBottom.alpha = alpha
                eventsBinding.reminderIcon.alpha = alpha

                // The venue name appears as the title only once the bar is fully collapsed; at
                // every other offset the title is blank.
                if (currentScrollRange == 0) {
                    eventsBinding.collapsingToolbar.title = currentEventName

                } else eventsBinding.collapsingToolbar.title = String.blankText()
            }
        })

        eventsBinding.dealsToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupDealsList(data: Response?) {
        data?.let { response ->
            eventsBinding.recyclerViewDeals.layoutManager = LinearLayoutManager(context)
            eventDetailAdapter = EventDetailsAdapter(response, this)
            // Requires isRsvpAvailable to be non-null. When RSVP is available the list holds item
            // types 0 to 3; otherwise type 1 is left out, giving [0, 2, 3].
            eventDetailAdapter.itemTypesList = if (response.isRsvpAvailable!!) arrayListOf(
                0,
                1,
                2,
                3
            ) else arrayListOf(0, 2, 3)
            eventsBinding.recyclerViewDeals.adapter = eventDetailAdapter
        }
    }

    private fun getScrollFraction(currentScrollAmount: Int, maxScroll: Int): Float {
        // Divides by half the range, so the fraction reaches 1 at half collapse and 2 when fully
        // expanded.
        return (currentScrollAmount / (maxScroll / 2f))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops items added by the host from piling up next to this screen's menu.
        menu.clear()
        inflater.inflate(R.menu.menu_place_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_share) {
            // The text is the formatted placeholder with the event name and nearest landmark, then
            // the events URL, then placeId; a null placeId is appended as "null".
            val shareString = StringBuilder().run {
                append(getString(R.string.string_event_share_placeholder,
                    placeDetails?.response?.name, placeDetails?.response?.locationData?.nearestlandmark
                ))
                append(getString(R.string.string_pitchers_url_events))
                append(placeId)
                toString()
            }

            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT,
                getString(R.string.share_intent_events_subject)
            )
            share.putExtra(Intent.EXTRA_TEXT, shareString)
            // The chooser lets the user choose which app receives the text each time.
            startActivity(Intent.createChooser(share, resources.getString(R.string.app_name)))
            true
        } else {
            // If we got here, the user's action was not recognized.
            // Invoke the superclass to handle it.
            super.onOptionsItemSelected(item)
        }
    }

    override fun showProgress(message: String?) {
        super.showProgress(message)
        eventsBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        eventsBinding.progressBar.visibility = View.GONE
    }

    override fun showError(message: String?) {
        // A failed load sends the user on to the place details screen with the error message.
        prepareNavigation()
        Navigator.showPlaceDetails(requireActivity(), message, true)
    }

    override fun showFavourite(isFavourite: Boolean?) {
        if (requireActivity().isNetworkAvailable()) {

            if (isFavourite == true) {
                // A value of true means the user is already registered, so this fetches the stored
                // RSVP; the rsvpEventResult observer then shows the success dialog.
                getHomeViewModel()?.loadRsvpEventDetail(getHomeViewModel()?.placeDetailsResult?.value?.response?.registeredRsvipId)
            } else {
                eventRegistrationDialog = RegisterEventDialog()
                eventRegistrationDialog.listener = this
                val bundle = Bundle()
                // The cast fails when no details have loaded yet. The dialog must read the
                // response back under exactly this key.
                bundle.putParcelable(" event register", getHomeViewModel()?.placeDetailsResult?.value?.response as Response)
                eventRegistrationDialog.arguments = bundle
                eventRegistrationDialog.show(activity!!.supportFragmentManager, "")
            }

        } else showNetworkErrorDialog()
    }

    override fun showOfferStatus(memberCount: Int?, isSubscription: Boolean?) {
        getHomeViewModel()?.let { viewModel ->
            val eventId = getHomeViewModel()?.placeDetailsResult?.value?.response?.id
            viewModel.showLoading()
            // Throws if the event id, member count or subscription flag is null; the outcome is
            // handled by HomeViewModel.RegisterEventObserver.
            val request = RegisterEventRequest(UserSession.getUserId(), eventId!!, memberCount!!, isSubscription!!)
            // The network call runs on the io scheduler, and its result is delivered on the main
            // thread.
            viewModel.repository.apiService.registerEventRequest(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(HomeViewModel.RegisterEventObserver(viewModel))
        }

        // Runs as soon as the request is started, whether or not the registration later succeeds.
        if (isSubscription == true)
            checkCalendarPermission()
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        (event as RxEvents?)?.let {
            if (it.mEventTag == 6) {
                // Skips the reload while the fragment is detached or on its way out.
                if (!isDetached && !isRemoving) {
                    getHomeViewModel()?.loadPlaceDetails(placeId)
                }
            }
        }
    }

    override fun showEmptyState() {

    }

    override fun getContacts(): List<Any>? {
        return getHomeViewModel()?.placeDetailsResult?.value?.response?.venue?.contact
    }

    override fun getLocationData(): LocationData? {
        return getHomeViewModel()?.placeDetailsResult?.value?.response?.locationData
    }

    override fun getVenueName(): String? {
        return getHomeViewModel()?.placeDetailsResult?.value?.response?.venue?.name
    }

    override fun getPlaceName(): String? {
        return getHomeViewModel()?.placeDetailsResult?.value?.response?.name
    }

    override fun getDisplayName(): String? {
        // Prefers the venue name and falls back to the event name when there is no venue.
        return if (getHomeViewModel()?.placeDetailsResult?.value?.response?.venue != null) {
            getHomeViewModel()?.placeDetailsResult?.value?.response?.venue?.name

        } else
            getPlaceName()
    }

    override fun showPlaceInfo(
        placeName: String?,
        city: String?,
        venueName: String?,
        location: String?,
        isFavourite: Boolean
    ) {

        if (requireActivity().isNetworkAvailable()) {
            // The analytics event name depends only on the isFavourite flag passed in by the
            // caller.
            getHomeViewModel()?.addFavourite(placeName)

            val bundle = Bundle().also {
                it.putString("name", venueName)
                it.putString("location", location)
                it.putString("city", city)
            }
            if (isFavourite)
                AnalyticsTracker.trackEvent("favourite_added", bundle)
            else
                AnalyticsTracker.trackEvent("favourite_removed", bundle)

        } else showNetworkErrorDialog()
    }

    override fun setupViews() {
        observeViewModel()
    }

    override fun hideLoading() {
        // Opens the map screen with the event's coordinates, name and opening status, then logs
        // that the map was viewed.
        prepareNavigation()
        Navigator.showMap(
            activity,
            getHomeViewModel()?.placeDetailsResult?.value?.response?.locationData?.latitude,
            getHomeViewModel()?.placeDetailsResult?.value?.response?.locationData?.longtitude,
            getHomeViewModel()?.placeDetailsResult?.value?.response?.name,
            getHomeViewModel()?.placeDetailsResult?.value?.response?.operationalHoursStatus?.statusAndTimings
        )

        logEvent("map_viewed")
    }

    // viewmodel instance
    fun getHomeViewModel(): HomeViewModel? {
        // ViewModelProviders returns the same instance for this fragment on every call, so the
        // many separate calls all share one state.
        return ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(HomeViewModel::class.java)
    }

    private fun observeViewModel() {
        // The base setup has to run before the observers are attached here.
        super.setupViews()
        // Every observer below skips null, so nulling the values first stops an earlier result
        // from being replayed the moment observe is called.
        getHomeViewModel()?.placeDetailsResult?.value = null
        getHomeViewModel()?.registerEventResult?.value = null
        getHomeViewModel()?.rsvpEventResult?.value = null

        if (requireActivity().isNetworkAvailable()) {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // even though the ViewModel lives on.
            getHomeViewModel()?.placeDetailsResult?.observe(viewLifecycleOwner, Observer { response ->
                if (response != null) {
                    placeDetails = response
                    val data = response.response
                    eventsBinding.placeDetails = data
                    // The image path is built from the base URL, then the screen-density folder,
                    // then the file name.
                    eventsBinding.title =
                        "${data?.imageUrl}${PitcherApplication.appContext.getDensityFolder()}${data?.imageName}"
                    eventsBinding.executePendingBindings()
                    setupToolbar(data?.venue?.name)
                    setupDealsList(data)

                    //just using a function for fire event logging in this function
                    logEventViewed(data)
                }
            })

            // Called after the observer is attached, so the loaded result is always seen.
            getHomeViewModel()?.loadPlaceDetails(placeId)

            getHomeViewModel()?.registerEventResult?.observe(viewLifecycleOwner, Observer { registerEventResponse ->
                if (registerEventResponse != null) {
                    // Relies on eventRegistrationDialog having been created by showFavourite.
                    eventRegistrationDialog.dismiss()
                    eventDetailAdapter.response?.isRsvpRegistered = true
                    // Position 1 is the second entry of itemTypesList, which is item type 1 only
                    // when RSVP is available.
                    eventDetailAdapter.notifyItemChanged(1)
                    eventsBinding.reminderIcon.isSelected = true
                    clearHomeNotifications()

                    //rsvp details
                    registeredEventId = registerEventResponse.registerEventResponse?.registeredEventId
                    // Leads on to the rsvpEventResult observer below, which shows the success
                    // dialog.
                    getHomeViewModel()?.loadRsvpEventDetail(registerEventResponse.registerEventResponse?.registeredEventId)

                    //just using a function for fire event logging in this function
                    logRegistration(
                        getHomeViewModel()?.placeDetailsResult?.value?.response,
                        registerEventResponse.registerEventResponse?.members
                    )
                }
            })


            getHomeViewModel()?.rsvpEventResult?.observe(viewLifecycleOwner, Observer { rsvpEventDetailResponse ->
                if (rsvpEventDetailResponse != null) {
                    // The new id is stored on the cached details, so a later showFavourite(true)
                    // can load this RSVP again.
                    getHomeViewModel()?.placeDetailsResult?.value?.response?.registeredRsvipId =
                        rsvpEventDetailResponse.rsvpDetailResponse?.id
                    showRsvpSuccessDialog(rsvpEventDetailResponse.rsvpDetailResponse)
                }
            })


        } else showNetworkErrorAndExit()
    }

    private fun clearHomeNotifications() {
        // Does nothing when the host is not a HomeActivity.
        if (activity is HomeActivity) {
            (activity as HomeActivity).addedFragments.clear()
        }
    }

    private fun showRsvpSuccessDialog(rsvpResponse: RsvpResponse?) {
        val dialog = RsvpSuccessDialog()
        val bundle = Bundle()
        // RsvpSuccessDialog has to read the response back under exactly this key.
        bundle.putParcelable(" event register success", rsvpResponse)
        dialog.arguments = bundle
        dialog.show(activity!!.supportFragmentManager, "")
    }

    private fun checkCalendarPermission() {
        // When the permission is already granted the event is written straight away; otherwise the
        // write waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_CALENDAR),
                permissionRequestCode
            )
        } else {
            addEventToCalendar()
        }
    }

    private fun addEventToCalendar() {
        // If no details have loaded, the name, description and city all fall back to the empty
        // text.
        val name = placeDetails?.response?.name ?: String.emptyText()
        val description = placeDetails?.response?.info ?: String.emptyText()
        val currentCity = placeDetails?.response?.locationData?.city ?: String.emptyText()


        // The parsed start time is used as epoch milliseconds for dtstart.
        val dateTime = AppUtils.parseIsoDate(placeDetails?.response?.eventStartDate)


        insertCalendarEvent(
            requireActivity(),
            name,
            description,
            currentCity,
            dateTime
        )
    }

    private fun insertCalendarEvent(
        activity: Activity,
        title: String,
        description: String,
        location: String,
        milliStart: Long
    ) {
        val eventUriString = "content://com.android.calendar/events"
        // The column names match the Android CalendarContract events table; the event is put in
        // calendar 1 with an alarm and the device's default time zone.
        val eventValues = ContentValues().also { event ->
            event.put("calendar_id", 1)
            event.put("title", title)
            event.put("description", description)
            event.put("eventLocation", location)
            // Example: 1000 × 60 × 60 adds 3,600,000 ms, so a start of 0 ends at 3,600,000.
            val endDate = milliStart + 1000 * 60 * 60 // One hour
            event.put("dtstart", milliStart)
            event.put("dtend", endDate)
            event.put("eventStatus", 1)
            event.put("eventTimezone", TimeZone.getDefault().id)
            event.put("hasAlarm", 1)
        }

        val eventUri = activity.applicationContext.contentResolver.insert(Uri.parse(eventUriString), eventValues)
        // Null if the insert returns no URI or the URI has no numeric last segment.
        val eventID = eventUri?.lastPathSegment?.toLongOrNull()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            permissionRequestCode -> {
                // Only the first result is checked, since exactly one permission was requested; an
                // empty result array, as on a cancelled request, counts as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addEventToCalendar()
                } else
                    context?.showToast(getString(R.string.string_permission_denied))
            }
            else -> {
                // Ignore all other requests.
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppUtils.hideKeyboard(requireActivity())
    }

    private fun logEventViewed(data: Response?) {
        val bundle = Bundle().also {
            it.putString("name", data?.name)
            it.putString("place_name", data?.venue?.name)
            it.putString("location", data?.locationData?.addressLine3)
            it.putString("city", data?.locationData?.city)
        }
        AnalyticsTracker.trackEvent("event_viewed", bundle)
    }

    private fun logRegistration(data: Response?, members: Int?) {
        val bundle = Bundle().also {
            it.putString("name", data?.name)
            it.putString("place_name", data?.venue?.name)
            it.putString("location", data?.locationData?.addressLine3)
            it.putString("city", data?.locationData?.city)
            // A null member count is logged as 0.
            it.putInt("member_count", members ?: 0)
        }
        AnalyticsTracker.trackEvent("registered_for_event", bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
