/*
 * A text span that applies a given Typeface object rather than a font family name. It sets that
 * typeface for both drawing and measuring, so text is measured with the same metrics it is drawn
 * with.
 */
package kw.com.kbt.ui.customViews;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    private Typeface typeface;

    CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    private static void applyTypeface(Paint paint, Typeface tf) {
        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
