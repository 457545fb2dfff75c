/*
 * Holds a member card's fields through plain getters and setters, and offers static methods that
 * build GET URLs for the card endpoints and queue them on the shared Volley queue from
 * ApplicationController. Each method pairs a response listener with an error listener that both
 * report to the same callback, so the caller learns the outcome only asynchronously. Every static
 * method returns null. The bean fields and the static requests share no state, because the
 * requests take all their values as arguments.
 */
package com.velrizo.api;

import android.net.Uri;

import com.android.volley.toolbox.JsonObjectRequest;
import com.velrizo.httputil.ApplicationController;

public class CardApi {
    private String token;
    private String cardNo;
    private String telephone;
    private String name;
    private String idCard;
    private String cardId;

    private String visitId;
    private String hospitalId;
    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public String getCardNo() {
        return cardNo;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getTelephone() {
        return telephone;
    }
    public String getIdCard() {
        return idCard;
    }
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
    public String getCardId() {
        return cardId;
    }
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
    public String getVisitId() {
        return visitId;
    }
    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    /**
     * Queues the card-list request. ListResponseListener handles a reply and ListErrorListener
     * handles a network failure, and both report to callback.
     */
    public static CardApi listCards(String token, ListCallback callback) {
        String url = "http://hospital-api.example/index.php/api/user/list_card?hospital_id=4&token=" + token;
        // Request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url,
                null,
                new ListResponseListener(callback),
                new ListErrorListener(callback)
        );
        // addToRequestQueue only enqueues the request, so this method returns before any reply and
        // the callback fires later.
        ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest);
        return null;
    }

    /**
     * Asks the server to delete the card with cardId. A reply goes through
     * ConnectionResponseListener and a transport failure through ConnectionErrorListener, both
     * reporting to the same ConnectionCallback.
     */
    public static CardApi deleteCard(String token, String cardId, ConnectionCallback callback) {
        String url = "http://hospital-api.example/index.php/api/user/delete_card?hospital_id=4&token=" + token
                + "&card_id=" + cardId;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url,
                null,
                new ConnectionResponseListener(callback),
                new ConnectionErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest);
        return null;
    }

    /**
     * Argument order is visitId, then token, then memberCardID, and memberCardID is sent as
     * card_id. StatusResponseListener and StatusErrorListener report to the StatusCallback.
     */
    public static CardApi reserveVisit(String visitId, String token, String memberCardID, StatusCallback callback) {
        // URL
        String url = "http://hospital-api.example/index.php/api/hospital/reserve?visit_id=" + visitId
                + "&hospital_id=4&token=" + token + "&card_id=" + memberCardID;
        // Request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url,
                null,
                new StatusResponseListener(callback),
                new StatusErrorListener(callback)
        );
        ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest);
        return null;
    }

    /**
     * AddCardListener maps the JSON reply to onSuccess or onFailure.
     * ConnectionFallbackErrorListener handles transport errors for the same ConnectionCallback.
     */
    public static CardApi addCard(String token, String name, String idCard, String cardNo, String telphone, ConnectionCallback callback) {
        // Only name goes through Uri.encode. token, idCard, cardNo and telphone are appended as
        // given, so they must already be URL-safe.
        String url = "http://hospital-api.example/index.php/api/user/add_card?hospital_id=4&token=" + token
                + "&name=" + Uri.encode(name) + "&idcard=" + idCard + "&cardno=" + cardNo + "&telephone=" + telphone;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url,
                null,
                new AddCardListener(callback),
                new ConnectionFallbackErrorListener(callback));
        ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest);
        return null;
    }
}
