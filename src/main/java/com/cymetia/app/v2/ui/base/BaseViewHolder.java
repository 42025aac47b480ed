package com.cymetia.app.v2.ui.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so adapters reach the row's views without findViewById.
     */
    public final ViewBinding binding;

    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
