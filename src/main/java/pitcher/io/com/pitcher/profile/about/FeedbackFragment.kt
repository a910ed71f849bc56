/*
 * Shows a screen where the user types feedback and submits it. Submitting checks the network and
 * that the text is non-empty, then sends a request through the profile repository's API service.
 * The call runs on an IO thread, and the result is delivered on the main thread to a
 * FeedbackObserver bound to the fragment-scoped ProfileViewModel. setupViews observes the view
 * model's feedbackResult; a response carrying a feedback id shows a non-cancelable thanks dialog,
 * and its OK button closes the screen. A view lookup cache is emptied when the view is destroyed.
 */
package pitcher.io.com.pitcher.profile.about

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.network.NetworkResponseObserver
import pitcher.io.com.pitcher.profile.di.ProfileViewModel
import pitcher.io.com.pitcher.profile.model.FeedBackResponse
import pitcher.io.com.pitcher.profile.model.request.FeedBackSubmitRequest
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.ContextUtils
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.emptyText

class FeedbackFragment : BaseFragment() {
    /**
     * Holds the thanks dialog only while it is shown; it is reset to null on dismissal.
     */
    private var alertDialog: AlertDialog? = null
    private lateinit var feedbackView: View

    // Cache of views looked up by id, cleared when the view is destroyed
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Must be injected before getFeedbackViewModel is first called, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getViewModel(): BaseViewModel? {
        return getFeedbackViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        feedbackView = inflater.inflate(R.layout.fragment_feedback, container, false)
        return feedbackView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.img_back_button_feedback)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    activity?.onBackPressed()
                }

            })

        view.findViewById<PitcherTextView>(R.id.txt_submit_feedback)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    submitFeedback(this@FeedbackFragment, view)
                }
            })


    }


    override fun setupViews() {
        super.setupViews()
        // The view model outlives the fragment's view, so a result left from an earlier submission
        // is cleared first. Without this, LiveData would deliver the stale value to the new
        // observer and show the dialog again at once.
        getFeedbackViewModel()?.feedbackResult?.value = null
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // recreated views do not stack observers.
        getFeedbackViewModel()?.feedbackResult?.observe(
            viewLifecycleOwner, { it ->
                if (it?.response != null && it.response?.feedbackid != null) {
                    showThanksDialog(this@FeedbackFragment)
                    AppUtils.hideKeyboard(activity)
                }
            }
        )
    }

    override fun onDestroy() {
        // Sets the status bar back to colorPrimaryDark before the fragment goes away.
        setStatusBarColor(R.color.colorPrimaryDark)
        super.onDestroy()
    }

    private fun getFeedbackViewModel(): ProfileViewModel? {
        // ViewModelProviders returns the same fragment-scoped instance on every call, so each call
        // here shares one feedbackResult and disposable.
        return ViewModelProviders.of(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    private fun submitFeedback(context: FeedbackFragment, view: View) {
        val isNetworkAvailable = ContextUtils.isNetworkAvailable(requireActivity())
        if (isNetworkAvailable) {
            // Only an empty string is rejected; the text is not trimmed, so "  " (length 2) is
            // submitted.
            if (view.findViewById<EditText>(R.id.txt_enter_feedback).text.toString().length == 0) {
                context.context?.let {
                    ContextUtils.showToast(
                        it,
                        PitcherApplication.getAppContext()
                            .getString(R.string.enter_feedback_conditon_String)
                    )
                }
            } else {
                getFeedbackViewModel()?.let { viewModel ->
                    val feedbackText: String? =
                        view.findViewById<EditText>(R.id.txt_enter_feedback).text.toString()
                    viewModel.showLoading()
                    val request = FeedBackSubmitRequest(
                        UserSession.getUserId(),
                        feedbackText ?: String.emptyText()
                    )
                    val observer: NetworkResponseObserver<FeedBackResponse> =
                        ProfileViewModel.FeedbackObserver(viewModel)
                    // Each submit assigns a new subscription to viewModel.disposable, replacing
                    // the reference to any earlier one. subscribeOn moves the network call to the
                    // IO scheduler, and observeOn hands results to the observer on the main
                    // thread.
                    viewModel.disposable = viewModel.profileRepository.apiService
                        .feedbackSubmitRequest(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(observer)
                }

            }
        } else {
            // The network check runs before input validation, so when offline the empty-text toast
            // is never shown.
            showNetworkErrorDialog()
        }
    }

    private fun showThanksDialog(mContext: FeedbackFragment) {
        val builder = AlertDialog.Builder(requireContext())
        // Because the dialog cannot be cancelled, OK is the only way out, and it also leaves the
        // screen.
        builder.setMessage(getString(R.string.thanks_feedback_string))
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.ok),
                DialogInterface.OnClickListener(function = { di, i ->
                    dismissThanksDialog(mContext)
                })
            )
        alertDialog = builder.create()
        alertDialog?.show()
    }

    private fun dismissThanksDialog(mContext: FeedbackFragment) {
        alertDialog?.let {
            it.dismiss()
            alertDialog = null
            // Back navigation happens only when a dialog was held, so a second OK callback after
            // the reset does nothing.
            activity?.onBackPressed()
        }
    }

    /**
     * Creates the cache on first use and returns null while the fragment has no view. A found view
     * is stored under its id. A null lookup result is also stored, but get then returns null, so
     * that id is searched again on every call.
     */
    fun getViewById(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view: View? = viewCache!!.get(resId)
        if (view == null) {
            val v = getView()
            if (v == null) {
                return null
            }

            view = v.findViewById(resId)
            viewCache!!.put(resId, view)
        }
        return view
    }

    override fun getStatusBarColor(): Int {
        return R.color.color_status_bar
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the view is destroyed keeps cached views from the old hierarchy from
        // being returned once a new view is created.
        clearViewCache()
    }
}
