// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view), which no registry serves:
// a RecyclerView laid out by CardStackLayoutManager whose top card can be dragged away (manual swipe, past the
// swipe threshold in an allowed direction) or sent away by swipe() (automatic); a tap still reaches the card.
// A full reload of the adapter (notifyDataSetChanged) brings the stack back to its first item.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (getLayoutManager() instanceof CardStackLayoutManager) {
                ((CardStackLayoutManager) getLayoutManager()).setTopPosition(0);
            }
        }
    };
    private final int touchSlop;
    private float downX;
    private float downY;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
    }

    /** Automatic swipe: sends the top card away in the first allowed direction. */
    public void swipe() {
        CardStackLayoutManager manager = cardStackManager();
        if (manager != null && manager.getSwipeableMethod().canAutomaticSwipe() && !manager.getDirections().isEmpty()) {
            manager.swipe(manager.getDirections().get(0));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE || !canDrag()) {
            return false;
        }
        // Only a drag along an axis the cards may move on is taken from the children (and the parent).
        CardStackLayoutManager manager = cardStackManager();
        float dx = manager.canDragHorizontally() ? event.getX() - downX : 0f;
        float dy = manager.canDragVertically() ? event.getY() - downY : 0f;
        return Math.hypot(dx, dy) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View card = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        if (card == null || !canDrag()) {
            return false;
        }
        CardStackLayoutManager manager = cardStackManager();
        float dx = manager.canDragHorizontally() ? event.getX() - downX : 0f;
        float dy = manager.canDragVertically() ? event.getY() - downY : 0f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                card.setTranslationX(dx);
                card.setTranslationY(dy);
                card.setRotation(getWidth() == 0 ? 0f : manager.getMaxDegree() * dx / getWidth());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean sideways = Math.abs(dx) >= Math.abs(dy);
                Direction direction = sideways ? (dx < 0 ? Direction.Left : Direction.Right) : (dy < 0 ? Direction.Top : Direction.Bottom);
                float ratio = sideways ? Math.abs(dx) / Math.max(1, getWidth()) : Math.abs(dy) / Math.max(1, getHeight());
                if (event.getActionMasked() == MotionEvent.ACTION_UP && ratio > manager.getSwipeThreshold()
                        && manager.getDirections().contains(direction)) {
                    manager.swipe(direction);
                } else {
                    // Not far enough: the card goes back to its place.
                    manager.requestLayout();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canDrag() {
        CardStackLayoutManager manager = cardStackManager();
        return manager != null && manager.getSwipeableMethod().canManualSwipe() && manager.getTopPosition() < manager.getItemCount();
    }

    private CardStackLayoutManager cardStackManager() {
        return getLayoutManager() instanceof CardStackLayoutManager ? (CardStackLayoutManager) getLayoutManager() : null;
    }
}
