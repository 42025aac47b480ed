// Stand-in for ShowcaseView / GuideView (smartdevelop.ir.eram, JitPack only): the first-run tip as a plain dialog.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

public class c {
    public int z;
    public int A;
    public int B;
    public final Context context;
    public final View target;
    public String title;
    public String content;

    public c(Context context, View target) {
        this.context = context;
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentText(String content) {
        this.content = content;
    }

    public void setTitleTypeFace(Typeface typeface) {
    }

    public void setContentTypeFace(Typeface typeface) {
    }

    public void e() {
        new AlertDialog.Builder(context).setTitle(title).setMessage(content).setPositiveButton("OK", null).show();
    }
}
