/*
 * BooleanCallback bound to the personnalActivity passed at construction, which stays reachable
 * through owner.
 */
package com.velrizo.appointment;

import com.velrizo.api.BooleanCallback;

class AvatarUploadCallback implements BooleanCallback {
    AvatarUploadCallback(personnalActivity owner) {
        this.owner = owner;
    }

    /**
     * The result is ignored, and neither outcome changes any state here.
     */
    public void onResult(boolean success) {
    }

    final personnalActivity owner;
}
