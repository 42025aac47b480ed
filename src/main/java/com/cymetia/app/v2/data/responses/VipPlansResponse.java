package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.PaymentPendingModel;
import com.cymetia.app.v2.data.models.VipPlansModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class VipPlansResponse implements ErrorAware {
    private ApiError error;
    private boolean success;
    private String message;
    private String title;
    @SerializedName("is_pending") private boolean pending;
    @SerializedName("pending_message") private PaymentPendingModel pendingMessage;
    @SerializedName("payment_cpf_required") private boolean paymentCpfRequired;
    @SerializedName("payment_name_required") private boolean paymentNameRequired;
    @SerializedName("payment_info_message") private String paymentInfoMessage;

    @SerializedName("content")
    private List<VipPlansModel> plans = new ArrayList<>();

    public VipPlansResponse(String message) {
        this.message = message;
    }
}
