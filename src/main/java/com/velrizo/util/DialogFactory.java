/*
 * Builds and shows the app's modal dialogs: point and message prompts, order details, media source
 * choice, payment choice and a card list, each inflated from a layout on the DialogStyle theme.
 * Every public show method delegates to a private create method, which wires click listeners
 * holding the dialog and the caller's callback, sizes the window from the screen metrics, calls
 * show() and returns the visible dialog so the caller can dismiss it later. Screen size comes from
 * casting the context to Activity, so every entry point needs an Activity context. Callbacks fire
 * only from button clicks; no cancel listener is set, so closing a dialog any other way reports
 * nothing.
 */
package com.velrizo.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrizo.api.CardApi;
import com.velrizo.api.Reserve;
import com.velrizo.appointment.R;

import java.util.List;

public class DialogFactory {

    /**
     * orderInfo must be non-null; its getters fill the text views and the same object is handed
     * back to onOrderConfirmed when the confirm button is pressed.
     */
    public static Dialog showOrderDialog(Context context, Reserve orderInfo, OrderCallback callback) {
        return createOrderDialog(context, orderInfo, callback);
    }

    public static Dialog showMediaDialog(Context context, MediaCallback callback) {
        return createMediaDialog(context, callback);
    }

    /**
     * Uses pointType 2, the single-OK mode: the code leaves the OK button and divider as the
     * layout declares them. The title text is the pointMessage string resource.
     */
    public static Dialog showPointDialog(Context context, String message, RadioDialogCallback callback) {

        String point = context.getResources().getString(R.string.pointMessage);
        int pointType = 2;
        return createPointDialog(context, point, message, callback, pointType);
    }

    /**
     * pointType selects the button set: any value other than 2 hides OK and shows the divider, as
     * showMessageDialog does with 1. Cancel, confirm and OK get listeners in every mode; cancel
     * and confirm report 200 ms after dismissal, while OK reports onConfirm on the next looper
     * turn.
     */
    private static Dialog createPointDialog(Context context, String point, String message,
                                            RadioDialogCallback callback, int pointType) {
        Dialog dialog = new Dialog(context, R.style.DialogStyle);

        // Inflated with a null parent, so the root view's layout_* attributes from the XML are not
        // applied; the window width set below governs the dialog's size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_radio, null);
        dialog.setContentView(view);

        TextView pointView = (TextView) view.findViewById(R.id.point);
        pointView.setText(point);

        TextView messageView = (TextView) view.findViewById(R.id.toast);
        messageView.setText(message);

        if (pointType != 2) {
            // Cancel/confirm mode: hide the single OK button
            View okView = view.findViewById(R.id.ok);
            okView.setVisibility(View.GONE);

            View dividerView = view.findViewById(R.id.divider);
            dividerView.setVisibility(View.VISIBLE);
        }

        View cancelView = view.findViewById(R.id.cancel);
        cancelView.setOnClickListener(new CancelClickListener(dialog, callback));

        View confirmView = view.findViewById(R.id.confirm);
        confirmView.setOnClickListener(new ConfirmClickListener(dialog, callback));

        View okView = view.findViewById(R.id.ok);
        okView.setOnClickListener(new RadioOkClickListener(dialog, callback));

        // The attributes are read, edited and written back with setAttributes, which is what
        // applies the new width.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // In landscape the width is 80% of the screen height rather than its width. Integer
        // division runs first and drops the remainder, e.g. 1085 px / 10 = 108, times 8 = 864 px.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = getScreenHeight(context) / 10 * 8;
        } else {
            lp.width = getScreenWidth(context) / 10 * 8;
        }
        // Height is not set here, so it keeps whatever value the window attributes already held.
        window.setAttributes(lp);

