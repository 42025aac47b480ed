/*
 * Describes one ranking period option; each field maps to the JSON key of the same name.
 */
package com.cymetia.app.v2.data.models;

import lombok.Data;

@Data
public class RankingPeriodModel {
    private String id;

    private String name;

    private String icon;

    private String description;
}
