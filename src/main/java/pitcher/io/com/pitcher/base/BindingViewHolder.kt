/*
 * RecyclerView holder whose item view is the given binding's root view.
 */
package pitcher.io.com.pitcher.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T, L>(itemBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root)
