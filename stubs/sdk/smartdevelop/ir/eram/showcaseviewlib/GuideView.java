// Stand-in for ShowcaseView's GuideView (smartdevelop.ir.eram, JitPack only): the first-run tip as a plain dialog.
// mGravity, dismissType and pointerType hold the library's Gravity, DismissType and PointerType values as numbers.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

public class GuideView {
    public int mGravity;
    public int dismissType;
    public int pointerType;
    public final Context context;
    public final View target;
    public String title;
    public String content;

    public GuideView(Context context, View target) {
        this.context = context;
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentText(String content) {
        this.content = content;
    }

    /**
     * No effect here; the dialog keeps the default typeface.
     */
    public void setTitleTypeFace(Typeface typeface) {
    }

    public void setContentTypeFace(Typeface typeface) {
    }

    public void show() {
        new AlertDialog.Builder(context).setTitle(title).setMessage(content).setPositiveButton("OK", null).show();
    }
}
