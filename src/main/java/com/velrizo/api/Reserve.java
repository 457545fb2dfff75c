/*
 * Holds one reservation's fields as strings and starts the two reservation requests: listing
 * reservations and cancelling one. Both build GET URLs that carry the token, wrap the caller's
 * callback in a matching pair of response and error listeners, queue the request through
 * ApplicationController, and return null. Results arrive later through the callback. Listing uses
 * a ReserveListCallback and cancelling uses a CancelReserveCallback.
 */
package com.velrizo.api;

import com.android.volley.toolbox.JsonObjectRequest;
import com.velrizo.httputil.ApplicationController;

/**
 * Data model for reserve.
 */
public class Reserve {

    /**
     * Every field is a plain String set from outside. Nothing here parses or checks them, so
     * values such as fee, patientAge and visitDate stay text.
     */
    private String reserveId;
    private String visitNo;
    private String date;
    private String hospitalName;
    private String departmentName;
    private String cardNo;
    private String doctorName;
    private String patientId;
    private String patientName;
    private String patientPhone;
    private String visitDate;
    private String time;
    private String fee;
    private String patientSex;
    private String patientAge;
    private String rankId;
    private String remark;


    /**
     * Fetch list of reservation data.
     * @param token Token for authentication
     * @param callback Callback to be trigger upon fetching result
     * @return Always null.
     */
    public static Reserve fetchReserves(String token, final ReserveListCallback callback) {
        // Only the token varies; hospital_id is a fixed value in the URL.
        String url = "http://hospital-api.example/index.php/api/user/list_reserve?hospital_id=4&token=" + token;
        // ReserveListResponseListener parses the reply with JsonParser.parseOrders into the list
        // it passes to ReserveListCallback.onSuccess.
        JsonObjectRequest request = new JsonObjectRequest(url,
                null,
                new ReserveListResponseListener(callback),
                new ReserveListErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(request);
        return null;
    }

    /**
     * Cancel a given reserve.
     * @param reserveId Id of reserve
     * @param token Token for authentication
     * @param callback Callback to be trigger upon fetching result
     * @return Always null.
     */
    public static Reserve cancelReserve(String reserveId, String token, final CancelReserveCallback callback) {
        // The path differs from fetchReserves: cancellation goes to hospital/unreserve, while
        // listing goes to user/list_reserve. The reservation id and the token are concatenated as
        // given.
        String url = "http://hospital-api.example/index.php/api/hospital/unreserve?hospital_id=4&reserve_id=" + reserveId + "&token=" + token;
        // On success CancelReserveCallback.onSuccess always receives true. A rejected reply passes
        // the server's text from JsonParser.parseErrorMessage to onFailure.
        JsonObjectRequest request = new JsonObjectRequest(url,
                null,
                new CancelReserveResponseListener(callback),
                new CancelReserveErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(request);
        // The request is only queued when this returns, so the cancellation stays pending until
        // one of the callback methods fires.
        return null;
    }

    public String getReserveId() {
        return this.reserveId;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    /**
     * visitDate and date are separate fields with separate accessors, and nothing here derives one
     * from the other.
     */
    public String getVisitDate() {
        return this.visitDate;
    }

    public void setVisitDate(String visitDate) { this.visitDate = visitDate; }

    public String getDate() {
        return this.date;
    }

    public void setPatientId(String patientId) { this.patientId = patientId; }

    public String getTime() {
        return this.time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDepartmentName() { return this.departmentName; }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPatientName() {
        return this.patientName;
    }

    public String getDoctorName() {
        return this.doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getPatientPhone() {
        return this.patientPhone;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getPatientSex() {
        return this.patientSex;
    }

    public String getHospitalName() {
        return this.hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getFee() {
        return this.fee;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getVisitNo() { return this.visitNo; }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getRankId() {
        return this.rankId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPatientAge() {
        return this.patientAge;
    }

    public void setCardNo(String cardNo) { this.cardNo = cardNo; }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

}
