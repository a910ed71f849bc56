/*
 * Wraps a progress bar binding in a view holder typed on the base model and listener.
 */
package pitcher.io.com.pitcher.home.foryou

import android.view.View
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.ProgressBarBinding
import pitcher.io.com.pitcher.common.model.BaseListener
import pitcher.io.com.pitcher.common.model.BaseModel

class ProgressViewHolder(private val itemBinding: ProgressBarBinding):
  BindingViewHolder<BaseModel, BaseListener>(itemBinding) {
  /**
   * Only sets the bar visible; this class has no call that hides it again.
   */
  fun showProgress() {
    itemBinding.progressBar.visibility = View.VISIBLE
  }
}
