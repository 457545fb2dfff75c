/*
 * Wraps any adapter in SwipeMenuAdapter and follows one touch at a time. touchDown records the
 * start point and row and closes an open row elsewhere, isSwipe decides when motion counts as
 * sideways, and onTouchEvent cancels the list's own handling once a swipe starts and opens or
 * closes the row on release. openRow remembers one row at most, and menu taps return from the row
 * through onMenuItemClick.
 */
package com.velrizo.menuview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows show a menu, built by the menu creator, when swiped to the left. Swiping
 * back to the right or touching another row closes it. Taps and long presses that are no swipe
 * reach the list's own listeners.
 */
public class SwipeMenuListView extends ListView {
    SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnSwipeListener onSwipeListener;
    /**
     * Platform minimum travel, in pixels, before a movement counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Adapter position under the touch down; INVALID_POSITION when no row was hit, which blocks
     * any swipe.
     */
    private int touchPosition = INVALID_POSITION;
    private boolean swiping;
    /**
     * The row this list opened by a swipe, or null; the next touch on another row closes it.
     */
    private SwipeMenuLayout openRow;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Null passes through so the list can be cleared.
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(this, adapter));
    }

    /**
     * Takes the touch away from the row's children once it turns into a sideways swipe.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The start is recorded here as well, because when a child consumes the down, onTouchEvent
        // never sees it.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchDown(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isSwipe(ev)) {
            // Returning true sends ACTION_CANCEL to the children and routes the rest of the
            // gesture to onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDown(ev);
        } else if (!swiping && action != MotionEvent.ACTION_CANCEL && isSwipe(ev)) {
            // Also reached on the first event after onInterceptTouchEvent took the touch.
            swiping = true;
            if (onSwipeListener != null) {
                onSwipeListener.onSwipeStart(touchPosition);
            }
            // The list drops its pending tap and long press.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        // Until a swipe starts, taps, long presses and scrolling reach the ListView as usual.
        if (!swiping) {
            return super.onTouchEvent(ev);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            swiping = false;
            // The child index is the position minus the first visible position, so row 12 with row
            // 10 at the top is child 2. A row scrolled out of view gives null and is skipped.
            View child = getChildAt(touchPosition - getFirstVisiblePosition());
            if (child instanceof SwipeMenuLayout) {
                // Left opens the menu, right closes it.
                SwipeMenuLayout row = (SwipeMenuLayout) child;
                // A cancelled gesture never opens the menu, even if it moved left.
                if (action == MotionEvent.ACTION_UP && ev.getX() < downX) {
                    row.open();
                    openRow = row;
                } else {
                    row.close();
                }
            }
            if (onSwipeListener != null) {
                onSwipeListener.onSwipeEnd(touchPosition);
            }
        }
        // While a swipe is active every event is consumed, so the list does not scroll.
        return true;
    }

    private void touchDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        touchPosition = pointToPosition((int) downX, (int) downY);
        // Touching the open row itself leaves it open, so its menu items can still be tapped.
        if (openRow != null && openRow.position != touchPosition) {
            openRow.close();
            openRow = null;
        }
    }

    private boolean isSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        // Sideways travel in either direction must exceed both the slop and the vertical travel.
        // With slop 16, moving 30 px sideways and 10 down counts; 30 sideways and 40 down does
        // not.
        return touchPosition != INVALID_POSITION && dx > touchSlop
                && dx > Math.abs(ev.getY() - downY);
    }

    /**
     * Called by a row when one of its menu items is tapped. The row closes after the listener.
     */
    void onMenuItemClick(SwipeMenuLayout row, int index) {
        if (onMenuItemClickListener != null) {
            onMenuItemClickListener.onMenuItemClick(row.position, row.menu, index);
        }
        row.close();
        if (openRow == row) {
            openRow = null;
        }
    }
}
