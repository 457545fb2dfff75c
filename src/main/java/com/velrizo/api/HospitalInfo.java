package com.velrizo.api;

import com.android.volley.toolbox.JsonObjectRequest;
import com.velrizo.httputil.ApplicationController;

/**
 * Data model for hospital version info.
 */
public class HospitalInfo {

    private String address;

    public static HospitalInfo fetch(ObjectCallback callback) {
        String url = "http://hospital-api.example/index.php/api/app/info?hospital_id=4";
        JsonObjectRequest request = new JsonObjectRequest(url,
                null,
                new HospitalInfoResponseListener(callback),
                new ObjectErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(request);
        return null;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    private String phone;

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    private String hospitalName;

}
