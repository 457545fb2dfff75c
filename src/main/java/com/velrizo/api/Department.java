/*
 * Holds one department's string fields and starts the department-list request. fetchList puts the
 * hospital id, the area id and a page size into a GET URL, and wraps the caller's
 * DepartmentCallback in a DepartmentResponseListener and a DepartmentErrorListener. It then queues
 * the request, and the list arrives only through the callback.
 */
package com.velrizo.api;

import com.android.volley.toolbox.JsonObjectRequest;
import com.velrizo.httputil.ApplicationController;

/**
 * Data model for department.
 */
public class Department {

    /** Department description. */
    private String description;
    /** Picture path of department. */
    private String thumb;
    /** Associated hospital id. */
    private String hospitalId;
    /** Department name. */
    private String name;
    /** Associated parent department. */
    private String parentId;
    /** Code of department. */
    private String code;

    /**
     * Fetch list of department.
     * @param hospitalId Id of hospital
     * @param areaId Id of area associated with hospitalId.
     * @param callback Callback to be trigger upon fetching result
     * @return Always null.
     */
    public static Department fetchList(String hospitalId, String areaId, final DepartmentCallback callback) {
        // Both ids are concatenated as given. pageSize=100 asks for that many entries in one page,
        // and this method never requests a further page.
        String url = "http://hospital-api.example/index.php/api/hospital/list_department?hospital_id=" + hospitalId + "&area_id=" + areaId + "&pageSize=100";
        // A null body makes Volley send a GET, and exactly one of the two listeners receives the
        // outcome.
        JsonObjectRequest request = new JsonObjectRequest(url,
                null,
                new DepartmentResponseListener(callback),
                new DepartmentErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(request);
        // The request has only been queued at this point, so there is no department to return;
        // results come through the callback.
        return null;
    }

    public String getHospitalId() {
        return this.hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return this.thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDescription() {
        return this.description;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
