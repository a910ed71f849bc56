/*
 * Shows a mixed list of search rows in a RecyclerView, where each element's runtime class decides
 * its row. getItemViewType maps the element to a view type, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder casts the element back and fills the binding.
 * setItems replaces the whole list and redraws every row. The SearchListener passed in is bound
 * into recent-search rows and into each tag chip.
 */
package pitcher.io.com.pitcher.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BindingViewHolder
import pitcher.io.com.pitcher.binding.CardTextBinding
import pitcher.io.com.pitcher.binding.FlexboxBinding
import pitcher.io.com.pitcher.binding.SearchResultItemBinding
import pitcher.io.com.pitcher.binding.SearchTagItemBinding
import pitcher.io.com.pitcher.binding.SingleTextBinding
import pitcher.io.com.pitcher.search.listener.SearchListener
import pitcher.io.com.pitcher.search.model.BaseSearchResultItem
import pitcher.io.com.pitcher.search.model.HeaderItem
import pitcher.io.com.pitcher.search.model.Tags
import pitcher.io.com.pitcher.util.AppUtils

class SearchResultAdapter(
    private val listener: SearchListener
) : RecyclerView.Adapter<BindingViewHolder<*, *>>() {

    /**
     * Stays null until setItems is called; getItemCount then reports 0, so no bind runs against a
     * null list.
     */
    private var items: List<Any>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Each view type constant must match a value returned by getItemViewType; any other
            // value throws.
            VIEW_TYPE_HEADER -> HeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_search_section_header, parent, false))
            VIEW_TYPE_RECENT_SEARCH -> RecentSearchViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_recent_search, parent, false))
            VIEW_TYPE_TAGS -> TagsViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_search_tags_container, parent, false))
            VIEW_TYPE_NO_RESULTS -> NoResultsViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_search_no_results, parent, false))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The holder's class was chosen from the element at this same position, so each cast below
     * matches the element's real type.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<*, *>, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val data = items?.get(position) as HeaderItem?
                holder.itemBinding.setText(data?.headerText)
            }
            is RecentSearchViewHolder -> {
                val data = items?.get(position) as BaseSearchResultItem?
                holder.itemBinding.searchItem = data
                holder.itemBinding.searchHandler = listener
            }
            is TagsViewHolder -> {
                val item = items?.get(position) as Tags?
                holder.itemBinding.flexboxLayout.removeAllViews()
                item?.tagsList?.forEach { tagsItem ->
                    val tagItemLayout = holder.itemBinding.root
                    // Inflated without a parent and attached below by addView with explicit layout
                    // params.
                    val binding = DataBindingUtil.inflate<SearchTagItemBinding>(
                        LayoutInflater.from(tagItemLayout.context),
                        R.layout.item_search_tag,
                        null,
                        false
                    )
                    binding.tagsItem = tagsItem
                    binding.handler = listener
                    val layoutParams = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Gives each chip 8dp on its left and 12dp below, with no top or right margin.
                    layoutParams.setMargins(AppUtils.dpToPx(8), 0, 0, AppUtils.dpToPx(12))
                    holder.itemBinding.flexboxLayout.addView(binding.root, layoutParams)
                }
            }
            is NoResultsViewHolder -> {
                val data = items?.get(position) as String?
                holder.itemBinding.setText(data)
            }
        }
    }

    /**
     * String is checked first, then HeaderItem, then BaseSearchResultItem. Anything else, such as
     * Tags, becomes a tags row and is cast to Tags when bound.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items?.get(position)
        return when (item) {
            is String -> VIEW_TYPE_NO_RESULTS
            is HeaderItem -> VIEW_TYPE_HEADER
            is BaseSearchResultItem -> VIEW_TYPE_RECENT_SEARCH
            else -> VIEW_TYPE_TAGS
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Keeps the given list reference and rebinds every row through notifyDataSetChanged; passing
     * null empties the list.
     */
    fun setItems(items: List<Any>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Each holder exposes its generated binding so onBindViewHolder can set fields on it directly.
     */
    class HeaderViewHolder(val itemBinding: CardTextBinding) : BindingViewHolder<HeaderItem, SearchListener>(itemBinding)
    class RecentSearchViewHolder(val itemBinding: SearchResultItemBinding) : BindingViewHolder<BaseSearchResultItem, SearchListener>(itemBinding)
    class TagsViewHolder(val itemBinding: FlexboxBinding) : BindingViewHolder<Tags, SearchListener>(itemBinding)
    class NoResultsViewHolder(val itemBinding: SingleTextBinding) : BindingViewHolder<String, SearchListener>(itemBinding)

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_RECENT_SEARCH = 1
        private const val VIEW_TYPE_TAGS = 2
        private const val VIEW_TYPE_NO_RESULTS = 3
    }
}
