/*
 * Built by SwipeMenuAdapter, it lays out horizontally the content with weight 1, then a
 * LinearLayout with one ImageView per SwipeMenuItem. open and close only toggle that menu's
 * visibility, so the content narrows when the menu opens. Item taps go through onClick to
 * SwipeMenuListView with this row and the item's index.
 */
package com.velrizo.menuview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One row of a SwipeMenuListView: the adapter's view, then the row's menu, hidden until the row
 * is swiped open. The menu is always the last child.
 */
class SwipeMenuLayout extends LinearLayout implements View.OnClickListener {
    final SwipeMenuListView list;
    final SwipeMenu menu;
    final LinearLayout menuView;
    View content;
    int position;

    SwipeMenuLayout(SwipeMenuListView list, View content, SwipeMenu menu) {
        super(list.getContext());
        this.list = list;
        this.menu = menu;
        setOrientation(HORIZONTAL);
        menuView = new LinearLayout(getContext());
        menuView.setVisibility(GONE);
        for (SwipeMenuItem item : menu.items) {
            ImageView itemView = new ImageView(item.context);
            itemView.setBackgroundResource(item.background);
            itemView.setImageResource(item.icon);
            itemView.setScaleType(ImageView.ScaleType.CENTER);
            itemView.setOnClickListener(this);
            menuView.addView(itemView, new LayoutParams(item.width, LayoutParams.MATCH_PARENT));
        }
        // Added first, because setContent always inserts at index 0.
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setContent(content);
    }

    /**
     * The content takes the width the open menu leaves, and keeps the height it was given.
     */
    void setContent(View view) {
        // A recycled row often gets its own view back from the adapter, and returning early avoids
        // removing and re-adding it.
        if (view == content) {
            return;
        }
        if (content != null) {
            removeView(content);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int height = params == null ? LayoutParams.WRAP_CONTENT : params.height;
        content = view;
        // Example: in a 1080 px row with a 200 px menu open, the content gets 880 px; with the
        // menu GONE it gets all 1080.
        addView(view, 0, new LayoutParams(0, height, 1));
    }

    void open() {
        menuView.setVisibility(VISIBLE);
    }

    void close() {
        menuView.setVisibility(GONE);
    }

    @Override
    public void onClick(View itemView) {
        // Child order matches the order items were added, which is the SwipeMenu's order.
        list.onMenuItemClick(this, menuView.indexOfChild(itemView));
    }
}
