/*
 * Holds a shared client configuration and builds the profile and email Scope objects when the
 * class loads.
 */
package app.auth;

import clientconfig.ClientConfig;

import com.google.android.gms.common.api.Scope;

public abstract class Scopes {

    public static final ClientConfig SCOPE_CONFIG = new ClientConfig(2);

    static {
        new Scope("profile");
        new Scope("email");
    }
}
