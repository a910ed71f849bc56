/*
 * RecyclerView adapter for a deal's details screen with exactly two rows, a header and a venue
 * block. Each row is bound to the same Response and OfferDetailsView. The order of itemTypesList
 * decides both the view type for each position and the row count. onCreateViewHolder maps each
 * type to its layout and holder, and onBindViewHolder tells the holders apart with type checks.
 */
package pitcher.io.com.pitcher.home.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.app.PitcherApplication
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.PlaceDetailsBinding2
import pitcher.io.com.pitcher.binding.PlaceHeaderBinding
import pitcher.io.com.pitcher.home.foryou.PlaceItemViewHolder
import pitcher.io.com.pitcher.home.foryou.VenueViewHolder
import pitcher.io.com.pitcher.placedetails.view.OfferDetailsView
import pitcher.io.com.pitcher.placedetails.model.Response

@Suppress("UNCHECKED_CAST")
class DealsDetailsAdapter(
    private val response: Response?,
    private val listener: OfferDetailsView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position 0 is the header and position 1 is the details row; the count is always 2, even when
     * response is null.
     */
    private val itemTypesList: ArrayList<Int> = arrayListOf(HEADER_TYPE, DETAILS_TYPE)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder made by onCreateViewHolder extending BindingViewHolder.
        // The generic arguments cannot be checked at runtime, hence the class-level Suppress.
        val viewHolder = holder as BindingViewHolder<Response, OfferDetailsView>
        if (viewHolder is PlaceItemViewHolder) {
            // The header layout reads both the response and the presenter from its own binding
            // variables.
            viewHolder.itemBinding.response = response
            viewHolder.itemBinding.presenter = listener
        } else if (viewHolder is VenueViewHolder)
            // The venue holder binds itself through bindVenue instead of having its binding
            // variables set here.
            viewHolder.bindVenue(response, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_TYPE -> {
                val binding = DataBindingUtil.inflate<PlaceDetailsBinding2>(
                    inflater,
                    R.layout.item_deals_deatils_header, parent, false
                )
                PlaceItemViewHolder(binding)
            }

            DETAILS_TYPE -> {
                val binding = DataBindingUtil.inflate<PlaceHeaderBinding>(
                    inflater,
                    R.layout.item_deals_details, parent, false
                )
                VenueViewHolder(binding)
            }

            else -> {
                // This is reached only if itemTypesList holds a value other than the two types,
                // which its fixed contents rule out.
                throw IllegalArgumentException(PitcherApplication.getAppContext().getString(R.string.invalid_view))
            }
        }
    }

    override fun getItemViewType(position: Int): Int = itemTypesList[position]

    override fun getItemCount() = itemTypesList.size


    companion object {
        private const val HEADER_TYPE = 0
        private var DETAILS_TYPE = 1
    }
}
