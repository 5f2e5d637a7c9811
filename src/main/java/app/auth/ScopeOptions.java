/*
 * Single shared client-options value. Any object that is a ScopeOptions is equal to it, and the
 * hash code comes from a fixed array of constants, so every instance hashes the same. Equal
 * instances are therefore interchangeable as keys.
 */
package app.auth;

import apiclient.ClientOptions;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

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
        return Objects.equal(null, null) && Objects.equal(null, null) &&
                Objects.equal(null, null) && Objects.equal(null, null) &&
                Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
