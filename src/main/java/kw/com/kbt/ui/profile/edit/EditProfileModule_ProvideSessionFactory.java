/*
 * Passes the key-value store to the module's session provider and turns a null session store into
 * a NullPointerException with the given message.
 */
package kw.com.kbt.ui.profile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.prefs.KeyValueStore;

public final class EditProfileModule_ProvideSessionFactory {

    public static UserSessionStore provideSession(EditProfileModule instance,
                                                  KeyValueStore keyValueStore) {
        return Preconditions.checkNotNull(
                instance.provideSession(keyValueStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
