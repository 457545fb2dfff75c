/*
 * Plain item with name, areaId and id fields, the element type JsonParser.parseAreas returns. It
 * also has a static fetch that queues a GET for any url and routes the reply through
 * ListLoadListener or ListLoadErrorListener to one ListLoadCallback.
 */
package com.velrizo.api;

import com.android.volley.toolbox.JsonObjectRequest;
import com.velrizo.httputil.ApplicationController;

public class ListRequest{
    private String name;
    private String areaId;
    private String id;
    public String getAreaId() {
        return areaId;
    }
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The caller supplies the whole url, query included, and nothing here encodes it. The items
     * arrive only through the callback, because this method always returns null.
     */
    public static ListRequest fetch(String url, ListLoadCallback callback){
        // Request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url,
                null,
                new ListLoadListener(callback),
                new ListLoadErrorListener(callback)
        );

        ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest);

        return null;

    }
}
