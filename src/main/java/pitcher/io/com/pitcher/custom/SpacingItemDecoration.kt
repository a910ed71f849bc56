package pitcher.io.com.pitcher.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same margins. The two-argument form spaces a horizontal list: each item
 * starts after spacing, and the last one also ends with lastItemMargin.
 */
class SpacingItemDecoration(
    private val left: Int, private val top: Int, private val right: Int, private val bottom: Int,
    private val lastItemRight: Int = right
) : RecyclerView.ItemDecoration() {

    constructor(spacing: Int, lastItemMargin: Int) : this(spacing, 0, 0, 0, lastItemMargin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isLast = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(left, top, if (isLast) lastItemRight else right, bottom)
    }
}
