package com.cymetia.app.v2.ui.dialogs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.cymetia.app.databinding.LayoutPixBinding;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.CheckPaymentResponse;
import com.cymetia.app.v2.ui.cast.ResponseObserver;

// PIX sheet buttons: 0 copy the code, 1 ask the server whether it was paid, 2 close
public final class PixPaymentClickListener implements View.OnClickListener {
    public final PixDialog dialog;
    public final int action;

    public PixPaymentClickListener(PixDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // The code is copied as plain text labeled "PIX".
                ClipboardManager clipboard = (ClipboardManager) dialog.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("PIX", dialog.pixModel.getQrCode()));
                dialog.showSuccess("Código PIX copiado!");
                break;
            }
            case 1: {
                LayoutPixBinding binding = (LayoutPixBinding) dialog.binding;
                // The label is kept so the observer can restore the button when the check ends.
                String label = binding.btnCheck.getText().toString();
                binding.btnCheck.setText("Verificando...");
                // Disabled so no second check starts while one runs.
                binding.btnCheck.setEnabled(false);
                ApiRepository.fetch(dialog.viewModel.repository.api.checkPayment(dialog.pixModel.getId()), CheckPaymentResponse.class)
                        .observe(dialog, new ResponseObserver(2, dialog, label));
                break;
            }
            // Every action other than 0 and 1 closes.
            default:
                dialog.dismiss();
                break;
        }
    }
}
