/*
 * Base for injected fragments that wires up the event bus, connectivity broadcasts and the state
 * of an optional view model. In onViewCreated it registers the connectivity receiver, subscribes
 * to the bus, clears and observes the view model's uiState and errorState, and then calls
 * setupViews. uiState drives the showProgress and hideProgress hooks, and error code 401 opens a
 * session-timeout dialog. onStop removes the observers and sets observersRemoved, which onStart
 * reads to add them again; onDestroy drops the bus subscription and unregisters the receiver.
 * Subclasses plug in through open hooks such as getViewModel, handleEvent, loadMore and the
 * network callbacks.
 */
package pitcher.io.com.pitcher.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.Navigator
import pitcher.io.com.pitcher.bus.EventCallback
import pitcher.io.com.pitcher.bus.EventSource
import pitcher.io.com.pitcher.bus.EventSubscriber
import pitcher.io.com.pitcher.common.model.BaseListener
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.home.callback.EndlessScrollListener
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.dialog.util.DialogUtils

/**
 * Base fragment handling the event bus, connectivity changes and view model state
 **/
abstract class BaseFragment : DaggerFragment(), EventCallback, BaseListener {
    companion object {
        /**
         * Both arguments may be null and are copied onto a new NetworkError as they are.
         */
        fun createNetworkError(message: String?, type: Int?): NetworkError {

            var error = NetworkError()

            error.errorMessage = message
            error.errorType = type

            return error
        }


        /**
         * Does nothing while the host activity is finishing; otherwise it swaps whatever sits in
         * R.id.fragment_home of the child fragment manager, and commit applies the change later
         * rather than at once.
         */
        fun BaseFragment.replaceChildFragment(fragment: Fragment) {
            if (activity?.isFinishing == true) {
                return
            }
            val transaction = childFragmentManager.beginTransaction()
                .replace(R.id.fragment_home, fragment)
            transaction.commit()
        }

        /**
         * The dialog cannot be cancelled, so it only closes through OK, which clears UserSession
         * and then opens login; the fragment must be attached (context!!) and its activity must be
         * a BaseActivity, or the cast throws.
         */
        fun showSessionTimeoutDialog(fragment: BaseFragment) {
            val builder = AlertDialog.Builder(fragment.context!!)
            builder.setTitle(fragment.getString(R.string.session_timeout_error_title))
            builder.setMessage(fragment.getString(R.string.session_timeout_error_message))
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.ok) { dialog, which ->
                UserSession.clearSession()
                fragment.appNavigator.openLogin(fragment.activity as BaseActivity, 1, null)
            }
            builder.show()
        }
    }

    private val logTag = BaseFragment::class.java.simpleName

    var isRefreshing: Boolean = false
    /**
     * isLoadingMore and isLastPage are read by the scroll listener from setupPagination on every
     * check, so subclasses must set them around each page load.
     */
    var isLoadingMore = false
    var isLastPage: Boolean = false

    @Inject
    lateinit var rxBus: EventSource

    @Inject
    lateinit var appNavigator: Navigator

    val navigator: Navigator get() = appNavigator

    /**
     * Null until the first initBusSubscription and again after onDestroy; the null check keeps
     * repeated calls from subscribing twice.
     */
    private var busSubscription: EventSubscriber? = null

    private var observersRemoved = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The receiver is unregistered in onDestroy.
        requireActivity().registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        initBusSubscription()
        val viewModel = getViewModel()
        // The values are cleared before observing so the new view does not get state left from an
        // earlier view; both observers skip null values.
        viewModel?.uiState?.value = null
        viewModel?.errorState?.value = null
        // Observers are added fresh just below, so the flag is reset to stop onStart from adding a
        // second set.
        observersRemoved = false
        observeViewModel(viewModel)


        setupViews()
    }

    private fun observeViewModel(viewModel: BaseViewModel?) {
        viewModel?.let { model ->

            model.uiState.observe(viewLifecycleOwner, Observer {
                it?.let { uiHelper ->
                    if (uiHelper.showProgress) {
                        showProgress(uiHelper.progressMessage)
                    } else {
                        hideProgress()
                    }
                }
            })

            model.errorState.observe(viewLifecycleOwner, Observer {
                it?.let { errorData ->
                    Log.d(logTag, model::class.java.simpleName)
                    // Only 401 gets a reaction; every other code is only logged.
                    when (errorData.errorCode) {
                        401 -> BaseFragment.showSessionTimeoutDialog(this)
                    }
                }
            })

        }
    }

    override fun onStart() {
        super.onStart()
        // The view check matters because viewLifecycleOwner throws when there is no view.
        if (observersRemoved && view != null) {
            observersRemoved = false
            observeViewModel(getViewModel())
        }
    }

    open fun setupViews() {

    }

    override fun onResume() {
        super.onResume()
        // Does nothing if a subscription already exists.
        initBusSubscription()
        // Runs on every resume, so a subclass override of getStatusBarColor takes effect each time
        // the fragment comes back.
        setStatusBarColor(getStatusBarColor())

        //DISMISS ALL THE POPUPS ADDED TO THE HOME ACTIVITY
        if(activity is HomeActivity)
        (activity as HomeActivity).apply {
            // Only DialogFragment entries are dismissed; other entries stay, and the list is not
            // cleared here.
            if (addedFragments.isNotEmpty()) {
                addedFragments.forEach {
                    if (it is DialogFragment) {
                        it.dismiss()
                    }
                }
            }
        }

    }

    @ColorRes
    protected open fun getStatusBarColor(): Int {
        return R.color.color_status_bar
    }

    override fun onDestroy() {
        busSubscription?.unsubscribe()
        busSubscription = null
        // requireActivity throws if the fragment is no longer attached at this point.
        requireActivity().unregisterReceiver(connectivityReceiver)

        if (activity != null && activity is HomeActivity)
        (activity as HomeActivity).apply {
            // Empties the host's addedFragments list when this fragment is destroyed.
            if (addedFragments.isNotEmpty()) {
                addedFragments[0]
                addedFragments.clear()
            }
        }

        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        val viewModel = getViewModel()
        // Observers added in onViewCreated are dropped here and added again in onStart or when the
        // view is recreated.
        viewModel?.uiState?.removeObservers(viewLifecycleOwner)
        viewModel?.errorState?.removeObservers(viewLifecycleOwner)
        // onStart reads this flag to decide whether to observe again.
        observersRemoved = true
    }

    /**
     * The default null makes onViewCreated, onStart and onStop skip all view model work.
     */
    open fun getViewModel(): BaseViewModel? {
        return null
    }

    open fun onDataRefresh() {
    }

    open fun loadMore() {
    }

    /**
     * The RecyclerView's layout manager must be a LinearLayoutManager, or the cast throws;
     * EndlessScrollListener decides when to call loadNextPage, which forwards to loadMore.
     */
    protected fun setupPagination(recyclerView: RecyclerView) {
        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val scrollListener: RecyclerView.OnScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun loadNextPage() {
                loadMore()
            }

            override fun isLoading(): Boolean {
                return isLoadingMore
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }
        }
        recyclerView.addOnScrollListener(scrollListener)
    }


    @VisibleForTesting
    open fun onNetworkConnected() {
    }

    @VisibleForTesting
    open fun onNetworkDisconnected() {
    }

    /**==============================================================================
     **==============================================================================
     **============Network connectivity handling=====================================
     **==============================================================================
     **============================================================================== */
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // The extra defaults to false, so a broadcast that lacks it counts as connected.
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                onNetworkDisconnected()
            } else {
                onNetworkConnected()
            }
        }
    }

    /* ==============================================================================
   **==============================================================================
   **============Bus initialization and consumption===============================
   **==============================================================================
   ** ============================================================================*/

    private fun initBusSubscription() {
        if (busSubscription == null) {
            busSubscription = EventSubscriber().apply {
                // This fragment is passed as the EventCallback, so each event goes through
                // onEvent, then onRxEvent, then handleEvent.
                subscribe(rxBus, logTag, this@BaseFragment)
            }
        }
    }

    open fun handleEvent(event: Any) {

    }

    open fun onRxEvent(event: Any) = handleEvent(event)

    override fun onEvent(event: Any) {
        onRxEvent(event)
    }


    fun setStatusBarColor(color: Int) {
        // The window only paints statusBarColor when it draws its own system bar backgrounds and
        // the status bar is not translucent; the argument is a color resource id, resolved through
        // ContextCompat.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity?.window?.statusBarColor = ContextCompat.getColor(requireActivity(), color)
    }

    /**
     * Defaults to the fragment's root view and does nothing when no context is attached.
     */
    protected fun hideKeyboard(view: View? = this.view) {
        if (context != null) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    /**
     * This method, prepareNavigation and prepareForNavigation all just hide the keyboard.
     */
    fun dismissKeyboard() = hideKeyboard()

    fun prepareNavigation() = hideKeyboard()

    fun prepareForNavigation() = hideKeyboard()

    /**
     * Called whenever uiState has showProgress set; the default does nothing.
     */
    open fun showProgress(message: String? = null) {

    }

    open fun hideProgress() {

    }

    /**
     * Shows the alert with an empty title, and OK triggers the activity's back press; nothing is
     * shown when no context is attached.
     */
    fun showNetworkErrorAndExit() {
        context?.let {
            DialogUtils.AlertHelper.show(it, "", getString(R.string.network_unavailable), getString(R.string.ok),
                object : DialogUtils.ConfirmListener {
                    override fun onConfirm() {
                        activity?.onBackPressed()
                    }
                })
        }
    }

    /**
     * Same alert, but with no listener, so OK only closes it.
     */
    fun showNetworkErrorDialog() {
        context?.let {
            DialogUtils.AlertHelper.show(
                it, "", getString(R.string.network_unavailable), getString(R.string.ok), null
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
