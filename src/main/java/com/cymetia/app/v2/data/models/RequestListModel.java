/*
 * Holds one title from a request list and converts it to a RequestModel.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class RequestListModel implements Serializable {

    private String name;
    @SerializedName("tmdb_id")
    private String tmdbId;
    private TypeModel type;
    private String year;
    private String poster;

    /**
     * Copies only tmdbId, name and type, so the new model's id and position stay 0 and its other
     * fields stay null.
     */
    public RequestModel toRequest(){
        RequestModel requestModel = new RequestModel();
        requestModel.setTmdbId(tmdbId);
        requestModel.setName(name);
        requestModel.setType(type);
        return requestModel;
    }
}
