/*
 * Describes one purchasable VIP plan as read from JSON by Gson, with Lombok generating accessors
 * and value equality.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Modelo de la vip que se puede adquirir
 */

@Data
public class VipPlansModel implements Serializable {
    private long id;
    private String name;
    private String message;

    /**
     * Gson builds the object through the no-argument constructor, so a payload that omits this key
     * keeps the empty list, while an explicit JSON null replaces it with null.
     */
    @SerializedName("messages")
    private List<String> messages = new ArrayList<>();

    /**
     * The Java field name differs from its JSON key "colors".
     */
    @SerializedName("colors")
    private List<String> textColors = new ArrayList<>();
    private boolean active;
    private String price;

    /**
     * Prices are kept as strings exactly as sent, so no numeric parsing happens here.
     */
    @SerializedName("real_price")
    private String realPrice;
    private String period;
    private String vantages;

    @SerializedName("card_message")
    private String cardMessage;

    @SerializedName("terms_url")
    private String termsUrl;
    private boolean cancelable;
}
