/*
 * Confirm action of the delete-card dialog. It sends the delete request, drops the card from the
 * local list without waiting for the reply, and refreshes the adapter.
 */
package com.velrizo.menuset;

import android.view.View;

import com.velrizo.api.CardApi;
import com.velrizo.util.RadioDialogCallback;

class DeleteCardCallback implements RadioDialogCallback {
     final DeleteMenuItemListener owner;

     private final int position;

     DeleteCardCallback(DeleteMenuItemListener listener, int position) {
         this.owner = listener;
         this.position = position;
     }

     @Override
     public void onConfirm() {
         // The card id is read before remove(), because remove() shifts every later card down one
         // position.
         owner.owner.deleteCard(((CardApi) owner.owner.cards.get(this.position)).getCardId());
         owner.owner.cards.remove(this.position);
         if (owner.owner.cards.size() == 0) {
             owner.owner.noCardsLayout.setVisibility(View.VISIBLE);
         }


         owner.owner.cardAdapter.notifyDataSetChanged();
         owner.owner.hideProgress();
         owner.owner.showToast("删除就诊卡成功");
     }

     @Override
     public void onCancel() {
     }
 }
