package com.cymetia.app.v2.ui.utils;

import android.text.Html;
import android.widget.TextView;

public class TextViewUtils {
    public static void setHtmlFormattedText(String text, TextView view) {
        // A null text clears the view instead of reaching Html.fromHtml.
        view.setText(text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    }
}
