/*
 * A view holder that binds a ForYouItemBinding to ForYouResponse data with ForYouCallbacks. It has
 * no body of its own.
 */
package pitcher.io.com.pitcher.home.foryou

import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.ForYouItemBinding
import pitcher.io.com.pitcher.home.callback.ForYouCallbacks
import pitcher.io.com.pitcher.home.model.foryou.ForYouResponse

class ForYouItemViewHolder(val binding: ForYouItemBinding):
    BindingViewHolder<ForYouResponse, ForYouCallbacks>(binding)
