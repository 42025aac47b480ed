/*
 * Inflates a back/next pager bar into this LinearLayout and binds its two text views by hand,
 * throwing if either one is missing. Clicks go through PageButtonListener, which moves currentPage
 * and notifies the registered PageChangeListener. setPagination stores the page numbers and
 * refreshes visibility and button state. That refresh happens only while a listener is set, so
 * setOnClickListener must be called before setPagination.
 */
package com.cymetia.app.v2.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.cymetia.app.databinding.LayoutLoadMoreItemsBinding;

import com.cymetia.R;

public class LoadMoreItemsLayout extends LinearLayout {
    public final LayoutLoadMoreItemsBinding binding;
    public int currentPage;
    public int totalPages;
    public PageChangeListener listener;
    public LoadMoreItemsLayout(android.content.Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The view is inflated without attaching and then added as the only child, so the
        // binding's root is that child.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_load_more_items, this, false);
        addView(root);
        // missingId starts at text_back and moves to text_next once text_back is found, so the
        // exception names the first view that is absent.
        int missingId = R.id.text_back;
        TextView textBack = ViewBindings.findChildViewById(root, R.id.text_back);
        if (textBack != null) {
            missingId = R.id.text_next;
            TextView textNext = ViewBindings.findChildViewById(root, R.id.text_next);
            if (textNext != null) {
                binding = new LayoutLoadMoreItemsBinding((LinearLayout) root, textBack, textNext);
                textBack.setOnClickListener(new PageButtonListener(this, 0));
                ((TextView) binding.textNext).setOnClickListener(new PageButtonListener(this, 1));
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

            // With a single page, or with none, the whole bar is hidden.
            if (totalPages <= 1) {
                ((LinearLayout) binding.rootView).setVisibility(GONE);
            } else {
                ((LinearLayout) binding.rootView).setVisibility(VISIBLE);

                // Pages count from 1. On page 1, back is dimmed to half opacity and disabled; on
                // page 3 of 3, next is disabled instead.
                if (this.currentPage <= 1) {
                    ((TextView) binding.textBack).setAlpha(0.5f);
                    ((TextView) binding.textBack).setEnabled(false);
                } else {
                    ((TextView) binding.textBack).setAlpha(1.0f);
                    ((TextView) binding.textBack).setEnabled(true);
                }

                if (this.currentPage >= this.totalPages) {
                    ((TextView) binding.textNext).setAlpha(0.5f);
                    ((TextView) binding.textNext).setEnabled(false);
                } else {
                    ((TextView) binding.textNext).setAlpha(1.0f);
                    ((TextView) binding.textNext).setEnabled(true);
                }
            }
        }

    }

    public void setOnClickListener(@androidx.annotation.Nullable PageChangeListener listener) {
        this.listener = listener;
    }
}
