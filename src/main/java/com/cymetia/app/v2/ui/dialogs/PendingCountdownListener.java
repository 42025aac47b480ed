package com.cymetia.app.v2.ui.dialogs;

import cn.iwgang.countdownview.CountdownView;

// PIX countdown: keeps the remaining time in the model and closes the sheet when the code expires
public final class PendingCountdownListener implements CountdownView.OnCountdownEndListener, CountdownView.OnCountdownIntervalListener {
    public final PixDialog dialog;

    public PendingCountdownListener(PixDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onEnd(CountdownView view) {
        // The error is shown before dismissing.
        dialog.showError("O código PIX expirou. Gere um novo para pagar.");
        dialog.dismiss();
    }

    @Override
    public void onInterval(CountdownView view, long remainTime) {
        // Overwrites the model's expiry with the milliseconds left, on every tick.
        dialog.pixModel.setExpireDate(remainTime);
    }
}
