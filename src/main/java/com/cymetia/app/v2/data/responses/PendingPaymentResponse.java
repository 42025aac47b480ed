package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.PaymentPendingModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PendingPaymentResponse {
    private boolean success;
    private String message;

    @SerializedName("content")
    private PaymentPendingModel model;

    public PendingPaymentResponse(String message) {
        this.message = message;
    }
}
