/*
 * A view holder that pairs a VenueHeaderBinding layout with Response data and OfferDetailsView
 * actions. It adds no behaviour.
 */
package pitcher.io.com.pitcher.home.foryou

import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.VenueHeaderBinding
import pitcher.io.com.pitcher.placedetails.view.OfferDetailsView
import pitcher.io.com.pitcher.placedetails.model.Response

class ReminderViewHolder(val itemBinding: VenueHeaderBinding) :
    BindingViewHolder<Response, OfferDetailsView>(itemBinding)
