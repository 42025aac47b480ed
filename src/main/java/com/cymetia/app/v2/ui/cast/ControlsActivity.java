package com.cymetia.app.v2.ui.cast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened from the cast notification: shows the cast controls over any screen and closes with them.
 */
public class ControlsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. After recreation the fragment manager restores the sheet, and
        // adding it again would show two.
        if (savedInstanceState == null) new PlayerControlsSheet().show(getSupportFragmentManager(), "PlayerControlsSheet");
    }
}
