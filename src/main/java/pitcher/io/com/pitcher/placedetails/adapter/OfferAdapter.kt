/*
 * Renders a nullable list of OfferItem cards with the item_avail_more_offer layout and sends taps
 * on each card's description text to an OfferClickListener. onBindViewHolder fills the binding
 * with an image URL and the item, then applies those values at once. It then attaches the click
 * handler and sets the row width from the fullWidth flag and the item count.
 */
package pitcher.io.com.pitcher.placedetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.binding.AbstractOfferItemBinding
import pitcher.io.com.pitcher.placedetails.model.OfferItem
import pitcher.io.com.pitcher.util.ContextUtils

class OfferAdapter(private val offers: List<OfferItem>?
                   , private val imageBaseUrl: String?, private val fullWidth: Boolean,
                   private val listener: OfferClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val offerViewHolder = holder as OfferViewHolder

        val item = offers?.get(position)
        // Image URL is built from the base URL, the density folder and the image name
        offerViewHolder.binding.title = imageBaseUrl + ContextUtils.getDensityFolder(PitcherApplication.getAppContext()) + item?.primaryImage
        offerViewHolder.binding.offerItem = item
        // Applies the new binding values now rather than on the next frame, so a recycled row
        // shows this item's data before it is measured.
        offerViewHolder.binding.executePendingBindings()
        // A new listener replaces the one from the holder's previous item on every bind, so a tap
        // always reports the item bound most recently.
        offerViewHolder.binding.descriptionText.setOnClickListener(object:View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onOfferClicked(item)
            }
        })

        // Example: fullWidth false with 3 offers gives each card pitchers_offer_item_width. With 1
        // offer, or with fullWidth true, each card matches the parent. Both branches set the
        // width, so a recycled view never keeps a width from an earlier bind.
        if(!fullWidth && itemCount != 1) {
            // getDimension returns pixels as a float, and toInt drops the fraction.
            offerViewHolder.itemView.layoutParams.width = offerViewHolder.itemView.context.resources.getDimension(R.dimen.pitchers_offer_item_width).toInt()
        } else {
            offerViewHolder.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AbstractOfferItemBinding  = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_avail_more_offer, parent, false)
        return OfferViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return offers?.size ?: 0
    }

    inner class OfferViewHolder (val binding: AbstractOfferItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface OfferClickListener {
        fun onOfferClicked(offerItem: OfferItem?)
    }

}
