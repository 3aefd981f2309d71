/*
 * Opens the app's private preferences file under one fixed name, so every call returns the same
 * named store.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsModule {


    SharedPreferences providePrefs(Context context) {

        return context.getSharedPreferences("kw.com.kbt.KBTPref", Context.MODE_PRIVATE);
    }
}
