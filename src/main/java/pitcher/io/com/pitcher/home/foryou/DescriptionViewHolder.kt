/*
 * A view holder that expands and collapses a terms text. toggleDescription flips a private flag,
 * swaps which of the read-more and read-less labels is visible, and switches the text between
 * unlimited lines and two. Both nested click listeners call the same toggle, so a tap on either
 * label flips the state.
 */
package pitcher.io.com.pitcher.home.foryou

import android.view.View
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.AbstractTermsBinding
import pitcher.io.com.pitcher.placedetails.view.OfferDetailsView
import pitcher.io.com.pitcher.placedetails.model.Response

class DescriptionViewHolder(val itemBinding: AbstractTermsBinding):
    BindingViewHolder<Response, OfferDetailsView>(itemBinding) {

    /**
     * False means collapsed. The flag, not the views, decides which way the next toggle goes.
     */
    private var expanded = false

    fun toggleDescription(){
        if (!expanded){
            itemBinding.readMoreText.visibility = View.GONE
            itemBinding.readLessText.visibility = View.VISIBLE
            // Integer.MAX_VALUE removes the line limit so the whole text shows.
            itemBinding.termsText.setMaxLines(Integer.MAX_VALUE)
            expanded = true
        } else {
            itemBinding.readMoreText.visibility = View.VISIBLE
            itemBinding.readLessText.visibility = View.GONE
            // Collapsing always returns the text to exactly two lines.
            itemBinding.termsText.maxLines = 2
            expanded = false
        }
    }

    class ReadMoreClickListener(private val holder: DescriptionViewHolder): View.OnClickListener {
        override fun onClick(v: View?) {
            holder.toggleDescription()
        }
    }
    class ReadLessClickListener(private val holder: DescriptionViewHolder): View.OnClickListener {
        override fun onClick(v: View?) {
            holder.toggleDescription()
        }
    }
}
