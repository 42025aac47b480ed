package com.cymetia.app.v2.data.responses;

import lombok.Data;

@Data
public class ToggleResponse {
    private boolean success;
    private String message;
    private boolean checked;

    /**
     * Only sets message; success and checked both stay false.
     */
    public ToggleResponse(String message) {

        this.message = message;
    }
}
