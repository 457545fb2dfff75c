/*
 * Holds one doctor's profile fields plus a per-user favorite flag, and starts every doctor-related
 * request: the doctor list for a department and date, one doctor's detail, the user's favorite
 * doctors, and adding or deleting a favorite. Each static method builds a GET URL, wraps the
 * caller's callback in a matching pair of response and error listeners, queues the request through
 * ApplicationController and returns null. Results arrive later through the callback. Add and
 * delete share FavoriteCallback but use separate listener classes. Every field is a String or a
 * boolean, so Java serialization needs no extra work.
 */
package com.velrizo.api;

import com.android.volley.toolbox.JsonObjectRequest;
import com.velrizo.httputil.ApplicationController;

import java.io.Serializable;

/**
 * Data model for doctor.
 */
public class Doctor implements Serializable {

    /** Id associated with doctor. */
    private String doctorId;
    /** Name associated with doctor. */
    private String name;

    /**
     * This setter appears before the field it writes; Java lets a method use a field declared
     * later in the class.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /** Url associated with doctor image.*/
    private String imageUrl;
    /** Department associated with doctor. */
    private String department;
    /** Title associated with doctor. */
    private String title;
    /** Picture path of doctor. */
    private String thumb;
    /** Specialty associated with doctor. */
    private String specialty;
    /** Area associated with doctor. */
    private String areaId;
    /** Sex of doctor.*/
    private String sex;
    /**
     * Kept as a String like the other fields, so a caller must parse it before doing any
     * arithmetic on the count.
     */
    private String favoriteCount;

    /** Email associated with doctor. */
    private String email;
    /** Description of doctor. */
    private String description;

    private String introduction;
    /** Whether favorite for the user or not.*/
    private boolean favorite;

    /**
     * Fetch list of doctor.
     * @param departmentId Id of department
     * @param hospitalId Id of hospital
     * @param date Date to list doctors for
     * @param token Token for web operation
     * @param callback Callback to be trigger upon fetching result
     * @return Always null.
     */
    public static Doctor fetchDoctors(String departmentId, String hospitalId, String date, String token, final DoctorListCallback callback) {
        // Department, hospital, token and date are concatenated as given, with no formatting or
        // checks here, so the date text must already be in the form the server reads.
        String url = "http://hospital-api.example/index.php/api/hospital/list_doctor?department_id=" + departmentId + "&hospital_id=" + hospitalId + "&token=" + token + "&date=" + date;
        // Replies go to DoctorListResponseListener, which parses a doctor list for
        // DoctorListCallback.onSuccess; failures go to DoctorListErrorListener.
        JsonObjectRequest request = new JsonObjectRequest(url,
                null,
                new DoctorListResponseListener(callback),
                new DoctorListErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(request);
        return null;
    }

    /**
     * Add favorite for doctor.
     * @param departmentId Id of department associated with the doctor
     * @param doctorId Id of doctor
     * @param token Token for web operation
     * @param callback Callback to be trigger upon fetching result
     * @return Always null.
     */
    public static Doctor addFavorite(String departmentId, String doctorId, String token, final FavoriteCallback callback) {
        // Unlike fetchDoctors, hospital_id here is a fixed value in the URL rather than a
        // parameter, and favorite_type=doctor marks what kind of item is favorited.
        String url = "http://hospital-api.example/index.php/api/user/add_favorite?hospital_id=4&department_id=" + departmentId + "&favorite_id=" + doctorId + "&token=" + token + "&favorite_type=doctor";
        // Success and failure go to the add-specific listeners, which both report to the same
        // FavoriteCallback.
        JsonObjectRequest request = new JsonObjectRequest(url,
                null,
                new FavoriteAddResponseListener(callback),
                new FavoriteAddErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(request);
        return null;
    }

    /**
     * Delete favorite for doctor.
     * @param favoriteId Id of favorite.
     * @param token Token for web operation
     * @param callback Callback to be trigger upon fetching result
     * @return Always null.
     */
    public static Doctor deleteFavorite(String favoriteId, String token, final FavoriteCallback callback) {
        // Takes the favorite's id, not the doctor's id, so callers need the id of an existing
        // favorite entry.
        String url = "http://hospital-api.example/index.php/api/user/delete_favorite?hospital_id=4&favorite_id=" + favoriteId + "&token=" + token + "&favorite_type=doctor";
        // Uses the delete-specific listeners. On success the callback gets onSuccess(true), the
        // same signal an add gives, so callers must track which operation they started.
        JsonObjectRequest request = new JsonObjectRequest(url,
                null,
                new FavoriteDeleteResponseListener(callback),
                new FavoriteDeleteErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(request);
        return null;
    }

    /**
     * Fetch detail of doctor.
     * @param doctorId Id of doctor
     * @param token Token for web operation
     * @param callback Callback to be trigger upon fetching result
     * @return Always null.
     */
    public static Doctor fetchDoctorDetail(String doctorId, String token, final DoctorCallback callback) {
        // hospital_id is fixed as in the favorite calls; only the doctor id and the token vary.
        String url = "http://hospital-api.example/index.php/api/hospital/info_doctor?hospital_id=4&doctor_id=" + doctorId + "&token=" + token;
        // DoctorDetailResponseListener parses the reply into one Doctor and hands it to
        // DoctorCallback.onSuccess.
        JsonObjectRequest request = new JsonObjectRequest(url,
                null,
                new DoctorDetailResponseListener(callback),
                new DoctorDetailErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(request);
        return null;
    }

    /**
     * Fetch list of favorite doctors.
     * @param token Token for web operation
     * @param callback Callback to be trigger upon fetching result
     * @return Always null.
     */
    public static Doctor fetchFavorites(String token, final DoctorListCallback callback) {
        // Only the token varies. type=doctor filters the favorites listed, and hospital_id is
        // fixed.
        String url = "http://hospital-api.example/index.php/api/user/list_favorite?hospital_id=4&token=" + token + "&type=doctor";
        // Reuses DoctorListCallback, so a favorites list reaches callers through the same
        // interface as fetchDoctors, though FavoritesResponseListener parses it with
        // JsonParser.parseDoctorListWithDoctorField.
        JsonObjectRequest request = new JsonObjectRequest(url,
                null,
                new FavoritesResponseListener(callback),
                new FavoritesErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(request);
        return null;
    }

    public String getDoctorId() {
        return this.doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getName() {
        return this.name;
    }

    public String getDepartment() {
        return this.department;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getThumb() {
        return this.thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpecialty() {
        return this.specialty;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSex() {
        return this.sex;
    }

    public void setIntroduction(String introduction) { this.introduction = introduction; }

    public String getAreaId() {
        return this.areaId;
    }

    public void setSpecialty(String specialty) { this.specialty = specialty; }

    public String getFavoriteCount() {
        return this.favoriteCount;
    }

    public void setSex(String sex) { this.sex = sex; }

    public String getDescription() {
        return this.description;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * favorite is false for a new instance until setFavorite changes it.
     */
    public boolean isFavorite() {
        return this.favorite;
    }

    public void setFavoriteCount(String favoriteCount) { this.favoriteCount = favoriteCount; }

    public void setEmail(String email) { this.email = email; }

    public void setDescription(String description) { this.description = description; }
}
