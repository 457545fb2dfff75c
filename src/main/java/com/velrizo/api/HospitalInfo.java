/*
 * Holds a version name, a version code and an Android download URL, and starts the request that
 * fills them. fetch builds a fixed GET URL, sends replies to HospitalInfoResponseListener and
 * failures to ObjectErrorListener, and both report to the caller's ObjectCallback. It returns null
 * because the result arrives only through that callback.
 */
package com.velrizo.api;

import com.android.volley.toolbox.JsonObjectRequest;
import com.velrizo.httputil.ApplicationController;

/**
 * Data model for hospital version info.
 */
public class HospitalInfo {

    private String versionName;

    public static HospitalInfo fetch(ObjectCallback callback) {
        // No part of the URL comes from the caller, so every call requests the same resource.
        String url = "http://hospital-api.example/index.php/api/app/info?hospital_id=4";
        JsonObjectRequest request = new JsonObjectRequest(url,
                null,
                new HospitalInfoResponseListener(callback),
                new ObjectErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(request);
        return null;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * versionCode is held as a String, so comparing versions numerically needs parsing by the
     * caller.
     */
    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    private String versionCode;

    public String getAppAndroidUrl() {
        return appAndroidUrl;
    }

    public void setAppAndroidUrl(String appAndroidUrl) {
        this.appAndroidUrl = appAndroidUrl;
    }

    private String appAndroidUrl;

}
