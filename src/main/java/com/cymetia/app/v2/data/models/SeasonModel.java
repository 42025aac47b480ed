package com.cymetia.app.v2.data.models;

import java.io.Serializable;

import lombok.Data;

@Data
public class SeasonModel implements Serializable {
    /**
     * Serializable, so every field added here must be serializable too.
     */
    private long id;
    private String name;
}
