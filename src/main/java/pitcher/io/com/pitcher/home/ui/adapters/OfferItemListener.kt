/*
 * Callback that receives the tapped view and a possibly null offer.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.View
import pitcher.io.com.pitcher.home.model.foryou.OffersItem

interface OfferItemListener {
    fun onItemClick(view: View, item: OffersItem?)
}
