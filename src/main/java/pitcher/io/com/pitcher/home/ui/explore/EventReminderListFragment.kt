/*
 * Shows the reminder list: a spinner picks a time filter, an error block offers a retry, and a
 * RecyclerView holds the rows. Each filter label becomes a number of days that is passed to
 * HomeViewModel.loadEventReminders. Observers on the view model's LiveData fill the adapter, drop
 * removed rows and bind errors. Removing a reminder goes through a confirm dialog and then
 * removeRemind. A bus event with tag 13 reloads the list using the filter currently shown in the
 * spinner.
 */
package pitcher.io.com.pitcher.home.ui.explore

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.base.ConfirmDialogFragment
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.binding.SpinnerErrorBinding
import pitcher.io.com.pitcher.home.callback.ActionCallback
import pitcher.io.com.pitcher.home.callback.ReminderCallbacks
import pitcher.io.com.pitcher.home.di.HomeViewModel
import pitcher.io.com.pitcher.home.model.eventreminders.model.EventReminderItem
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity
import pitcher.io.com.pitcher.home.ui.adapters.EventReminderAdapter

/**
 * Displays the list of events the user has set reminders for
 */
class EventReminderListFragment : BaseFragment(), ReminderCallbacks {

    /**
     * Root of the inflated layout, kept so the RecyclerView can be looked up in onViewCreated.
     */
    private lateinit var eventsListView: View
    /**
     * Must be injected before initBusSubscription runs, because reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var eventsListAdapter: EventReminderAdapter


    /** UI Bindings **/
    private lateinit var eventsListFragmentBinding: SpinnerErrorBinding


