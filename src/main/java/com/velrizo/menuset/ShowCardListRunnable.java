/*
 * Installs a loaded card list into cardDelete. It keeps the list by reference as the activity's
 * cards, shows the no-cards layout when the list is empty, and sets a fresh CardAdapter on the
 * list view.
 */
package com.velrizo.menuset;

import android.view.View;

import com.velrizo.adapter.CardAdapter;

import java.util.List;

class ShowCardListRunnable implements Runnable {
    final CardLoadCallback owner;

    private final List cards;

    ShowCardListRunnable(CardLoadCallback cardLoadCallback, List cards) {
        this.owner = cardLoadCallback;
        this.cards = cards;
    }

    @Override
    public void run() {
            owner.owner.cards = this.cards;
            if (owner.owner.cards.size() == 0) {
                owner.owner.noCardsLayout.setVisibility(View.VISIBLE);
            }
            // cardAdapter is static, so this assignment replaces the adapter seen by every
            // cardDelete instance.
            owner.owner.cardAdapter = new CardAdapter(owner.owner.context, owner.owner.cards);
            owner.owner.cardListView.setAdapter(owner.owner.cardAdapter);
            owner.owner.cardAdapter.notifyDataSetChanged();
            owner.owner.hideProgress();
    }
}
