package com.cymetia.app.v2.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.cymetia.R;
import com.cymetia.app.v2.ui.utils.TextViewUtils;

// Asks the payer's CPF and/or name before a PIX is created
public class PixDetailsDialogFragment extends HiltBaseDialogFragment {
    public ConfirmListener confirmListener;
    public View root;

    public PixDetailsDialogFragment() {
        super(8);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_pix_details, container, false);
        root = view;
        return () -> view;
    }

    @Override
    public void setupViews() {
        boolean cpfRequired = requireArguments().getBoolean("cpf-required-message");
        boolean nameRequired = requireArguments().getBoolean("name-required-message");
        // The message is stored as a Serializable and cast back to String.
        TextViewUtils.setHtmlFormattedText((String) requireArguments().getSerializable("key-message"), root.findViewById(R.id.tv_message));
        EditText cpf = root.findViewById(R.id.edt_cpf);
        EditText name = root.findViewById(R.id.edt_name);
        cpf.setVisibility(cpfRequired ? View.VISIBLE : View.GONE);
        name.setVisibility(nameRequired ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Non-digits are stripped, so "123.456.789-09" counts as 11 digits. Only the length is
            // checked.
            String cpfValue = cpf.getText().toString().replaceAll("\\D", "");
            // The name is trimmed, so spaces alone count as empty.
            String nameValue = name.getText().toString().trim();
            if (cpfRequired && cpfValue.length() != 11) {
                showError(getString(R.string.pix_cpf_invalid));
                return;
            }
            if (nameRequired && nameValue.isEmpty()) {
                showError(getString(R.string.pix_name_required));
                return;
            }
            // Both values are passed even for a hidden field. The dialog closes only after every
            // required check passes; errors keep it open.
            if (confirmListener != null) confirmListener.onConfirm(cpfValue, nameValue);
            dismiss();
        });
    }

    public interface ConfirmListener {
        void onConfirm(String cpf, String name);
    }
}
