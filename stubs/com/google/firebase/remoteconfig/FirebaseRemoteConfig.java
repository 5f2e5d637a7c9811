// Stand-in for the unserved Firebase Remote Config: FirebaseRemoteConfig. There is no server:
// fetchAndActivate() completes at once (a successful play-services Task), and the getters read a
// local properties file named by the system property "remoteconfig.file" (read at each get, so a
// test may write it at any time). A key missing there, or no file, gives the type's default
// (false, "", 0).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "remoteconfig.file";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfigSettings settings;

    protected FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        // This is always true here, though the library gives false when a fetch activated nothing
        // new.
        return Tasks.forResult(true);
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        // Only "true", in any case, counts as true in this stub; Remote Config also reads values
        // such as "1", "yes" and "on" as true, and those give false here.
        return value != null && Boolean.parseBoolean(value.trim());
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    public long getLong(String key) {
        String value = value(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static String value(String key) {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) return null;
        Properties values = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            values.load(in);
        } catch (IOException e) {
            return null;
        }
        return values.getProperty(key);
    }
}
