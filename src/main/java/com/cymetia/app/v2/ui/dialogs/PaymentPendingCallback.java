package com.cymetia.app.v2.ui.dialogs;

/**
 * onTick gets the milliseconds left, once per second from PaymentPendingDialog.
 */
public interface PaymentPendingCallback {
    void onTick(long remaining);

    void onExpired();

    void onConfirmed();
}
