package com.velrizo.menuset;

import com.velrizo.api.ConnectionCallback;

class ResultCallback
implements ConnectionCallback {
    final AddSickSubmitListener holder;

    ResultCallback(AddSickSubmitListener addsickWebSubmitListener) {
        this.holder = addsickWebSubmitListener;
    }

    @Override
    public void onSuccess() {
        this.holder.host.runOnUiThread(new AddCardSuccessRunnable(this));
    }

    @Override
    public void onFailure(String msg) {
        this.holder.host.runOnUiThread(new ShowMessageRunnable(this, msg));
    }

}
