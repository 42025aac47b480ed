package com.cymetia.app.v2.ui.dialogs;

/**
 * Member-less interface tied to PaymentPendingDialog's injection.
 */
public interface PaymentPendingDialog_GeneratedInjector {
}
