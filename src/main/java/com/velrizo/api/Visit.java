/*
 * Holds one visit slot's schedule fields and an availability flag, and starts the request that
 * lists visits for a doctor in a department and area. fetchVisits builds a GET URL and gives
 * VisitListResponseListener both the URL and the caller's VisitListCallback. Failures go to
 * VisitListErrorListener. The request is queued through ApplicationController and the method
 * returns null, so the visits arrive only through the callback.
 */
package com.velrizo.api;

import android.content.Context;

import com.android.volley.toolbox.JsonObjectRequest;
import com.velrizo.httputil.ApplicationController;

import java.io.Serializable;

/**
 * Data model for visit (time and availability).
 */
public class Visit implements Serializable{

    /**
     * Every field is a String or a boolean, so Java serialization needs no extra work. The
     * schedule texts workTime, workTimeSlot, regDate and weekday are kept as given and are not
     * parsed or checked against each other.
     */
    private String hospitalName;
    private String areaId;
    private String department;
    private String visitId;
    private String workTime;
    private String workAddr;
    private String regDate;
    private String visitType;
    private String doctor;
    private String weekday;
    private String fee;
    private String workTimeSlot;

    /**
     * available is false for a new instance until setAvailable changes it.
     */
    private boolean available;


    /**
     * Fetch list of visits.
     * @param context Context to use
     * @param doctorId Id of doctor
     * @param departmentId Id of department
     * @param areaId Id of area
     * @param callback Callback to be trigger upon fetching result
     * @return Always null.
     */
    public static Visit fetchVisits(Context context, String doctorId, String departmentId, String areaId, final VisitListCallback callback) {
        // hospital_id is a fixed value in the URL. The doctor, area and department ids are
        // concatenated as given, in a query order that differs from the parameter order.
        String url = "http://hospital-api.example/index.php/api/hospital/list_visit?hospital_id=4&doctor_id=" + doctorId + "&area_id=" + areaId + "&department_id=" + departmentId;
        // A null body makes Volley send a GET, and one of the two listeners receives the outcome.
        JsonObjectRequest request = new JsonObjectRequest(url,
                null,
                new VisitListResponseListener(url, callback),
                new VisitListErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(request);
        // Nothing is available yet when this returns, so callers must wait for VisitListCallback.
        return null;
    }

    public String getDoctor() {
        return this.doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getHospitalName() {
        return this.hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getWorkAddr() {
        return this.workAddr;
    }

    public void setWorkAddr(String workAddr) {
        this.workAddr = workAddr;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getRegDate() {
        return this.regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getVisitType() {
        return this.visitType;
    }

    public void setDepartment(String department) { this.department = department; }

    public String getDepartment() { return this.department; }

    public String getVisitId() { return this.visitId; }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public boolean isAvailable() {
        return this.available;
    }

    public String getWeekday() {
        return this.weekday;
    }

    public String getWorkTime() {
        return this.workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getFee() {
        return this.fee;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getWorkTimeSlot() {
        return this.workTimeSlot;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setWorkTimeSlot(String workTimeSlot) {
        this.workTimeSlot = workTimeSlot;
    }
}