    /**
     * Returns the same fragment-scoped HomeViewModel that the observers and listeners use.
     */
    override fun getViewModel(): BaseViewModel? {
        return initBusSubscription()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // The cast only succeeds if this layout generates SpinnerErrorBinding; otherwise it throws
        // ClassCastException.
        eventsListFragmentBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
            R.layout.fragment_event_reminder_list, container, false) as SpinnerErrorBinding
        eventsListView = eventsListFragmentBinding.root
        return eventsListView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventsListFragmentBinding.errorInclude.retryButton.setOnClickListener(ThirtyDaysClickListener())
        // Starts the spinner on its third entry, before FilterSelectionListener is attached on the
        // next lines.
        eventsListFragmentBinding.spinner.setSelection(2)
        eventsListFragmentBinding.imageView.setOnClickListener(BackClickListener())
        eventsListFragmentBinding.spinner.onItemSelectedListener = FilterSelectionListener()
        eventsListView.findViewById<RecyclerView>(R.id.event_reminder_list_recycler_view)
            .layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets this fragment as its ReminderCallbacks, so row actions come back to
        // onReminderSelected, onReminderStatus and onReminderAction.
        eventsListAdapter = EventReminderAdapter(this)
        eventsListView.findViewById<RecyclerView>(R.id.event_reminder_list_recycler_view)
            .adapter = eventsListAdapter
    }

    override fun setupViews() {
        super.setupViews()
        // Clears any earlier result so a recreated view is not filled from a stale list; the
        // observer ignores a null response.
        initBusSubscription()?.let { viewModel ->
            viewModel.eventRemindersResult?.value = null

            viewModel.eventRemindersResult
                ?.observe(viewLifecycleOwner, Observer { response ->
                    response?.response?.let { items ->
                        eventsListAdapter.items = items
                        // The whole item list is replaced, so every row is rebound.
                        eventsListAdapter.notifyDataSetChanged()
                    }
                })

            // Emits the index of the row to drop. Example: with 5 items and index 2, removeAt(2)
            // leaves 4 items, and notifyItemRangeChanged(2, 4) rebinds the rows from 2 onward so
            // their positions are current.
            viewModel.eventReminderId
                ?.observe(viewLifecycleOwner, Observer {
                    eventsListAdapter.let { adapter ->
                        if (it != null && !adapter.items.isNullOrEmpty()) {
                            val idx = it
                            adapter.items?.run {
                                removeAt(idx)
                            }
                            adapter.notifyItemRemoved(idx)
                            adapter.notifyItemRangeChanged(idx, adapter.items!!.size)
                        }
                    }

                    (eventsListAdapter.items?.size ?: 0).let {
                        it ?: return@Observer
                        // A null item list counts as 0, so the empty-list message is also shown
                        // when no list was ever loaded.
                        if (it == 0) {
                            initBusSubscription()?.showErrorMessage(PitcherApplication.appContext.getString(R.string.string_empty_events_list),
                                4)
                        }
                    }
                })

            viewModel.errorState
                ?.observe(viewLifecycleOwner, Observer {
                    bindNetworkError(it)
                })
            // The first load always asks for 30 days, whatever the spinner shows.
            viewModel.loadEventReminders(30)
        }
    }


    /**
     * Returns the home view model created by the injected factory
     */
    fun initBusSubscription(): HomeViewModel? {
        // ViewModelProviders scopes the instance to this fragment, so the first call creates it
        // and every later call returns that same instance.
        return ViewModelProviders.of(this, viewModelFactory)
            .get(HomeViewModel::class.java)
    }

    /**
     * Binds the network error state to the layout
     */
    private fun bindNetworkError(dataState: NetworkError?){
        // executePendingBindings applies the error state right away instead of waiting for the
        // next frame.
        eventsListFragmentBinding.error = dataState
        eventsListFragmentBinding.executePendingBindings()
    }

    override fun showProgress(msg: String?) {
        super.showProgress(msg)
        eventsListFragmentBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        eventsListFragmentBinding.progressBar.visibility = View.GONE
    }

    override fun onReminderSelected(item: EventReminderItem?) {
        prepareForNavigation()
        // A null item passes a null id to Navigator.showStore.
        Navigator.showStore(requireActivity(), item?.id, true)
    }


    override fun onEvent(event: Any) {
        super.onEvent(event)

        // When a reminder has been removed, reload the list for the selected filter
        (event as RxEvents?)?.let {
            when(it.mEventTag){
                13 ->{
                    // Reloads only while the fragment is attached and not being removed. The
                    // spinner's current label keeps the reload on the same filter.
                    if (!this.isDetached && !this.isRemoving){
                        initBusSubscription()?.run{
                            this.loadEventReminders(daysForFilter(eventsListFragmentBinding.spinner.selectedItem as String?))
                        }
                    }
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Resets the status bar colour to colorPrimaryDark when the fragment is destroyed.
        setStatusBarColor(R.color.colorPrimaryDark)
        super.onDestroy()
    }

    inner class BackClickListener: View.OnClickListener{
        override fun onClick(v: View?) {
            activity?.onBackPressed()
        }
    }

    /**
     * The retry button always reloads 30 days, without reading the spinner.
     */
    inner class ThirtyDaysClickListener: View.OnClickListener{
        override fun onClick(v: View?) {
            initBusSubscription()?.run {
                loadEventReminders(30)
            }
        }
    }

    inner class FilterSelectionListener : AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener{
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            initBusSubscription()?.run {
                // The label of the chosen entry is mapped to a day count by daysForFilter.
                this.loadEventReminders(daysForFilter(parent.adapter.getItem(position) as String?))
            }
        }

        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

    }

    /**
     * The row position travels with the event id through the dialog callback, so the view model
     * can report which row to remove.
     */
    override fun onReminderStatus(eventId: String?, position: Int?) {
        // Ask for confirmation before removing the reminder
        val dialogFragment = ConfirmDialogFragment.newInstance(ReminderActionCallback(eventId, position),
                getString(R.string.remove_event_dialog_msg), getString(R.string.remove_event_dialog_title))
        dialogFragment.show(childFragmentManager, "")
        (activity as HomeActivity).addFragment(dialogFragment)
    }

    /**
     * Keeps the event id and position until the user confirms; only then does onAction call
     * removeRemind.
     */
    inner class ReminderActionCallback(val eventId: String?, val position: Int?): ActionCallback{
        override fun onAction() {
            initBusSubscription()?.run {
                removeRemind(eventId, position)
            }
        }
    }

    companion object{
        /**
         * Maps a filter label to days, for example "This week" gives 7. Null or an unknown label
         * falls back to 30, so the function never actually returns null.
         */
        private fun daysForFilter(filter: String?): Int? {
            return when(filter){
                "Today" -> 1
                "This week" -> 7
                "This month" -> 30
                else -> 30
            }
        }
    }

    override fun onReminderAction(lat: String, lng: String) {
        // Builds a google.navigation URI from the coordinates, for example
        // "google.navigation:q=51.5,-0.1", and setPackage limits the intent to the Google Maps
        // app.
        val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lng")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

}
