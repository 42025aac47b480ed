/*
 * Holds the signed-in user's VIP subscription as read from JSON by Gson. Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * Modelo de detalles de vip del usuario autenticado
 */

@Data
public class UserVipDetailsModel implements Serializable {
    private long id;
    private String name;
    private String message;
    private String price;

    /**
     * Both dates stay as the raw strings sent and are never parsed here.
     */
    @SerializedName("initial_date")
    private String initialDate;

    @SerializedName("final_date")
    private String finalDate;
    private boolean active;
}
