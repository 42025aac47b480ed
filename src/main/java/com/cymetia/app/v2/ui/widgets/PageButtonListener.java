/*
 * Click handler for the pager buttons. Action 0 moves the layout's currentPage back by one and any
 * other action moves it forward, reporting the new page to the listener.
 */
package com.cymetia.app.v2.ui.widgets;

import android.view.View;

public final class PageButtonListener implements View.OnClickListener {
    public final int action;
    public final LoadMoreItemsLayout layout;

    public PageButtonListener(LoadMoreItemsLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                PageChangeListener listener = layout.listener;
                if (listener != null) {
                    // The page changes before the call, so from page 3 the listener receives 2;
                    // with no listener the page stays as it is.
                    listener.onPreviousPage(--layout.currentPage);
                }
            }
            break;
            default: {
                PageChangeListener listener = layout.listener;
                if (listener != null) {
                    listener.onNextPage(++layout.currentPage);
                }
            }
            break;
        }
    }
}
