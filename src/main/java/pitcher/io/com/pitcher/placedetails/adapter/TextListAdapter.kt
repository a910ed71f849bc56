/*
 * Shows a list of items as text rows, each displaying the item's toString(), and passes a tapped
 * item to a ResultCallback. A null items list gives zero rows. items is a public var, and
 * onBindViewHolder reads it at bind time, so a replaced list shows up only on rows bound
 * afterwards.
 */
package pitcher.io.com.pitcher.placedetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.binding.TextLinearBinding
import pitcher.io.com.pitcher.placedetails.view.ResultCallback

class TextListAdapter(var items: List<Any>?, private val listener: ResultCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TextViewHolder.
        val viewHolder = holder as TextViewHolder
        val item = items?.get(position)
        val listener = this.listener
        viewHolder.itemBinding.text = item?.toString()
        // A new listener that captures this row's item is set on each bind, so a recycled view
        // reports the item it currently shows.
        viewHolder.itemBinding.textView.setOnClickListener(
            TextViewHolder.TextItemClickListener(
                listener,
                item
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return TextViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_text,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class TextViewHolder(val itemBinding: TextLinearBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        internal class TextItemClickListener(
            private val listener: ResultCallback?,
            private val item: Any?
        ) : View.OnClickListener {

            /**
             * Passes the item as it was at bind time, possibly null; a null listener makes the
             * click do nothing.
             */
            override fun onClick(view: View) {
                listener?.onResult(item)
            }
        }
    }
}
