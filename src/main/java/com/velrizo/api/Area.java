/*
 * Holds one area's string fields and starts the area-list request for a hospital. fetchAreas
 * builds a GET URL from the hospital id and wraps the caller's AreaCallback in an
 * AreaResponseListener and an AreaErrorListener. It then queues the request through
 * ApplicationController, and the outcome reaches the caller later, only through that callback.
 */
package com.velrizo.api;

import com.android.volley.toolbox.JsonObjectRequest;
import com.velrizo.httputil.ApplicationController;

/**
 * Data model for area.
 */
public class Area {

    private String address;
    private String hospitalId;
    private String areaId;
    private String areaName;
    private String parentAreaId;
    private String sortOrder;
    private String thumb;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setParentAreaId(String parentAreaId) {
        this.parentAreaId = parentAreaId;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Fetch list of area.
     * @param hospitalId Id of hospital
     * @param callback Callback to be trigger upon fetching result
     * @return Always null.
     */
    public static Area fetchAreas(String hospitalId, final AreaCallback callback) {
        // The id is concatenated as given, so with a null id the query reads hospital_id=null.
        String url = "http://hospital-api.example/index.php/api/hospital/list_area?hospital_id=" + hospitalId;
        // A null request body makes Volley send a GET. A parsed reply goes to the response
        // listener and a network or HTTP failure goes to the error listener, so the callback gets
        // one of onSuccess or onFailure.
        JsonObjectRequest request = new JsonObjectRequest(url,
                null,
                new AreaResponseListener(callback),
                new AreaErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(request);
        // Nothing is known yet when this returns, which is why the value is null and results come
        // only through the callback.
        return null;
    }

}
