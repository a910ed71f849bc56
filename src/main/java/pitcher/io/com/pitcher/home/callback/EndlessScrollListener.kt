package pitcher.io.com.pitcher.home.callback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An base scroll listener that loads more data automatically when user
 * scrolls to the end of the [RecyclerView]
 * @param layoutManager The [LinearLayoutManager] of [RecyclerView] to calculate
 *  if list has been scrolled to end
 */
abstract class EndlessScrollListener(private var layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener() {

    private val visibleThreshold = 2
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // RecyclerView also calls onScrolled with 0,0 after a layout pass; skipping that means
        // only a real scroll can load a page.
        if ((dx == 0 && dy == 0)) {
            return
        }
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // With 20 items, a page loads once position 18 is visible (20 <= 18 + 2). An empty list
        // never loads, and neither does a list already loading.
        if (!isLastPage() && totalItemCount <= lastVisibleItem + visibleThreshold && totalItemCount != 0 && !isLoading()) {
            loadNextPage()
        }
    }

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadNextPage()
}
