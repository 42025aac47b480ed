package com.cymetia.app.v2.ui.tools;

import android.view.View;
import android.widget.TextView;

// Shows a long text cut to maxLines with a "Ler mais" / "Ler menos" toggle
public class ReadMoreTextView {
    private final TextView text;
    private final TextView toggle;
    private final int maxLines;
    private boolean expanded;

    public ReadMoreTextView(TextView text, TextView toggle, int maxLines) {
        this.text = text;
        this.toggle = toggle;
        this.maxLines = maxLines;
    }

    public void start() {
        // Posted because getLineCount returns 0 until the text has been laid out.
        text.post(() -> {
            // Text that fits gets no toggle and no click listener.
            if (text.getLineCount() <= maxLines) {
                toggle.setVisibility(View.GONE);
                return;
            }
            toggle.setVisibility(View.VISIBLE);
            update();
            toggle.setOnClickListener(v -> {
                expanded = !expanded;
                update();
            });
        });
    }

    private void update() {
        // Integer.MAX_VALUE removes the line limit while expanded.
        text.setMaxLines(expanded ? Integer.MAX_VALUE : maxLines);
        toggle.setText(expanded ? "Ler menos" : "Ler mais");
    }
}
