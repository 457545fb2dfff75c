package com.velrizo.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrizo.appointment.R;

/**
 * Loading dialog that spins an image. create() keeps the latest dialog in a shared static
 * instance.
 */
public class ProgressDialog extends Dialog {

    /**
     * Replaced on every create() call.
     */
    private static ProgressDialog instance = null;
    private Context context = null;
    /**
     * This dialog's spin, started on the first focus change after show and cancelled on dismiss.
     */
    private ObjectAnimator anim = null;

    public ProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Builds, lays out and stores a new dialog but does not show it. The caller still has to call
     * show().
     */
    public static ProgressDialog create(Context context) {

        ProgressDialog.instance = new ProgressDialog(context, R.style.ProgressDialog);

        ProgressDialog.instance.setContentView(R.layout.progressdialog);
        ProgressDialog.instance.getWindow().getAttributes().gravity = Gravity.CENTER;

        return ProgressDialog.instance;
    }

    /**
     * If the layout has no such text view, the message is silently dropped.
     */
    public ProgressDialog setMessage(String strMessage) {

        TextView tvMsg = (TextView) findViewById(R.id.loadingprogresstView);

        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }

        return this;
    }

    /**
     * Runs on every focus change, gain or loss, and starts the infinite animator unless it already
     * runs.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        if (null == instance || anim != null) {
            return;
        }

        final ImageView imageView = (ImageView) findViewById(R.id.loadingprogressiView);
        // CycleInterpolator(3) maps progress t to sin(2π·3·t), so rotation swings between -200 and
        // +200 degrees, three times per 3000 ms.
        anim = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 200f);
        CycleInterpolator cl = new CycleInterpolator(3f);
        anim.setStartDelay(500);
        anim.setDuration(3000);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setInterpolator(cl);
        // Pivot is read from the current size. Before layout both sizes are 0, so the pivot would
        // sit at the top-left corner.
        imageView.setPivotX(imageView.getWidth() * 0.47f);
        imageView.setPivotY(imageView.getHeight() * 0.5f);
        anim.start();

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (anim != null) {
            anim.cancel();
            anim = null;
        }
    }
}
