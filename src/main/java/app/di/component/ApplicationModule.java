/*
 * Supplies the Application itself wherever a Context is requested.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;

class ApplicationModule {

    Context provideContext(Application application) {
        return application;
    }

}
