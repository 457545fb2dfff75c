package com.velrizo.appointment;

class FavoriteAddTask implements Runnable {
    final FavoriteAddCallback parent;

    FavoriteAddTask(FavoriteAddCallback callback) {
        this.parent = callback;
    }

    @Override
    public void run() {
        this.parent.ui.hideProgress();
        // In the collected state favoriteView is unselected with text "已收藏". In the uncollected
        // state it is selected.
        this.parent.ui.collected = true;
        this.parent.ui.favoriteView.setSelected(false);
        this.parent.ui.favoriteView.setText("已收藏");
        this.parent.ui.showToast("收藏医生成功");
    }
}
