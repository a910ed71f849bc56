/*
 * Confirmation dialog built as an AlertDialog, with a title and message read from its arguments,
 * an OK button that runs an ActionCallback, and a Cancel button. newInstance stores the texts in
 * the arguments bundle and sets the callback directly on the instance. Every way of closing it
 * (OK, Cancel, the back key or a cancel) calls clearHomeList, which empties HomeActivity's
 * addedFragments list when that activity hosts the dialog.
 */
package pitcher.io.com.pitcher.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.home.callback.ActionCallback
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity

class ConfirmDialogFragment : DialogFragment() {
    /**
     * Not stored in arguments, so only instances built by newInstance have it set. OK only closes
     * an instance the system recreates.
     */
    lateinit var positiveButtonClickListener: ActionCallback

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments leave both texts null.
        val dialogMessage = arguments?.getString(BUNDLE_KEY_DIALOG_MESSAGE)
        val dialogTitle = arguments?.getString(BUNDLE_KEY_DIALOG_TITLE)
        // context!! throws if the fragment is not attached when the dialog is built.
        return AlertDialog.Builder(context!!)
            .setTitle(dialogTitle)
            .setMessage(dialogMessage)
            .setPositiveButton(
                android.R.string.ok,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        clearHomeList(this@ConfirmDialogFragment)
                        // The isInitialized check avoids the exception that reading an unset
                        // lateinit would raise.
                        if (this@ConfirmDialogFragment::positiveButtonClickListener.isInitialized) {
                            positiveButtonClickListener.onAction()
                        }
                    }
                }
            )
            .setNegativeButton(
                R.string.cancel,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        clearHomeList(this@ConfirmDialogFragment)
                    }
                }
            )
            .create()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Clears on back, then returns false so the dialog still handles the key and
                // closes.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    clearHomeList(this@ConfirmDialogFragment)
                }
                return false
            }
        })
        dialog?.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                clearHomeList(this@ConfirmDialogFragment)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Keys for the argument bundle, so the title and message survive recreation of the
         * fragment.
         */
        private const val BUNDLE_KEY_DIALOG_MESSAGE = "bundle_key_dialog_message"
        private const val BUNDLE_KEY_DIALOG_TITLE = "bundle_key_dialog_title"

        fun newInstance(
            callback: ActionCallback,
            message: String, dialogTitle: String
        ): ConfirmDialogFragment {
            val confirmDialogFragment = ConfirmDialogFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_DIALOG_MESSAGE, message)
            bundle.putString(BUNDLE_KEY_DIALOG_TITLE, dialogTitle)
            confirmDialogFragment.arguments = bundle
            confirmDialogFragment.positiveButtonClickListener = callback
            return confirmDialogFragment
        }

        /**
         * Clears the whole list, not only this fragment, and does nothing when the host is not
         * HomeActivity or the fragment is detached, since a null activity fails the type check.
         */
        fun clearHomeList(fragment: ConfirmDialogFragment) {
            if (fragment.activity is HomeActivity) {

                if (!(fragment.activity as HomeActivity).addedFragments.isEmpty()) {
                    (fragment.activity as HomeActivity).addedFragments.clear()
                }
            }
        }
    }
}
