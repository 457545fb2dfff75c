/*
 * Wrapper that SwipeMenuListView.setAdapter puts around the caller's adapter. getView returns one
 * SwipeMenuLayout per row: a new row gets a fresh SwipeMenu filled by the list's creator, and a
 * recycled row keeps its menu while the wrapped adapter refreshes its content. Every other
 * ListAdapter call is forwarded unchanged, so counts, ids, view types and observers match the
 * wrapped adapter.
 */
package com.velrizo.menuview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps the list's adapter so that each row gets its menu. Everything else goes to the wrapped
 * adapter, so its notifyDataSetChanged reaches the list.
 */
class SwipeMenuAdapter implements WrapperListAdapter {
    private final SwipeMenuListView list;
    private final ListAdapter adapter;

    SwipeMenuAdapter(SwipeMenuListView list, ListAdapter adapter) {
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list only recycles views this adapter returned, and all of them are SwipeMenuLayout,
        // so the cast holds.
        SwipeMenuLayout row = (SwipeMenuLayout) convertView;
        if (row == null) {
            // Each new row builds its menu once and keeps it for the row's lifetime, so a creator
            // set later only affects rows made after it.
            SwipeMenu menu = new SwipeMenu();
            if (list.menuCreator != null) {
                list.menuCreator.create(menu);
            }
            // The wrapped adapter gets no convertView here, since no content exists yet.
            row = new SwipeMenuLayout(list, adapter.getView(position, null, parent), menu);
        } else {
            // A recycled row comes back closed.
            row.setContent(adapter.getView(position, row.content, parent));
            row.close();
        }
        // Stored on the row so that touch handling and menu clicks can report which adapter item
        // the row now shows.
        row.position = position;
        return row;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
