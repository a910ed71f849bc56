/*
 * Handles the save button. With a network connection and a valid name, it sends the new name
 * through the fragment's ProfileViewModel repository and then publishes an event on the fragment's
 * bus. Otherwise it shows a toast or the network error dialog.
 */
package pitcher.io.com.pitcher.profile.about

import android.view.View
import android.widget.EditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.AppConfig
import pitcher.io.com.pitcher.common.model.RxEvents
import pitcher.io.com.pitcher.profile.about.EditProfileFragment.Companion.getImagePickerHelper
import pitcher.io.com.pitcher.profile.model.request.EditProfileRequest
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.isNetworkAvailable
import pitcher.io.com.pitcher.util.showToast

internal class SaveProfileClickListener(private val editProfileView: View, private val fragment: EditProfileFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.requireActivity().isNetworkAvailable()) {
            // Only submit when the entered name is valid
            if (AppUtils.isValidName(editProfileView.findViewById<EditText>(R.id.edit_name).text.toString())) {
                // The request is sent only when the view model resolves, but the bus event below
                // is published either way.
                val viewModel = fragment.initBusSubscription()
                if (viewModel != null) {
                    val userId = UserSession.userId
                    val editProfileRequest = EditProfileRequest(editProfileView.findViewById<EditText>(R.id.edit_name).text.toString())
                    viewModel.showLoading()
                    // reqType is set to editProfile before the call and again on each emission.
                    // The request runs on the IO scheduler and delivers on the main thread to a
                    // new ProfileObserver. The subscription is kept in viewModel.disposable.
                    viewModel.reqType = AppConfig.editProfile
                    val profileRepository = viewModel.profileRepository
                    viewModel.disposable = profileRepository.apiService.sendProfileDetails(userId, editProfileRequest)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { viewModel.reqType = AppConfig.editProfile }
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(profileRepository.ProfileObserver())
                }
                // Publishes RxEvents with 1 and null as soon as the request starts, without
                // waiting for its result.
                getImagePickerHelper(fragment).publish(
                    RxEvents(
                        1,
                        null
                    )
                )
            } else {
                fragment.requireActivity().showToast(fragment.getString(R.string.enter_valid_name))
            }
        } else {
            fragment.showNetworkErrorDialog()
        }
    }

}
