/*
 * Base activity that connects each screen to the injected event bus and to its view model's UI
 * state. Any setContentView overload runs initBase, which subscribes to the bus, starts observing
 * the view model returned by getViewModel, then calls onViewsReady. The single subscription field
 * is created only when null, dropped in onPause and recreated in onResume, so at most one
 * subscriber is live at a time. Bus events reach subclasses through onEvent2.
 */
package pitcher.io.com.pitcher.base

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import pitcher.io.com.pitcher.bus.EventCallback
import pitcher.io.com.pitcher.bus.EventSource
import pitcher.io.com.pitcher.bus.EventSubscriber
import pitcher.io.com.pitcher.common.model.UiHelper
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.dialog.util.DialogUtils

abstract class BaseActivity : DaggerAppCompatActivity(),EventCallback {

    /**
     * Always "BaseActivity", whatever the subclass, since it names this class rather than the
     * runtime class.
     */
    private val tag = BaseActivity::class.java.simpleName
    /**
     * Must be injected before the first setContentView call, or subscribeToBus fails on the
     * uninitialized lateinit.
     */
    @Inject
    lateinit var rxBus: EventSource
    private var subscription: EventSubscriber? = null

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initBase()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        initBase()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        initBase()
    }

    /**
     * Subscribing and observing come first, so onViewsReady runs with the bus subscription and
     * state observer already in place.
     */
    private fun initBase() {
        subscribeToBus()
        observeUiHelper()
        onViewsReady()
    }

    protected open fun onViewsReady() {
    }

    private fun observeUiHelper() {
        val viewModel = getViewModel()
        // Observes with this activity as lifecycle owner; a null view model or uiState means no
        // observer is added.
        viewModel?.uiState?.observe(this, object : Observer<UiHelper> {
            override fun onChanged(o: UiHelper?) {
                o?.let { uiHelper ->
                    if (uiHelper.showProgress) {
                        uiHelper.progressMessage
                    }
                }
            }
        })
    }

    open fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        subscribeToBus()
    }

    override fun onResume() {
        super.onResume()
        subscribeToBus()
    }

    /**
     * Clearing the field lets the next onResume or setContentView create a fresh subscriber.
     */
    override fun onPause() {
        super.onPause()
        subscription?.unsubscribe()
        subscription = null
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // Pops one fragment back-stack entry per press and only leaves the activity when the stack
        // is empty.
        if (fm.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Final so that subclasses handle bus events by overriding onEvent2 instead.
     */
    final override fun onEvent(event: Any) {
        onEvent2(event)
    }

    open fun onEvent2(event: Any) {
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    private fun subscribeToBus() {
        if (subscription == null) {
            subscription = EventSubscriber()
            subscription?.subscribe(rxBus, tag, this)
        }
    }

    fun showErrorDialog(errorMsg: String, buttonTitle: String, listener: DialogUtils.ConfirmListener?) {
        DialogUtils.show(this@BaseActivity, errorMsg, null, buttonTitle, listener)
    }

}
