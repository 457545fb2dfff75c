package com.velrizo.util;

import android.util.SparseArray;
import android.view.View;

public class ViewCache {

    // Looks up a child view once and keeps it in the parent's tag for later calls.
    public static View findCachedView(View parentView, int id) {
        // The parent's tag is reserved for this cache. Any other object stored there makes this
        // cast fail.
        SparseArray<View> cachedViews = (SparseArray<View>) parentView.getTag();

        if (cachedViews == null) {
            cachedViews = new SparseArray<>();
            parentView.setTag(cachedViews);
        }

        View view = cachedViews.get(id);

        // A missing id caches null, so the lookup is repeated on every call.
        if (view == null) {
            view = parentView.findViewById(id);
            cachedViews.put(id, view);
        }

        return view;
    }
}
