/*
 * Lombok @Data pair of name and tag strings, with generated accessors and equality.
 */
package com.cymetia.app.v2.data.models;

import lombok.Data;

@Data
public class ExplorerTypeModel {
    private String name;
    private String tag;
}
