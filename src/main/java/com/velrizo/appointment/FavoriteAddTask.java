package com.velrizo.appointment;

class FavoriteAddTask implements Runnable {
    final FavoriteAddCallback parent;

    FavoriteAddTask(FavoriteAddCallback callback) {
        this.parent = callback;
    }

    @Override
    public void run() {
        this.parent.ui.hideProgress();
        // In the collected state attentionView is unselected with text "已收藏". In the uncollected
        // state it is selected.
        this.parent.ui.collected = true;
        this.parent.ui.attentionView.setSelected(false);
        this.parent.ui.attentionView.setText("已收藏");
        this.parent.ui.showToast("收藏医生成功");
    }
}
