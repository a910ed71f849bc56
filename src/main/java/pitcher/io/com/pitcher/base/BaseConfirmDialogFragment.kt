/*
 * Base for dialog fragments whose content comes from a data-binding layout supplied by subclasses.
 * onCreateView inflates getLayoutId, hands the binding to onBind and returns its root, while
 * onCreateDialog supplies a plain Dialog themed by getThemeResId. When hosted by HomeActivity, the
 * fragment registers itself in that activity's addedFragments list on attach, and back presses or
 * cancels clear the whole list through dismissHome.
 */
package pitcher.io.com.pitcher.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity

abstract class BaseConfirmDialogFragment : DialogFragment() {

    private lateinit var binder: ViewDataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the group, since the fragment framework adds the returned root itself.
        binder = DataBindingUtil.inflate(inflater, getLayoutId(), group, false)
        onBind(binder)
        return binder.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            Dialog(activity as Context, getThemeResId())
        return dialog
    }

    /**
     * Override to use another dialog style; defaults to dialog_theme.
     */
    protected open fun getThemeResId(): Int {
        return R.style.dialog_theme
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host has saved its state,
     * and any IllegalStateException is swallowed, so show never throws it.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // ignored
        }
    }

    protected abstract fun onBind(binding: ViewDataBinding)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context?.apply {
            if (this is HomeActivity) {
                (this as HomeActivity).addFragment(this@BaseConfirmDialogFragment)
            }
        }
    }

    protected abstract fun getLayoutId(): Int

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            // Returning false leaves the back key to the dialog's default handling, so the dialog
            // still closes.
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissHome()
                }
                return false
            }
        })
        dialog?.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                dismissHome()
            }
        })
    }

    /**
     * Clears every entry in HomeActivity's list, not only this fragment, and does nothing under
     * other hosts or when detached.
     */
    fun dismissHome() {
        if (activity is HomeActivity) {
            if (!(activity as HomeActivity).addedFragments.isEmpty()) {
                (activity as HomeActivity).addedFragments.clear()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
