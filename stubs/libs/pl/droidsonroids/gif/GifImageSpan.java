// Stand-in for android-gif-drawable's GifImageSpan (not in the served AAR): called members only.
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;

/** The GifDrawable stand-in does not animate, so there are no frames to redraw. */
public class GifImageSpan extends RelativeImageSpan {
    public GifImageSpan(Drawable drawable, int alignment) {
        super(drawable, alignment);
    }
}
