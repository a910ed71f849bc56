/*
 * Holds a ResponseItemBinding for a ForYouResponse with ForYouCallbacks; all of its behaviour
 * comes from BindingViewHolder.
 */
package pitcher.io.com.pitcher.home.foryou

import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.ResponseItemBinding
import pitcher.io.com.pitcher.home.callback.ForYouCallbacks
import pitcher.io.com.pitcher.home.model.foryou.ForYouResponse

class ForYouViewHolder(val binding: ResponseItemBinding)
  : BindingViewHolder<ForYouResponse, ForYouCallbacks>(binding) {
}
