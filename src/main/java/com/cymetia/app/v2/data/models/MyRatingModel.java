/*
 * Serializable rating entry that starts with an empty comment and a rating of 3.0.
 */
package com.cymetia.app.v2.data.models;

import java.io.Serializable;

import lombok.Data;

@Data
public class MyRatingModel implements Serializable {
    private String comment = "";
    private float rating = 3.0f;
}
