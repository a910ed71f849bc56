/*
 * Renders one row per brand offer, and each row holds a horizontal nested RecyclerView of that
 * brand's denominations. On bind, the row receives its index and the brand name. A fresh
 * DenominationAdapter gets the denomination list along with the brand name, brand image, scheme
 * image, scheme id and terms, so each card can show them. The adapter also receives the shared
 * OfferItemListener.
 */
package pitcher.io.com.pitcher.pitchersplus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.OffersBinding
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferItemListener
import pitcher.io.com.pitcher.pitchersplus.model.OffersListItemResponse

class OffersAdapter(private val offers: List<OffersListItemResponse>?, private val listener: OfferItemListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: OffersBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_offer_for_you_container,
            parent, false
        )
        return OfferContainerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OfferContainerViewHolder
        val offerContainer = offers?.get(position)
        // The index comes from adapterPosition rather than the position argument; the two can
        // differ while adapter updates are still pending.
        viewHolder.binding.setIndex(viewHolder.adapterPosition)
        viewHolder.binding.setTitle(offerContainer?.brandName)
        // A new LinearLayoutManager and DenominationAdapter are created on every bind, so a
        // recycled row keeps neither the previous brand's items nor its scroll offset.
        viewHolder.binding.offersList.layoutManager = LinearLayoutManager(viewHolder.binding.offersList.context, RecyclerView.HORIZONTAL, false)
        viewHolder.binding.offersList.adapter =
            DenominationAdapter(
                offerContainer?.schemeList?.scheme?.denomination?.denominationList,
                offerContainer?.brandName,
                offerContainer?.brandImageUrl,
                offerContainer?.schemeList?.scheme?.schemeDetailImageUrl,
                offerContainer?.schemeList?.scheme?.schemeId,
                offerContainer?.schemeList?.scheme?.termsAndConditions,
                listener
            )

    }

    override fun getItemCount(): Int = offers?.size ?: 0

    class OfferContainerViewHolder(itemBinding: OffersBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        val binding: OffersBinding = itemBinding

    }

}
