/*
 * Holds a RecyclerSectionBinding for a place-details row typed on Response and PitcherOfferView,
 * adding nothing to BindingViewHolder.
 */
package pitcher.io.com.pitcher.placedetails.viewholder

import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.RecyclerSectionBinding
import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView
import pitcher.io.com.pitcher.placedetails.model.Response

class HoursViewHolder(val itemBinding: RecyclerSectionBinding) : BindingViewHolder<Response, PitcherOfferView>(itemBinding)
