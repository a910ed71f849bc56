/*
 * Lists PitcherOfferItem entries in a RecyclerView with the item_place_details_pitcher_offer
 * layout. Each row's binding gets its item, the place id and the PitcherOfferView handler. Row
 * width depends only on how many items there are.
 */
package pitcher.io.com.pitcher.placedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.OfferItemBinding
import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView
import pitcher.io.com.pitcher.placedetails.model.PitcherOfferItem

class PitcherOfferAdapter (private val items: List<PitcherOfferItem>?, private val placeId: String?, private val listener: PitcherOfferView?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the holder was made by onCreateViewHolder below.
        val holder = holder as PitcherOfferViewHolder
        val item = items?.get(position)
        holder.binding.item = item
        holder.binding.description = placeId
        holder.binding.handler = listener

        // Example: 1 item fills the parent width, while 2 or more get pitchers_offer_item_width in
        // whole pixels. Unlike OfferAdapter, no flag can force full width. Setting the width in
        // both branches resets recycled views.
        if (itemCount == 1) {
            holder.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            holder.itemView.layoutParams.width = holder.itemView.context.resources.getDimension(R.dimen.pitchers_offer_item_width).toInt()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding : OfferItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_place_details_pitcher_offer, parent, false)
        return PitcherOfferViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so the get above is never reached without a list.
        return items?.size?:0
    }

    inner class PitcherOfferViewHolder(val binding: OfferItemBinding) : RecyclerView.ViewHolder(binding.root)

}
