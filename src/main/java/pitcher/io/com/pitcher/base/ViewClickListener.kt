/*
 * Single-method callback that receives the View that was clicked.
 */
package pitcher.io.com.pitcher.base

import android.view.View

interface ViewClickListener<T> {
    fun onViewClicked(view: View)
}
