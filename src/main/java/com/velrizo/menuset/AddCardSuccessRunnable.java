/*
 * After a card is added, shows a success toast on the UI thread and closes the host activity
 * reached through the callback's listener.
 */
package com.velrizo.menuset;

class AddCardSuccessRunnable implements Runnable {
    final AddCardCallback owner;

    AddCardSuccessRunnable(AddCardCallback addCardCallback) {
        this.owner = addCardCallback;
    }

    @Override
    public void run() {
        owner.listener.host.showToast("添加就诊卡成功");
        owner.listener.host.finish();
    }
}
