/*
 * Runs the personal-center screen. The login flag from UserPrefs decides what refreshLoginState
 * shows and whether the order, doctor, card and avatar clicks open their own screens or the login
 * screen; onResume rereads it, so a login or logout made elsewhere shows on return. Avatar changes
 * start from the media dialog: results for request codes 1 and 2 both feed cropImage, and the
 * request 3 result is saved under headPath, shown, and uploaded with the session cookie. The
 * update row shows progress and hands the version fetch to VersionCheckCallback.
 */
package com.velrizo.appointment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrizo.api.HospitalInfo;
import com.velrizo.api.UserApi;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.httputil.UserPrefs;
import com.velrizo.menuset.ShowOrder;
import com.velrizo.menuset.cardDelete;
import com.velrizo.menuset.feedbackActivity;
import com.velrizo.menuset.loginActivity;
import com.velrizo.menuset.myOrder;
import com.velrizo.menuset.orderActivity;
import com.velrizo.menuview.CircularImage;
import com.velrizo.util.DialogFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressLint("SdCardPath")
public class personnalActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleText, nameText;
    private ImageView titleBackView;
    private LinearLayout orderLayout;
    private LinearLayout doctorLayout;
    private LinearLayout cardLayout;
    private LinearLayout feedbackLayout;
    private LinearLayout updateLayout;
    private LinearLayout aboutLayout;
    private LinearLayout helpLayout;
    private Button logoutButton;
    private CircularImage avatarView;
    private RelativeLayout hospitalLayout;
    private Bitmap headBitmap;
    /**
     * Avatar folder; the file inside is the user name plus ".jpg", so saveHeadBitmap and
     * refreshLoginState must build the same path, e.g. user "abc" gives /sdcard/myHead/abc.jpg.
     */
    private static String headPath = "/sdcard/myHead/";
    /**
     * Filled in initViews from ApplicationController; onResume reads it, which works because
     * onCreate runs initViews first.
     */
    UserPrefs userSession;
    HospitalInfo latestVersion;
    Context context;
    /**
     * Cached copy of the session's login flag; every login-gated click reads this copy, not
     * UserPrefs.
     */
    private boolean loggedIn;

    /**
     * Writes the bitmap as a quality-100 JPEG only when external storage is mounted; otherwise
     * nothing is saved and refreshLoginState later falls back to the launcher icon. Open and write
     * errors are only printed.
     */
    private void saveHeadBitmap(Bitmap bitmap) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File directory = new File(headPath);
            // Creates the folder if missing; the result is not checked, so a failure surfaces as
            // the FileNotFoundException below.
            directory.mkdirs();
            String filePath = headPath + userSession.getName() + ".jpg";
            FileOutputStream output = null;
            try {
                output = new FileOutputStream(filePath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The stream stays null when opening failed, so flush and close run only for a
                // stream that was opened.
                if (output != null) {
                    try {
                        output.flush();
                        output.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Hands the bitmap and token to UserApi.uploadFace; the reply goes to AvatarUploadCallback,
     * which is given this activity.
     */
    private void uploadAvatar(Bitmap bitmap, String token) {
        UserApi.uploadFace(context, bitmap, token,
                new AvatarUploadCallback(this));
    }

    /**
     * Asks the user about fetching the latest app; UpdateDialogCallback receives the answer
     * together with this activity.
     */
    final void showUpdateDialog() {
        DialogFactory.showMessageDialog(context,"获取最新的应用",new UpdateDialogCallback(this));
    }

    /**
     * 初始化ui各项
     */
    private void initViews() {
        // The session and login flag must be read before refreshLoginState below, which depends on
        // both.
        userSession = ApplicationController.getInstance().getUserPrefs();
        loggedIn = userSession.getQflag();
        titleText = (TextView) findViewById(R.id.titletextper);
        titleText.setText("个人中心");

        nameText = (TextView) findViewById(R.id.nametext);
        titleBackView = (ImageView) findViewById(R.id.titlebackper);
        avatarView = (CircularImage) findViewById(R.id.ivator);

        orderLayout = (LinearLayout) findViewById(R.id.perorder);
        doctorLayout = (LinearLayout) findViewById(R.id.perdoc);
        cardLayout = (LinearLayout) findViewById(R.id.percard);
        feedbackLayout = (LinearLayout) findViewById(R.id.aboutfeed);
        updateLayout = (LinearLayout) findViewById(R.id.aboutupdate);
        helpLayout = (LinearLayout) findViewById(R.id.abouthelp);
        aboutLayout = (LinearLayout) findViewById(R.id.aboutabout);
        logoutButton = (Button) findViewById(R.id.aboutquite);
        hospitalLayout = (RelativeLayout) findViewById(R.id.perorderto);

        // Runs after every view lookup above, because it writes to the avatar, name and logout
        // views.
        refreshLoginState();

        orderLayout.setOnClickListener(this);
        doctorLayout.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        updateLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        titleBackView.setOnClickListener(this);
        hospitalLayout.setOnClickListener(this);
    }

    /**
     * Logged in: shows this user's saved avatar file, or the launcher icon when that file is
     * missing or cannot be decoded, plus the user name. Logged out: the default avatar, "请登录", and
     * a login label on the bottom button.
     */
    private void refreshLoginState() {
        if (loggedIn) {
            Bitmap tempBitmap = null;
            File file = new File(headPath + userSession.getName() + ".jpg");
            if (file.exists()) {
                tempBitmap = BitmapFactory.decodeFile(headPath
                        + userSession.getName() + ".jpg");
            }
            // decodeFile returns null for a file it cannot decode, so this single check covers
            // both a missing and an unreadable avatar.
            if (tempBitmap != null) {
                BitmapDrawable tempDrawable = new BitmapDrawable(tempBitmap);
                avatarView.setImageDrawable(tempDrawable);
            } else {
                avatarView.setImageResource(R.drawable.ic_launcher);
            }

            logoutButton.setText("退出当前账号");
            nameText.setText(userSession.getName());
        } else {
            logoutButton.setText("登录账号");
            avatarView.setImageResource(R.drawable.avotor);
            nameText.setText("请登录");
        }
    }

    /**
     * 修改头像
     */
    private void changeAvatar() {
        // The chosen image source is handled by MediaDialogCallback, which is given this activity.
        DialogFactory.showMediaDialog(this, new MediaDialogCallback(this));
    }

    private void checkVersion() {
        // VersionCheckCallback receives the fetched HospitalInfo; onClick has already shown the
        // progress indicator before this call.
        HospitalInfo.fetch(new VersionCheckCallback(this));
    }

    /**
     * Starts the system crop action with request code 3; return-data makes the cropped bitmap come
     * back in the result's "data" extra, which case 3 reads. The output is a 150 by 150 pixel
     * square.
     */
    public void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 裁剪框的比例，1：1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent imageReturnedIntent) {
        // Requests 1 and 2 both end in cropImage: 1 crops the URI carried by the result, 2 crops a
        // file named after the user at the external storage root, not under headPath.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    Uri uri = imageReturnedIntent.getData();
                    cropImage(uri);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // E.g. user "abc" gives <external storage>/abc.jpg.
                    File temp = new File(Environment
                            .getExternalStorageDirectory()
                            + "/"
                            + userSession.getName() + ".jpg");
                    Uri uri = Uri.fromFile(temp);
                    cropImage(uri);
                }
                break;
            case 3:// 取得裁剪后的图片
                // A cancelled or failed crop can return no intent or one without extras, and then
                // nothing changes.
                if (resultCode == RESULT_OK && imageReturnedIntent != null
                        && imageReturnedIntent.getExtras() != null) {
                    Bundle extras = imageReturnedIntent.getExtras();
                    headBitmap = (Bitmap) extras.getParcelable("data");
                    if (headBitmap != null) {
                        // Saved to disk first so the next refreshLoginState finds it, then shown
                        // at once, then uploaded.
                        saveHeadBitmap(headBitmap);
                        avatarView.setImageBitmap(headBitmap);
                        // The session cookie is the upload's token.
                        String token = ApplicationController
                                .getInstance().getUserPrefs().getCookie();
                        uploadAvatar(headBitmap, token);
                    }
                }
                break;
        }
        // Every request code, handled here or not, is passed on to the superclass.
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    }

    @Override
    public void onClick(View v) {
        // One intent shared by the cases; the logged-in logout case passes it, still without a
        // target class, to LogoutDialogCallback.
        Intent hIntent = new Intent();
        switch (v.getId()) {
            case R.id.titlebackper:
                finish();
                break;
            case R.id.ivator:
                // Logged-in users change the avatar; everyone else is sent to the login screen
                // instead.
                if (loggedIn) {
                    changeAvatar();
                } else {
                    hIntent.setClass(getApplicationContext(),
                            loginActivity.class);
                    startActivity(hIntent);
                }
                break;
            // Order, doctor and card rows share one pattern: without login they open the login
            // screen with a fresh intent, otherwise their own screen.
            case R.id.perorder:
                if (!loggedIn) {
                    Intent ihIntent = new Intent();
                    ihIntent.setClass(getApplicationContext(),
                            loginActivity.class);
                    startActivity(ihIntent);
                } else {
                    hIntent.setClass(getApplicationContext(),
                            myOrder.class);
                    // myOrder receives the extra "flag" set to "1".
                    hIntent.putExtra("flag", "1");
                    startActivity(hIntent);
                }
                break;
            case R.id.perdoc:
                if (!loggedIn) {
                    Intent ihIntent = new Intent();
                    ihIntent.setClass(getApplicationContext(),
                            loginActivity.class);
                    startActivity(ihIntent);
                } else {
                    hIntent.setClass(getApplicationContext(),
                            orderActivity.class);
                    startActivity(hIntent);
                }
                break;
            case R.id.percard:
                if (!loggedIn) {
                    Intent ihIntent = new Intent();
                    ihIntent.setClass(getApplicationContext(),
                            loginActivity.class);
                    startActivity(ihIntent);
                } else {
                    hIntent.setClass(getApplicationContext(),
                            cardDelete.class);
                    startActivity(hIntent);
                }
                break;
            // Opens the hospital view and finishes this screen, so going back from there does not
            // return here.
            case R.id.perorderto:
                hIntent.setClass(getApplicationContext(),
                        HospitalView.class);
                startActivity(hIntent);
                finish();
                break;
            case R.id.aboutfeed: // 反馈
                hIntent.setClass(getApplicationContext(),
                        feedbackActivity.class);
                startActivity(hIntent);
                break;
            case R.id.aboutupdate: // 更新
                showProgress();
                checkVersion();
                break;
            case R.id.abouthelp: // 帮助
                hIntent.setClass(getApplicationContext(), ShowOrder.class);
                startActivity(hIntent);
                break;
            case R.id.aboutabout: // 关于
                hIntent.setClass(getApplicationContext(), AboutUs.class);
                startActivity(hIntent);

                break;
            case R.id.aboutquite:
                // Logged in: a confirmation dialog whose LogoutDialogCallback decides what
                // follows; logged out: the button opens login, matching the label
                // refreshLoginState set.
                if (loggedIn) {
                    DialogFactory.showMessageDialog(this,"退出当前账号",new LogoutDialogCallback(this,hIntent));
                } else {
                    hIntent.setClass(getApplicationContext(),
                            loginActivity.class);
                    startActivity(hIntent);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peracitvity);
        // Set before initViews; showUpdateDialog and uploadAvatar use this field as their Context.
        context = this;
        initViews();
    }

    @Override
    protected void onResume() {
        // Rereads the flag so a login or logout done in another screen updates this one; on first
        // start it repeats what initViews did.
        loggedIn = userSession.getQflag();
        refreshLoginState();
        super.onResume();
    }
}
