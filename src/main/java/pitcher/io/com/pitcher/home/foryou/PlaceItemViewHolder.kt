/*
 * A view holder that pairs a PlaceDetailsBinding2 layout with Response data and OfferDetailsView
 * actions. It adds no behaviour.
 */
package pitcher.io.com.pitcher.home.foryou

import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.PlaceDetailsBinding2
import pitcher.io.com.pitcher.placedetails.view.OfferDetailsView
import pitcher.io.com.pitcher.placedetails.model.Response

class PlaceItemViewHolder(val itemBinding: PlaceDetailsBinding2):
    BindingViewHolder<Response, OfferDetailsView>(itemBinding)
