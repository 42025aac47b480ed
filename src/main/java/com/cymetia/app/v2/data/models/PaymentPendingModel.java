/*
 * Carries a pending payment notice made of a title, a message, an expiry value, and the plan name
 * and price mapped from snake_case JSON keys.
 */
package com.cymetia.app.v2.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaymentPendingModel implements Serializable {

    private String title;
    private String message;
    private long expires;
    @SerializedName(value = "plan_name")
    private String planName;
    @SerializedName(value = "plan_price")
    private String planPrice;
}
