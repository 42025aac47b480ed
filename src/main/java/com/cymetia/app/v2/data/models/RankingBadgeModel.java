/*
 * Badge data shown beside a ranked user, with Lombok-generated accessors.
 */
package com.cymetia.app.v2.data.models;

import lombok.Data;

@Data
public class RankingBadgeModel {
    private String emoji;

    private String text;

    private String color;

    private boolean show;
}
