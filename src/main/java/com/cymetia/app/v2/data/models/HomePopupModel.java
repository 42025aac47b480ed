/*
 * Serializable popup record; the two-argument constructor sets only title and message, so action,
 * actionTitle and color stay null.
 */
package com.cymetia.app.v2.data.models;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class HomePopupModel implements Serializable {
    private String title;
    private String message;
    private String action;
    private String actionTitle;
    private String color;

    public HomePopupModel(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
