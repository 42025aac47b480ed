/*
 * Holds the current page and the total page count, which is read from the JSON key pages.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PaginationModel {

    private int page;
    @SerializedName(value = "pages")
    private int totalPages;
}
