/*
 * Serializable Lombok bean holding an id, a mode string and three boolean switches: load, filter
 * and rating.
 */
package com.cymetia.app.v2.data.models;

import java.io.Serializable;

import lombok.Data;

@Data
public class FilterModel  implements Serializable {
    private long id;
    private String mode;
    private boolean load;
    private boolean filter;
    private boolean rating;
}
