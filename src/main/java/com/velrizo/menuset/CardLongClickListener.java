/*
 * Long-press handler for card rows. It returns false, so the long press is not consumed and
 * nothing else is done here.
 */
package com.velrizo.menuset;

import android.view.View;
import android.widget.AdapterView;

class CardLongClickListener implements AdapterView.OnItemLongClickListener {
    final cardDelete owner;

    CardLongClickListener(cardDelete delete) {
        this.owner = delete;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        return false;
    }
}
