/*
 * Holds a payment charge's status, QR code as text, Base64 and image URL, expiry, plan details and
 * cancelability.
 */
package com.cymetia.app.v2.data.models;

import java.io.Serializable;

import lombok.Data;

@Data
public class PixModel implements Serializable {

    /**
     * The boxed Long lets the id be null, while expireDate defaults to 0.
     */
    private Long id;
    private String status;
    private String detail;
    private String qrCodeBase64;
    private String qrCodeImageUrl;
    private String qrCode;
    private long expireDate;
    private String planName;
    private String planPrice;
    private boolean cancelable;
}
