/*
 * After a card is added, shows a success toast, opens cardDelete and finishes addSickUI so that it
 * leaves the back stack.
 */
package com.velrizo.appointment;

import android.content.Intent;

import com.velrizo.menuset.cardDelete;

class SubmitSuccessTask implements Runnable {
    SubmitSuccessTask(SubmitCallback owner) {
        this.owner = owner;
    }

    public void run() {
        owner.owner.owner.showToast("添加就诊卡成功");
        owner.owner.owner.startActivity(new Intent(owner.owner.owner,
                cardDelete.class));
        owner.owner.owner.finish();
    }

    final SubmitCallback owner;
}
