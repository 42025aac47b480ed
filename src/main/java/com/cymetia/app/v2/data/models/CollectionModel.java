package com.cymetia.app.v2.data.models;

import lombok.Data;

@Data
public class CollectionModel {
    /**
     * Name, color string and the FilterModel this collection carries.
     */
    private String name;
    private String color;
    private FilterModel filter;
}
