/*
 * Turns each non-null NetworkError into an error dialog on the fragment's host activity. The
 * dialog's retry button reloads the config through the fragment's shared ConfigViewModel.
 */
package pitcher.io.com.pitcher.splash.ui

import androidx.lifecycle.Observer

import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseActivity
import pitcher.io.com.pitcher.common.model.NetworkError
import pitcher.io.com.pitcher.dialog.util.DialogUtils

class NetworkErrorObserver(private val fragment: SplashImageFragment) :
    Observer<NetworkError> {
    override fun onChanged(error: NetworkError?) {
        // A null value is ignored, so clearing the error state shows no dialog.
        if (error != null) {
            (fragment.activity as BaseActivity).showErrorDialog(
                error.errorMessage!!,
                fragment.getString(R.string.retry),
                RetryCallback()
            )
        }
    }

    inner class RetryCallback : DialogUtils.ConfirmListener {
        override fun onConfirm() {
            fragment.configViewModel?.loadConfig()
        }
    }
}
