/*
 * Shows the profile and settings screen: onCreateView inflates the bound layout, wires each row to
 * navigation, analytics, a logout dialog or the notification switch, and onViewCreated then loads
 * the profile. The view model is read through profileViewModel, which asks ViewModelProviders with
 * the injected viewModelFactory, so injection must happen before onCreateView runs. A user toggle
 * of the notifications switch sends "on" or "off" to the view model. It then turns Firebase
 * auto-init on and fetches a token for TokenCallback, or turns it off and deletes the token on a
 * background thread through ResetTokenTask. Finally it stores the flag in UserSession and logs an
 * analytics event.
 */
package pitcher.io.com.pitcher.profile.about

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AnalyticsTracker
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.base.ConfirmDialogFragment
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.binding.SettingsBinding
import pitcher.io.com.pitcher.home.callback.ActionCallback
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity
import pitcher.io.com.pitcher.home.ui.explore.EventReminderListFragment
import pitcher.io.com.pitcher.profile.di.ProfileViewModel
import pitcher.io.com.pitcher.profile.model.request.NotificationRequest
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.emptyText
import pitcher.io.com.pitcher.util.isNetworkAvailable

class ProfileFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var profileView: View
    /**
     * Assigned in onCreateView and read again in onViewCreated and the progress overrides, so
     * those must not run before the view is created.
     */
    private lateinit var fragmentProfileBinding: SettingsBinding
    private var logoutDialog: ConfirmDialogFragment? = null
    /**
     * One Bundle is shared by the three detail rows; each click overwrites the "tag" key before
     * navigating, so the bundle passed on holds only the latest row's tag.
     */
    private val tagArguments = Bundle()
    private val fcmTopic = "FCM"
    override fun getViewModel(): BaseViewModel? {
        return profileViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The generic inflate is cast, so the layout's generated binding class must be
        // SettingsBinding or this line throws.
        fragmentProfileBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_profile,
            container,
            false
        ) as SettingsBinding
        fragmentProfileBinding.setProfileViewModel(profileViewModel)
        profileView = fragmentProfileBinding.root
        profileView.findViewById<ImageView>(R.id.edit_icon).setOnClickListener {
            appNavigator.addFragment(activity, EditProfileFragment(), true)
        }
        profileView.findViewById<PitcherTextView>(R.id.txt_settings).setOnClickListener {
            openAppSettings()
        }
        profileView.findViewById<PitcherTextView>(R.id.txt_event_reminders).setOnClickListener {
            appNavigator.addFragment(requireActivity(), EventReminderListFragment(), true)
            AnalyticsTracker.trackEvent("event_reminders_tapped", null)
        }
        profileView.findViewById<PitcherTextView>(R.id.txt_refer_and_earn).setOnClickListener {
            appNavigator.showProfile(activity, true)
            AnalyticsTracker.trackEvent("refer_and_earn_tapped", null)
        }
        // The view's tag picks which detail page showProfileDetails opens.
        profileView.findViewById<PitcherTextView>(R.id.txt_about_pitchers).setOnClickListener { view ->
            tagArguments.putString("tag", view.tag.toString())
            appNavigator.showProfileDetails(activity, tagArguments)
        }
        profileView.findViewById<PitcherTextView>(R.id.txt_feedback).setOnClickListener {
            appNavigator.addFragment(activity, FeedbackFragment(), true)
        }
        profileView.findViewById<PitcherTextView>(R.id.txt_privacy_policy).setOnClickListener { view ->
            tagArguments.putString("tag", view.tag.toString())
            appNavigator.showProfileDetails(activity, tagArguments)
        }
        profileView.findViewById<PitcherTextView>(R.id.txt_terms_of_usage).setOnClickListener { view ->
            tagArguments.putString("tag", view.tag.toString())
            appNavigator.showProfileDetails(activity, tagArguments)
        }
        profileView.findViewById<PitcherTextView>(R.id.txt_log_out).setOnClickListener {
            // A new dialog is built on every tap and replaces the previous reference; its callback
            // logs the event, clears the saved user, then opens login.
            logoutDialog = ConfirmDialogFragment.newInstance(
                object : ActionCallback {
                    override fun onAction() {
                        AnalyticsTracker.trackEvent("logged_out", null)
                        profileViewModel?.clearSavedUser()
                        appNavigator.openLogin(activity as HomeActivity, 1, null)
                    }
                },
                getString(R.string.logout_message),
                String.emptyText()
            )
            // The dialog is shown in the child fragment manager and also handed to the host
            // activity, which must be a HomeActivity for the cast to succeed.
            logoutDialog?.let { dialog ->
                dialog.show(childFragmentManager, "")
                (activity as HomeActivity).addFragment(dialog)
            }
        }

        // Checking isPressed limits the handler to user touches, so a checked state set from code
        // does not send a server update or touch Firebase.
        profileView.findViewById<Switch>(R.id.img_notifications)
            .setOnCheckedChangeListener { compoundButton, isChecked ->
                if (compoundButton.isPressed) {
                    if (isChecked) {
                        profileViewModel?.updateNotificationSound(
                            NotificationRequest(
                                UserSession.getUserId(),
                                "on"
                            )
                        )
                        enableNotifications()
                    } else {
                        profileViewModel?.updateNotificationSound(
                            NotificationRequest(
                                UserSession.getUserId(),
                                "off"
                            )
                        )
                        disableNotifications()
                    }
                    // The local flag and analytics event follow every user toggle, in either
                    // direction, after the Firebase step has been started.
                    UserSession.setNotificationEnabled(isChecked)
                    trackNotificationsUpdate(isChecked)
                }
            }

        return profileView
    }

    /**
     * The provider keeps one ProfileViewModel per fragment, so each read returns the same instance
     * while the fragment lives.
     */
    val profileViewModel: ProfileViewModel?
        get() = ViewModelProviders.of(this, viewModelFactory)[ProfileViewModel::class.java]

    fun initBusSubscription(): ProfileViewModel? = profileViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The version label is filled from a fixed string rather than from package info.
        fragmentProfileBinding.txtAppVersion.text = resources.getString(
            R.string.string_version_name,
            "6.0"
        )
        loadProfileOrShowError()
    }

    /**
     * Offline, the network dialog is shown and no load is requested; onViewCreated and
     * onDataRefresh both go through this check.
     */
    private fun loadProfileOrShowError() {
        if (requireActivity().isNetworkAvailable()) {
            profileViewModel?.loadProfile(UserSession.getUserId())
        } else {
            showNetworkErrorDialog()
        }
    }

    override fun onDataRefresh() {
        super.onDataRefresh()
        loadProfileOrShowError()
        AppUtils.hideKeyboard(activity)
    }

    /**
     * The base progress handling is kept, and the layout's own progress bar is shown alongside it.
     */
    override fun showProgress(message: String?) {
        super.showProgress(message)
        fragmentProfileBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        fragmentProfileBinding.progressBar.visibility = View.GONE
    }

    private val onLogoutConfirm: (DialogInterface, Int) -> Unit = { _, _ ->
        profileViewModel?.clearSavedUser()
        appNavigator.openLogin(activity as HomeActivity, 1, null)
    }

    /**
     * Opens the system app-details screen for this package; the package name comes from the host
     * activity.
     */
    private fun openAppSettings() {
        val packageName: String?
        val appSettings =
            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        appSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        packageName = activity?.packageName
        appSettings.data = Uri.fromParts("package", packageName, null)
        startActivity(appSettings)
    }

    /**
     * Auto-init is re-enabled first, then the instance ID is fetched asynchronously and
     * TokenCallback forwards the resulting token to the view model.
     */
    private fun enableNotifications() {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.isAutoInitEnabled = true
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(TokenCallback(this))
    }

    /**
     * The token and instance ID deletions are blocking network calls, so they run on a new thread
     * instead of the main thread.
     */
    private fun disableNotifications() {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.isAutoInitEnabled = false
        Thread(ResetTokenTask).start()
    }

    /**
     * The enabled flag is converted by AnalyticsTracker.toEventValue before being sent as the
     * event's "enabled" parameter.
     */
    private fun trackNotificationsUpdate(enabled: Boolean) {
        val bundle = Bundle()
        bundle.putString("enabled", AnalyticsTracker.toEventValue(enabled))
        AnalyticsTracker.trackEvent("notifications_updated", bundle)
    }

    override fun getStatusBarColor(): Int {
        return R.color.colorPrimaryDark
    }

    /**
     * Holds the fragment so that, when the task completes, it can reach profileViewModel.
     */
    class TokenCallback(fragment: ProfileFragment) : OnCompleteListener<InstanceIdResult> {

        private val fragment: ProfileFragment = fragment

        override fun onComplete(task: Task<InstanceIdResult>) {
            // A null result, or a failed task (whose result would throw), still triggers an
            // update, sending String.emptyText() instead of a token.
            fragment.profileViewModel?.updateFcmToken(
                (if (task.isSuccessful) task.result?.token else null) ?: String.emptyText()
            )
        }

    }

    /**
     * Deletes the FCM token, then the whole instance ID; an IOException is only printed, so a
     * failed deletion leaves the switch, the session flag and the server value at "off".
     */
    object ResetTokenTask : Runnable {

        override fun run() {
            try {
                FirebaseInstanceId.getInstance()
                    .deleteToken(FirebaseInstanceId.getInstance().id, "FCM")
                FirebaseInstanceId.getInstance().deleteInstanceId()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
