package com.cymetia.app.v2.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.work.impl.model.m;

import com.cymetia.R;

public class LoadMoreItemsLayout extends LinearLayout {
    public final m binding;
    public int currentPage;
    public int totalPages;
    public PageChangeListener listener;
    public LoadMoreItemsLayout(android.content.Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_load_more_items, this, false);
        addView(root);
        int missingId = R.id.text_back;
        TextView textBack = ViewBindings.findChildViewById(root, R.id.text_back);
        if (textBack != null) {
            missingId = R.id.text_next;
            TextView textNext = ViewBindings.findChildViewById(root, R.id.text_next);
            if (textNext != null) {
                binding = new m((LinearLayout) root, textBack, textNext);
                textBack.setOnClickListener(new PageButtonListener(this, 0));
                ((TextView) binding.c_3).setOnClickListener(new PageButtonListener(this, 1));
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setPagination(int currentPage, int totalPages ) {
        this.currentPage = currentPage;
        this.totalPages = totalPages;

        if (listener != null) {

            if (totalPages <= 1) {
                ((LinearLayout) binding.a_4).setVisibility(GONE);
            } else {
                ((LinearLayout) binding.a_4).setVisibility(VISIBLE);

                if (this.currentPage <= 1) {
                    ((TextView) binding.b_3).setAlpha(0.5f);
                    ((TextView) binding.b_3).setEnabled(false);
                } else {
                    ((TextView) binding.b_3).setAlpha(1.0f);
                    ((TextView) binding.b_3).setEnabled(true);
                }

                if (this.currentPage >= this.totalPages) {
                    ((TextView) binding.c_3).setAlpha(0.5f);
                    ((TextView) binding.c_3).setEnabled(false);
                } else {
                    ((TextView) binding.c_3).setAlpha(1.0f);
                    ((TextView) binding.c_3).setEnabled(true);
                }
            }
        }

    }

    public void setOnClickListener(@androidx.annotation.Nullable PageChangeListener listener) {
        this.listener = listener;
    }
}