        dialog.show();
        return dialog;
    }

    /**
     * Fills the order layout from orderInfo's getters, each value shown as returned; the close
     * image only dismisses, while the confirm button dismisses and then passes orderInfo to the
     * callback.
     */
    private static Dialog createOrderDialog(Context context, Reserve orderInfo, OrderCallback callback) {

        Dialog dialog = new Dialog(context, R.style.DialogStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_order, null);
        dialog.setContentView(view);


        TextView dialogHosText = (TextView) view.findViewById(R.id.dialoghostext);
        TextView dialogDepText = (TextView) view.findViewById(R.id.dialogdeptext);
        TextView dialogDocText = (TextView) view.findViewById(R.id.dialogdoctext);
        TextView dialogPerText = (TextView) view.findViewById(R.id.dialogperson);
        TextView dialogSexText = (TextView) view.findViewById(R.id.dialogsextext);
        TextView dialogAgeText = (TextView) view.findViewById(R.id.dialogagetext);
        TextView dialogNumText = (TextView) view.findViewById(R.id.dialognumtext);
        TextView dialogHourText = (TextView) view.findViewById(R.id.dialoghourtext);
        TextView dialogPayText = (TextView) view.findViewById(R.id.dialogpaynum);
        TextView dialogLocText = (TextView) view.findViewById(R.id.dialogloctext);
        TextView dialogPhoneText = (TextView) view.findViewById(R.id.dialogphonetext);

        ImageView orderQuiteImg = (ImageView) view.findViewById(R.id.orderquite);

        TextView orderNum = (TextView) view.findViewById(R.id.dialogordernum);

        Button quiteOrder = (Button) view.findViewById(R.id.quiteorder);


        dialogHosText.setText(orderInfo.getHospitalName());
        dialogDepText.setText(orderInfo.getDepartmentName());
        dialogDocText.setText(orderInfo.getDoctorName());
        dialogPerText.setText(orderInfo.getPatientName());
        dialogSexText.setText(orderInfo.getPatientSex());
        dialogAgeText.setText(orderInfo.getPatientAge());

        orderNum.setText(orderInfo.getVisitNo());
        dialogNumText.setText(orderInfo.getCardNo());
        dialogPayText.setText(orderInfo.getRankId());
        // Date and time are joined with two spaces; by Java string concatenation a null date or
        // time prints as the text null.
        dialogHourText.setText(orderInfo.getVisitDate() + "  " + orderInfo.getTime());
        // The fee gets the 元 unit appended, so a null fee would show as null元.
        dialogLocText.setText(orderInfo.getFee() + "元");
        dialogPhoneText.setText(orderInfo.getPatientPhone());


        orderQuiteImg.setOnClickListener(new CloseClickListener(dialog));

        quiteOrder.setOnClickListener(new OrderConfirmClickListener(dialog, callback, orderInfo));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 90% of screen width and height with the same integer truncation, e.g. 1080 × 1920 px
        // gives 972 × 1728 px; unlike the prompt dialogs there is no landscape branch.
        lp.width = getScreenWidth(context) / 10 * 9;
        lp.height = getScreenHeight(context) / 10 * 9;
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setAttributes(lp);

        dialog.show();
        return dialog;
    }

    /**
     * Offers photograph and album choices; each dismisses the dialog and reports its fixed string,
     * "Photograph" or "Album", to onMediaSelected after 200 ms, while OK only dismisses.
     */
    private static Dialog createMediaDialog(Context context, MediaCallback callback) {

        Dialog dialog = new Dialog(context, R.style.DialogStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_media, null);
        dialog.setContentView(view);

        View photographView = view.findViewById(R.id.photograpth);
        photographView.setOnClickListener(new PhotographClickListener(dialog, callback));

        View albumView = view.findViewById(R.id.album);
        albumView.setOnClickListener(new AlbumClickListener(dialog, callback));

        View okView = view.findViewById(R.id.ok);
        okView.setOnClickListener(new MediaOkClickListener(dialog));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Same rule as the prompt dialog: 80% of screen height in landscape, 80% of screen width
        // otherwise.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = getScreenHeight(context) / 10 * 8;
        } else {
            lp.width = getScreenWidth(context) / 10 * 8;
        }

        window.setAttributes(lp);

        dialog.show();
        return dialog;
    }

    /**
     * Message mode, pointType 1: OK is hidden and the divider shown, so the answer comes from the
     * cancel and confirm buttons.
     */
    public static Dialog showMessageDialog(Context context, String message, RadioDialogCallback callback) {

        String point = context.getResources().getString(R.string.pointMessage);

        int pointType = 1;

        return createPointDialog(context, point, message, callback, pointType);
    }

    public static Dialog showPayDialog(Context context, String title, PaymentCallback callback) {
        return createPayDialog(context, title, callback);
    }

    /**
     * The next button reports one fixed payment method string to the callback and then dismisses;
     * OK only dismisses.
     */
    private static Dialog createPayDialog(Context context, String title, PaymentCallback callback) {

        Dialog dialog = new Dialog(context, R.style.DialogStyle);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        dialog.setContentView(view);

        TextView titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText(title);

        View payView = view.findViewById(R.id.next);
        payView.setOnClickListener(new PayClickListener(callback, dialog));

        View okView = view.findViewById(R.id.ok);
        okView.setOnClickListener(new PayOkClickListener(dialog));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width, anchored to the bottom edge, with the dialogAnim window animation.
        lp.width = getScreenWidth(context);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setAttributes(lp);

        dialog.show();
        return dialog;
    }

    /**
     * cardList must be non-null and every element a CardApi, or the cast throws ClassCastException
     * when that row is built; an empty list leaves only the title and buttons. Picking a row
     * dismisses and reports that card through itemCallback, next calls confirmCallback then
     * dismisses, and OK only dismisses.
     */
    private static Dialog createListDialog(Context context, String title, List cardList,
                                           ListItemCallback itemCallback, ListConfirmCallback confirmCallback) {

        Dialog dialog = new Dialog(context, R.style.DialogStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_list, null);
        dialog.setContentView(view);

        TextView dialogTitle = (TextView) view.findViewById(R.id.title);
        dialogTitle.setText(title);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialogLayout);
        // Clears whatever children the layout declared, so only the rows built below appear.
        layout.removeAllViews();

        // Each card adds two children, a clickable name row and then a 1 px gray separator, so 3
        // cards give 6 views.
        for (Object obj : cardList) {

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = 1;

            TextView tvDialog = new TextView(context);
            tvDialog.setLayoutParams(lp);
            // setTextSize(float) reads 18 as scaled pixels (sp).
            tvDialog.setTextSize(18);

            CardApi card = (CardApi) obj;
            tvDialog.setText(card.getName());
            tvDialog.setTextColor(context.getResources().getColor(R.color.dialogTxtColor));
            // The padding10 dimension is converted to whole pixels and applied to all four sides.
            int tvPadding = context.getResources().getDimensionPixelSize(R.dimen.padding10);
            tvDialog.setPadding(tvPadding, tvPadding, tvPadding,
                    tvPadding);
            tvDialog.setSingleLine(true);
            tvDialog.setGravity(Gravity.CENTER);
            tvDialog.setBackgroundResource(R.drawable.menudialog_center_selector);

            // Each row's listener keeps its own card, so a click reports that card's name and id.
            tvDialog.setOnClickListener(new ListItemClickListener(dialog, itemCallback, card));

            layout.addView(tvDialog);

            TextView textView = new TextView(context);
            // Height 1 is in raw pixels, giving a hairline separator at any screen density.
            RelativeLayout.LayoutParams tvLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, 1);
            textView.setLayoutParams(tvLayout);
            textView.setBackgroundResource(android.R.color.darker_gray);
            layout.addView(textView);
        }

        View nextView = view.findViewById(R.id.next);
        nextView.setOnClickListener(new NextClickListener(confirmCallback, dialog));

        View okView = view.findViewById(R.id.ok);
        okView.setOnClickListener(new DismissClickListener(dialog));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getScreenWidth(context);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setAttributes(lp);

        dialog.show();
        return dialog;
    }

    public static Dialog showListDialog(Context context, String title, List cardList,
                                        ListItemCallback itemCallback, ListConfirmCallback confirmCallback) {
        return createListDialog(context, title, cardList, itemCallback, confirmCallback);
    }

    /**
     * context must be an Activity, else the cast throws ClassCastException; returns the default
     * display's width in pixels for the current rotation.
     */
    private static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    /**
     * Same Activity requirement; returns the default display's height in pixels for the current
     * rotation.
     */
    private static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }

}
