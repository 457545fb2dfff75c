package com.velrizo.appointment;

import com.velrizo.util.ListItemCallback;

class AddressPickCallback
        implements ListItemCallback {

    AddressPickCallback(personUI owner) {
        this.owner = owner;
    }

    public void onItemSelected(String address, String name) {
        owner.extraInfo = address;
        owner.payMethod = name;
        owner.nameText.setText(owner.extraInfo);
        // 0x0 equals View.VISIBLE, so the confirm button appears once an item is picked.
        owner.sureButton.setVisibility(0x0);
    }

    final personUI owner;
}
