package androidx.media3.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

// The app's base list adapter (R8 moved it here): one binding per row, bound by a(binding, item, position)
public abstract class t extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;

    public t() {
        this(new ArrayList());
    }

    public t(List items) {
        this.items = items;
    }

    public abstract void a(ViewBinding binding, Object item, int position);

    public abstract ViewBinding b(LayoutInflater inflater, ViewGroup parent);

    public void f(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(b(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        a(((BaseViewHolder) holder).binding, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
