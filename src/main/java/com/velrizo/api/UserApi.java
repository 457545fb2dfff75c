/*
 * Builds the user-account requests (face upload, index check, login, register, verification code,
 * password reset, feedback) and queues them on the shared Volley queue. Each method chooses a
 * listener pair that turns the reply into calls on the caller's callback. Login and register share
 * requestUrl, so both replies pass through LoginListener and the given UserPrefs. Every request
 * method returns null; results arrive only through callbacks.
 */
package com.velrizo.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.android.volley.toolbox.JsonObjectRequest;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.httputil.MultipartRequest;
import com.velrizo.httputil.UserPrefs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UserApi {
    public static Boolean loading = false;

    /**
     * Encodes the bitmap as JPEG at quality 100 into memory. Closing a ByteArrayOutputStream keeps
     * its buffer, so toByteArray after close still returns every byte written.
     */
    public static byte[] compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return baos.toByteArray();
    }

    /**
     * hospital_id and token go both in the query string and as multipart text params. The JPEG
     * bytes from compressBitmap go in the binary part named "face".
     */
    public static UserApi uploadFace(Context context, Bitmap bitmap, String token, BooleanCallback callback) {
        String url = "http://hospital-api.example/index.php/api/user/upload_user_face?hospital_id=4&token=" + token;
        // The logged text is cut just before "&token=", so the token is left out of the log.
        Log.w("shouw              ", url.substring(0, url.indexOf("&token=")));
        Map<String, String> params = new HashMap<String, String>();
        params.put("hospital_id", "4");
        params.put("token", token);
        MultipartRequest multipartRequest = new MultipartRequest(
                url,
                params,
                new UploadListener(callback)
        );
        // The binary part is added before the request is queued, so it is present when the request
        // is sent.
        multipartRequest.getEntity().addBinaryPart("face",
                UserApi.compressBitmap(bitmap));
        ApplicationController.getInstance().addToRequestQueue(multipartRequest);

        return null;
    }

    /**
     * The callback receives the JsonParser.isSuccess result for the index reply. Because
     * EmptyErrorListener handles network errors, a failed request never calls the callback at all.
     */
    public static UserApi fetchIndex(String token, BooleanCallback callback) {
        // URL
        String url = "http://hospital-api.example/index.php/api/user/index?hospital_id=4&token=" + token;

        // Request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url,
                null,
                new BooleanListener(callback),
                new EmptyErrorListener()
        );

        ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest);

        return null;
    }

    /**
     * Shared by login and register. LoginListener handles the reply against prefs, and
     * RequestErrorListener reports network errors to the same callback.
     */
    public static UserApi requestUrl(String url, UserPrefs prefs, ResultCallback callback) {

        // Request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url,
                null,
                new LoginListener(prefs, callback),
                new RequestErrorListener(callback)
        );

        ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest);

        return null;
    }

    /**
     * mobile and type are appended unencoded. On success VerifyListener passes the code parsed
     * from the reply to the callback.
     */
    public static UserApi sendVerify(String mobile, String type, VerifyCallback callback) {
        // URL
        String url = "http://hospital-api.example/index.php/api/user/send_verify?hospital_id=4&mobile=" + mobile
                + "&type=" + type;

        // Request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url,
                null,
                new VerifyListener(callback),
                new VerifyErrorListener(callback)
        );

        ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest);

        return null;
    }

    /**
     * content and email both pass through Uri.encode, so free text with spaces or '&' keeps the
     * query intact.
     */
    public static UserApi submitFeedback(String content, String email, ResultCallback callback) {
        // URL
        String url = "http://hospital-api.example/index.php/api/app/feedback?hospital_id=4&content=" + Uri.encode(content)
                + "&email=" + Uri.encode(email);

        // Request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url,
                null,
                new FeedbackListener(callback),
                new FeedbackErrorListener(callback)
        );

        ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest);

        return null;
    }
    /**
     * Only the password is encoded; mobile is appended as given.
     */
    public static UserApi login(String mobile, String password, UserPrefs applicationPrefs, ResultCallback callback) {
        // URL
        String url = "http://hospital-api.example/index.php/api/user/login?hospital_id=4&mobile=" + mobile
                + "&password=" + Uri.encode(password);
        return requestUrl(url, applicationPrefs, callback);
    }

    /**
     * code and mobile are appended unencoded; only the password passes through Uri.encode.
     */
    public static UserApi resetPassword(String mobile, String password, String code, PasswordCallback callback) {
        // URL
        String url = "http://hospital-api.example/index.php/api/user/forget?hospital_id=4&mobile=" + mobile
                + "&code=" + code + "&password=" + Uri.encode(password);

        // Request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url,
                null,
                new PasswordListener(callback),
                new PasswordErrorListener(callback)
        );

        ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest);

        return null;
    }

    /**
     * Password comes before mobile here, the reverse of login, so callers must keep this argument
     * order.
     */
    public static UserApi register(String password, String mobile, String code, UserPrefs prefs, ResultCallback callback) {
        // URL
        String url = "http://hospital-api.example/index.php/api/user/register?hospital_id=4&mobile=" + mobile
                + "&password=" + Uri.encode(password) + "&code=" + code;
        return requestUrl(url, prefs, callback);
    }

}
