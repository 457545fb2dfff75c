package com.velrizo.util;

import android.app.Dialog;
import android.view.View;

import com.velrizo.api.CardApi;

/**
 * Row of the card list. It closes the dialog, then hands over the row's card.
 */
class ListItemClickListener implements View.OnClickListener {

    private final ListItemCallback callback;

    private final CardApi item;

    private final Dialog dialog;

    ListItemClickListener(Dialog dialog, ListItemCallback callback,
                          CardApi item) {
        this.dialog = dialog;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The first argument is the card holder's name and the second is the card id.
        callback.onItemSelected(
                item.getName(),
                item.getCardId());
    }
}
