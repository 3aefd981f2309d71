package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kw.com.kbt.R;

import timber.log.Timber;

/**
 * Utility class that handles the UI.
 */
public class UiHelper {


    /**
     * Method that formats a given {@link Date} object returning a formatted string.
     * @param date the object to operate on.
     * @return The formatted date object.
     */
    public static String formatDate(Date date) {

        // hh with a gives 12-hour time with AM/PM, and the month name follows the device locale. A
        // new formatter is made per call since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault()).format(date);
    }

    /**
     * Method that formats the duration between two given {@link Date} objects in the form:<br>
     * <b>"X" days, "Y" hours, "Z" minutes</b><br>
     * <p>
     *
     * @param startDate the start of the duration.
     * @param endDate the end of the duration.
     * @param context the context to use to retrieve the string resources.
     *
     * @return The formatted duration in the above format.
     */
    public static String formatDuration(Date startDate, Date endDate, Context context) {

        // This is in milliseconds. If endDate is before startDate, every part comes out zero or
        // negative.
        long different = endDate.getTime() - startDate.getTime();
        Timber.d("startDate: %s", startDate.toString());
        Timber.d("endDate: %s", endDate.toString());
        Timber.d("different: %d", different);
        // 86,400,000 ms per day still fits in an int. Example: 90,061,000 ms gives 1 day, 1 hour,
        // 1 minute; the leftover second is dropped, not rounded.
        long elapsedDays = different / (24 * 60 * 60 * 1000);
        Timber.d("elapsedDays: %d", elapsedDays);
        // The remainder after whole days always gives 0 to 23 hours here.
        long elapsedHours = (different % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        Timber.d("elapsedHours: %d", elapsedHours);
        // The remainder after whole hours gives 0 to 59 minutes.
        long elapsedMinutes = (different % (60 * 60 * 1000)) / (60 * 1000);
        Timber.d("elapsedMinutes: %d", elapsedMinutes);

        // The numbers are formatted with the default locale, so digits may appear in that locale's
        // script.
        String result = String.format(Locale.getDefault(),
                "%d %s, %d %s, %d %s",
                elapsedDays, context.getString(R.string.days),
                elapsedHours, context.getString(R.string.hours),
                elapsedMinutes, context.getString(R.string.minutes));

        return result;
    }

    /**
     * Method that hides the soft keyboard from the currently focused view.
     */
    public static void hideKeyboard(Activity activity) {

        // A null activity does nothing.
        if (activity != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputManager == null)
                return;

            // With no focused view there is no window token to use, so the keyboard is left as is.
            if (activity.getCurrentFocus() == null)
                return;

            inputManager
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            0);
        }
    }

    /**
     * Method that opens an alert dialog with the specified message as resource id.
     * @param resID the resource id of the message.
     */
    public static void showMessage(Activity activity, int resID) {

        // The message is null here, so resID is the text shown.
        buildDialog(activity, resID, null, false);

    }

    /**
     * Method that opens an alert dialog with the given message, or with the message
     * resource when no message string is given, optionally showing the image.
     */
    private static void buildDialog(Activity activity, int resID, String message, boolean showImage) {

        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // It is inflated with a null parent, so layout params on the root of dialog_custom are
            // ignored.
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_custom, null);

            AppCompatImageView image = view.findViewById(R.id.iv_image);
            AppCompatTextView title = view.findViewById(R.id.tv_title);
            AppCompatTextView tvMessage = view.findViewById(R.id.tv_message);
            AppCompatButton buttonPositive = view.findViewById(R.id.button_positive);
            AppCompatButton buttonNegative = view.findViewById(R.id.button_negative);

            //Set title visibility to gone.
            title.setVisibility(View.GONE);

            //Set negative button visibility to gone.
            buttonNegative.setVisibility(View.GONE);

            // The image is only ever made visible, so when showImage is false its visibility from
            // the layout applies.
            if (showImage)
                image.setVisibility(View.VISIBLE);

            // A non-null message wins. String callers pass 0 as resID, which is then never read.
            if (message == null)
                tvMessage.setText(resID);
            else
                tvMessage.setText(message);

            buttonPositive.setText(R.string.ok);

            builder.setView(view);

            AlertDialog dialog = builder.create();

            // The listener is attached after create() because it needs the dialog instance to
            // dismiss.
            buttonPositive.setOnClickListener(v -> dialog.dismiss());

            if (dialog.getWindow() != null) {
                // A transparent window background leaves only the custom layout's own background
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            dialog.show();
        }
    }

    /**
     * Method that opens an alert dialog with the specified message as string.
     */
    public static void showMessage(Activity activity, String message) {

        buildDialog(activity, 0, message, false);

    }

    /**
     * Method to apply color to the {@link ProgressBar}.
     * @param context the {@link Context} to use to retrieve the color.
     * @param progressBar the {@link ProgressBar} to operate on.
     * @param colorID the id of the color to be applied to the {@link ProgressBar}.
     */
    public static void setProgressColor(Context context, ProgressBar progressBar, int colorID) {

        // A null context or progress bar does nothing.
        if (context != null && progressBar != null) {

            // SRC_IN recolors the drawn pixels to the given color while keeping their
            // transparency.
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context,colorID), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Method that applies the right style for password text.
     * <p>
     *     Sets the {@link InputType#TYPE_TEXT_VARIATION_PASSWORD} input type on the
     *     {@link AppCompatEditText} and sets its font back to the app font.
     * </p>
     *
     * @param context the {@link Context} to be used to retrieve the font.
     * @param editText the {@link AppCompatEditText} to operate on.
     */
    public static void setupField(Context context, AppCompatEditText editText) {

        if (context != null && editText != null) {

            // TYPE_CLASS_TEXT must be combined with the password variation for the input type to
            // take effect.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Setting a password input type switches the field to a monospace font, so the app
            // font must be set after it.
            editText.setTypeface(ResourcesCompat.getFont(context, R.font.cairo));
        }
    }

    /**
     * Method that opens an alert dialog with image and message.
     */
    public static void showSuccess(Activity activity, String message) {

        // This is the same as showMessage with a string, except that the image is shown.
        buildDialog(activity, 0, message, true);
    }

    /**
     * Method that shows a short toast with the specified message as resource id.
     */
    public static void showToast(Activity activity, int resID) {

        // A null activity shows nothing.
        if (activity != null)
            Toast.makeText(activity, resID, Toast.LENGTH_SHORT).show();
    }

    /**
     * Method that shows a short toast with the specified message as string.
     */
    public static void showToast(Activity activity, String message) {

        if (activity != null)
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
