/*
 * Lombok generates accessors for a user's id, names, email, date, points and Google sign-in flag.
 */
package com.cymetia.app.v2.data.models;

import lombok.Data;

@Data
public class OldUserModel {

    private String id;
    private String username;
    private String email;
    private String displayName;
    private String date;
    private int points;
    private boolean fromGoogle;
}
