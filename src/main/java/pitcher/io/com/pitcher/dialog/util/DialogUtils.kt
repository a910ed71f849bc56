/*
 * Shows a non-cancelable, themed alert dialog from an Activity context and supplies click
 * listeners for bottom sheets. The alert's positive button dismisses the dialog only while the
 * network is available, then calls the ConfirmListener half a second later. The sheet listeners
 * dismiss their BottomSheetDialog first and then forward to SheetActionListener's primary or
 * secondary action, or only dismiss.
 */
package pitcher.io.com.pitcher.dialog.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.util.ContextUtils

class DialogUtils {

    /**
     * Helper to show dialogs from an [Activity] context
     */
    companion object AlertHelper{
        /** Shows an [AlertDialog] with a title, an optional message and a positive button */
        fun show(context: Context, title: String, body: String?, positiveButtonText: String, listener: DialogUtils.ConfirmListener?) {
            // The cast throws ClassCastException when the context is not an Activity, so callers
            // must pass one.
            val activity: Activity = context as Activity
            // A finishing activity gets no dialog at all, and the listener is never called.
            if (!activity.isFinishing){
                val builder = AlertDialog.Builder(context,R.style.dialog_theme)
                builder.setTitle(title)
                // Back presses and outside taps cannot close it, so the positive button is the
                // only way out.
                builder.setCancelable(false)
                if (body != null){
                    builder.setMessage(body)
                }
                builder.setPositiveButton(positiveButtonText, DialogInterface.OnClickListener { dialog, _ ->
                    if (ContextUtils.isNetworkAvailable(context)){
                        dialog.dismiss()
                    }
                    if (listener != null){
                        val handler = Handler()
                        // onConfirm runs 500 ms after the tap, posted to the looper of the thread
                        // that handles the click.
                        handler.postDelayed({ listener.onConfirm() }, 500)
                    }
                })
                builder.show()
            }
        }
    }

    /** Callback run shortly after the user taps the positive button. */
    interface ConfirmListener {
        fun onConfirm()
    }

    class PrimarySheetClick(private val dialog: BottomSheetDialog, private val listener: SheetActionListener):
        View.OnClickListener{
        /**
         * The sheet closes before the callback runs, so the action never sees it open.
         */
        override fun onClick(v: View?) { dialog.dismiss(); listener.onPrimaryAction(); }
    }

    class SecondarySheetClick(private val dialog: BottomSheetDialog, private val listener: SheetActionListener):
        View.OnClickListener{
        override fun onClick(v: View?) { dialog.dismiss(); listener.onSecondaryAction(); }
    }

    class DismissSheetClick(private val dialog: BottomSheetDialog): View.OnClickListener{
        override fun onClick(v: View?) { dialog.dismiss(); }
    }

    interface SheetActionListener{
        fun onPrimaryAction()
        fun onSecondaryAction()
    }
}
