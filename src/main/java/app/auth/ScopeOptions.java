package app.auth;

import apiclient.ClientOptions;

import com.google.android.gms.common.internal.w_2;

import java.util.Arrays;

/**
 * Every instance hashes to the same value because the array holds only constants, which keeps
 * hashCode consistent for any two ScopeOptions.
 */
public final class ScopeOptions implements ClientOptions {

    public static final ScopeOptions INSTANCE = new ScopeOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScopeOptions)) {
            return false;
        }
        return w_2.m(null, null) && w_2.m(null, null) &&
                w_2.m(null, null) && w_2.m(null, null) &&
                w_2.m(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
