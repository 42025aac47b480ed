package com.cymetia.app.v2.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

// The app's base list adapter: one binding per row, made by createBinding(inflater, parent) and bound by
// bind(binding, item, position)
public abstract class BindingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list; a null list shows no rows.
     */
    public List items;

    public BindingListAdapter() {
        this(new ArrayList());
    }

    public BindingListAdapter(List items) {
        this.items = items;
    }

    public abstract void bind(ViewBinding binding, Object item, int position);

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);

    public void setItems(List items) {
        // The list is kept as given; later changes to it need their own notify.
        this.items = items;
        // Rebinds every row, with no item animations.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(createBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast holds.
        bind(((BaseViewHolder) holder).binding, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
