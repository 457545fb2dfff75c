/*
 * Handles taps on a card row's swipe menu. Index 0, the only item CardMenuCreator adds, opens a
 * delete confirmation dialog bound to that row's position.
 */
package com.velrizo.menuset;

import com.velrizo.menuview.OnMenuItemClickListener;
import com.velrizo.menuview.SwipeMenu;
import com.velrizo.util.DialogFactory;

class DeleteMenuItemListener implements OnMenuItemClickListener {
     final cardDelete owner;

     DeleteMenuItemListener(cardDelete delete) {
         this.owner = delete;
     }

     @Override
     public boolean onMenuItemClick(int position, SwipeMenu swipeMenu, int index) {
         switch (index) {
             case 0:
                 // The card is deleted only if the dialog is confirmed.
                 DialogFactory.showMessageDialog(owner.context, "删除就诊卡", new DeleteCardCallback(this, position));
                 break;
         }
         return false;
     }
 }
