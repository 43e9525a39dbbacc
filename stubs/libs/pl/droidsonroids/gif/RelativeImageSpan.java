// Stand-in for android-gif-drawable's RelativeImageSpan (not in the served AAR): called members only.
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class RelativeImageSpan extends ImageSpan {
    /** Alignment 3 centres the drawable on the text line. */
    public RelativeImageSpan(Drawable drawable, int alignment) {
        super(drawable, alignment == 3 ? ALIGN_CENTER : alignment);
    }
}
