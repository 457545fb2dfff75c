/*
 * Retry button on the card screen's empty view. It reloads the cards and hides the empty view
 * until another failure shows it again.
 */
package com.velrizo.menuset;

import android.view.View;

class EmptyViewRetryListener implements View.OnClickListener {
    final cardDelete owner;

    EmptyViewRetryListener(cardDelete delete) {
        this.owner = delete;
    }

    @Override
    public void onClick(View v) {
        owner.loadCards();
        owner.emptyView.setVisibility(View.GONE);
    }
}
