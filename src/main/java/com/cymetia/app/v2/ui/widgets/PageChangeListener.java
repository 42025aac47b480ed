/*
 * Callback that receives the new page number after the pager's back or next button is clicked.
 */
package com.cymetia.app.v2.ui.widgets;

public interface PageChangeListener {
    void onPreviousPage(int page);
    void onNextPage(int page);
}
