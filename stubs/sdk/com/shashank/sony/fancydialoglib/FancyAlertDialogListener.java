// Stand-in for FancyAlertDialog-Android (JitPack only): the button callback interface the app implements
package com.shashank.sony.fancydialoglib;

public interface FancyAlertDialogListener {
    void OnClick();
}
