/*
 * A text field that works as a picker. Once an adapter is set, tapping the field opens an
 * AlertDialog that lists the adapter's items. The dialog title is the field's hint in bold, in the
 * cairo font when that font loads. The tapped item and its index go to the registered
 * OnItemSelectedListener; the field's own text is not changed by a selection. onDraw keeps the
 * field unfocusable, so it never takes keyboard input. When the XML attribute keepHint is false,
 * the visible hint is cleared, but originalHint still supplies the dialog title.
 */
package kw.com.kbt.ui.customViews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.content.res.ResourcesCompat;

import kw.com.kbt.R;

public class ClickToSelectEditText<T>  extends AppCompatEditText {
    Boolean keepHint = true;
    /**
     * Field initializers run before the constructor bodies, so this captures the hint before any
     * setHint(null). The dialog title therefore still shows the hint after the visible one is
     * cleared.
     */
    CharSequence originalHint = getHint();
    ListAdapter adapter;
    OnItemSelectedListener<T> onItemSelectedListener;

    public ClickToSelectEditText(Context context) {
        super(context);
        if (!keepHint){
            setHint(null);
        }
    }

    public ClickToSelectEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // keepHint defaults to true, so the hint stays unless the layout sets it to false. The
        // TypedArray is recycled in the finally block even if reading it throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ClickToSelectEditText,
                0, 0);

        try {
            keepHint = a.getBoolean(R.styleable.ClickToSelectEditText_keepHint, true);
            if (!keepHint){
                setHint(null);
            }
        } finally {
            a.recycle();
        }
    }

    public ClickToSelectEditText(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        if (!keepHint){
            setHint(null);
        }
    }

    // Opens a dialog listing the adapter's items when the field is clicked.
    private void showItemsDialog(){
        // This replaces any click listener set earlier on the view. The lambda reads adapter and
        // onItemSelectedListener at click time, so a listener registered after setAdapter still
        // receives selections.
        setOnClickListener(v ->{
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            try {
                Typeface typeface = ResourcesCompat.getFont(v.getContext(), R.font.cairo);
                CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(typeface);
                StyleSpan boldTypeFace = new StyleSpan(Typeface.BOLD);
                SpannableString s = new SpannableString(originalHint);
                s.setSpan(customTypefaceSpan, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(boldTypeFace, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setTitle(s);
            }catch (Resources.NotFoundException e){
                timber.log.Timber.e(e);
                StyleSpan boldTypeFace = new StyleSpan(Typeface.BOLD);
                SpannableString s = new SpannableString(originalHint);
                s.setSpan(boldTypeFace, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setTitle(s);
            }

            // Tapping a row dismisses the dialog. which is the row index: it fetches the item,
            // which is cast unchecked to T, and it is also reported as the position.
            builder.setAdapter(adapter,(dialog, which) -> {
                if (onItemSelectedListener != null){
                    onItemSelectedListener.onItemSelected((T) adapter.getItem(which), which);
                }
            });
            // Cancel only dismisses the dialog; the listener gets no callback.
            builder.setNegativeButton(R.string.cancel,null);
            AlertDialog dialog = builder.create();
            dialog.show();
        });
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // These are reapplied on every draw, so the field stays unfocusable but clickable. Taps
        // then reach the dialog listener instead of raising the keyboard, and the input type
        // carries only the no-suggestions flag.
        setFocusable(false);
        setClickable(true);
        setLongClickable(false);
        setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Only this method installs the click listener, so the dialog never opens until it has been
     * called. Calling it again swaps the adapter and reinstalls the listener.
     */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        showItemsDialog();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item, int position);
    }
}
