/*
 * Checks the four add-card inputs. When all are filled, it shows progress and sends them through
 * CardApi.addCard with a SubmitCallback.
 */
package com.velrizo.appointment;

import android.view.View;

import com.velrizo.api.CardApi;
import com.velrizo.httputil.NameCodec;

class SubmitClickListener implements View.OnClickListener {
    SubmitClickListener(addSickUI owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        String card = owner.cardInput.getText().toString();
        String number = owner.numberInput.getText().toString();
        String name = owner.nameInput.getText().toString();
        String phone = owner.phoneInput.getText().toString();
        // The name is encoded and stored on addSickUI before the check runs, so encodedName
        // changes even when the submit is rejected.
        owner.encodedName = NameCodec.encode(name);
        // Only a length of zero counts as empty, so whitespace-only input passes this check.
        if (card.length() == 0 || number.length() == 0 || name.length() == 0
                || phone.length() == 0) {
            owner.showErrorToast("输入信息不能为空");
        } else {
            owner.showProgress();
            CardApi.addCard(owner.userId, owner.encodedName, number, card, phone,
                    new SubmitCallback(this));
        }
    }

    final addSickUI owner;
}
