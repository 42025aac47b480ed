package com.cymetia.app.v2.ui.adapters;

import android.view.View;

import com.cymetia.app.v2.data.models.VipPlansModel;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;
import com.cymetia.app.v2.ui.dialogs.SelectRatingDialog;
import com.cymetia.app.v2.ui.dialogs.SingleChoiceDialog;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

import java.util.List;

// Row clicks of ViewTypeAdapter and MultiRowAdapter, by action: dialog rows answer the dialog's listener and close it,
// a VIP plan becomes the active one, every other row goes to the adapter's listener
public final class RowClickListener implements View.OnClickListener {
    public final BindingListAdapter adapter;
    public final Object item;
    public final int position;
    public final int action;

    public RowClickListener(BindingListAdapter adapter, Object item, int position, int action) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
                ((MultiRowAdapter) adapter).clickListener.onItemClick(item, position);
                break;
            case 11: {
                // Marks exactly the clicked plan active, compared by identity, then redraws so
                // only it shows as chosen.
                for (VipPlansModel plan : (List<VipPlansModel>) adapter.items) plan.setActive(plan == item);
                adapter.notifyDataSetChanged();
                ((ItemClickListener) ((ViewTypeAdapter) adapter).host).onItemClick(item, position);
                break;
            }
            case 12:
            case 15: {
                SelectItemDialog dialog = (SelectItemDialog) ((ViewTypeAdapter) adapter).host;
                // The choice is passed on before the dialog closes.
                dialog.itemClickListener.onItemClick(item, position);
                dialog.dismiss();
                break;
            }
            case 13: {
                SelectRatingDialog dialog = (SelectRatingDialog) ((ViewTypeAdapter) adapter).host;
                dialog.itemClickListener.onItemClick(item, position);
                dialog.dismiss();
                break;
            }
            case 14: {
                SingleChoiceDialog dialog = (SingleChoiceDialog) ((ViewTypeAdapter) adapter).host;
                dialog.clickListener.onItemClick(item, position);
                dialog.dismiss();
                break;
            }
            default:
                ((ItemClickListener) ((ViewTypeAdapter) adapter).host).onItemClick(item, position);
                break;
        }
    }
}
