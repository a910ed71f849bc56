// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view), which no registry serves:
// lays the adapter's items out as a stack (the card at the top position in front, up to visibleCount cards,
// each one behind smaller and shifted by the stackFrom side) and moves the top position on a swipe.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    /**
     * The library fades overlays on the dragged card with this interpolator; this stub shows no
     * overlays, so the value is only stored.
     */
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private int topPosition = 0;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float density = context.getResources().getDisplayMetrics().density;
        // Added back to front, so the card at the top position is drawn last, over the others.
        for (int position = Math.min(topPosition + visibleCount, state.getItemCount()) - 1; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            int left = getPaddingLeft() + (width - getDecoratedMeasuredWidth(card)) / 2;
            int top = getPaddingTop() + (height - getDecoratedMeasuredHeight(card)) / 2;
            layoutDecoratedWithMargins(card, left, top, left + getDecoratedMeasuredWidth(card), top + getDecoratedMeasuredHeight(card));
            int index = position - topPosition;
            float scale = 1f - index * (1f - scaleInterval);
            float shift = index * translationInterval * density;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setRotation(0f);
            card.setTranslationX(0f);
            card.setTranslationY(stackFrom == StackFrom.Top ? -shift : stackFrom == StackFrom.Bottom ? shift : 0f);
        }
    }

    /** Takes the top card off the stack and tells the listener, which may reorder the items. */
    void swipe(Direction direction) {
        if (topPosition >= getItemCount()) {
            return;
        }
        // The library animates the card off screen before it advances the top position and calls
        // onCardSwiped; here the position moves at once, and the next layout drops the card.
        topPosition++;
        requestLayout();
        if (listener != null) {
            listener.onCardSwiped(direction);
        }
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        requestLayout();
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        // The library throws IllegalArgumentException for a count below 1; this stub keeps any
        // value, and onLayoutChildren then adds no cards.
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    List<Direction> getDirections() {
        return directions;
    }

    SwipeableMethod getSwipeableMethod() {
        return swipeableMethod;
    }

    boolean canDragHorizontally() {
        return canScrollHorizontal;
    }

    boolean canDragVertically() {
        return canScrollVertical;
    }

    float getSwipeThreshold() {
        return swipeThreshold;
    }

    float getMaxDegree() {
        return maxDegree;
    }
}
