/*
 * Shows a list of denomination items, each drawn from the item_offer_for_you_child data-binding
 * layout. Before an item is bound, the adapter copies its brand name, brand image, cover image
 * URL, scheme id and terms onto that item. The binding then gets the item and the shared click
 * listener.
 */
package pitcher.io.com.pitcher.pitchersplus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.DenominationItemBinding
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferItemListener
import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem

class DenominationAdapter(
    private val denominationItems: List<DenominationItem>?,
    private val brandName: String?,
    private val brandImage: String?,
    private val brandCoverImageUrl: String?,
    private val schemeId: String?,
    private val termsAndCondition: String?,
    private val clickListener: OfferItemListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DenominationItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_offer_for_you_child, parent, false)
        return DenominationViewHolder(binding)
    }

    /**
     * Each bind writes these five values into the list's own item object, so the items keep the
     * brand data after they are shown. Every item gets the same values. The item is then looked up
     * again and handed to the binding together with the listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DenominationViewHolder
        denominationItems?.get(position)?.brandName = brandName
        denominationItems?.get(position)?.brandImage = brandImage
        denominationItems?.get(position)?.brandCoverImageUrl = brandCoverImageUrl
        denominationItems?.get(position)?.schemeId = schemeId
        denominationItems?.get(position)?.termsAndCondition = termsAndCondition
        val item: DenominationItem? = denominationItems?.get(position)
        val handler = clickListener
        viewHolder.itemBinding.setItem(item)
        viewHolder.itemBinding.setHandler(handler)

    }

    override fun getItemCount(): Int {
        // A null list gives zero items, so RecyclerView never calls onBindViewHolder. This is what
        // keeps every get(position) call above within the list's range.
        return denominationItems?.size ?: 0
    }

    class DenominationViewHolder(val itemBinding: DenominationItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
