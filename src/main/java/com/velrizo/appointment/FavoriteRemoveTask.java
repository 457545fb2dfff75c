/*
 * Updates the screen after a favorite is removed: hides progress, clears collected, sets the
 * button to its selected "收藏" state, then shows the confirmation toast.
 */
package com.velrizo.appointment;

class FavoriteRemoveTask implements Runnable {
    final FavoriteRemoveCallback parent;

    FavoriteRemoveTask(FavoriteRemoveCallback callback) {
        this.parent = callback;
    }

    @Override
    public void run() {
        this.parent.ui.hideProgress();
        this.parent.ui.collected = false;
        this.parent.ui.favoriteView.setSelected(true);
        this.parent.ui.favoriteView.setText("收藏");
        this.parent.ui.showToast("取消收藏医生成功");
    }
}
