/*
 * Property delegate that builds one preferences DataStore on its first read and returns that same
 * store afterwards. getValue uses double-checked locking: it reads instance without the lock, and
 * only a thread that still finds it null inside the lock creates the store, so concurrent first
 * reads produce a single store.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class PreferencesDelegate constructor(
    val preferencesName: String,
    val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope
) {
    /**
     * Volatile makes a store assigned inside the lock visible to threads that skip the lock.
     */
    @Volatile
    var instance: DataStore<Preferences>? = null
    val lock = Any()

    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    // Both the migrations and the file path come from the application context, not
                    // from thisRef itself.
                    val applicationContext = thisRef.applicationContext
                    val migrations = produceMigrations.invoke(applicationContext)
                    instance = PreferenceDataStoreFactory.create(corruptionHandler, migrations, scope) {
                        applicationContext.preferencesDataStoreFile(preferencesName)
                    }
                }
            }
        }
        return instance!!
    }
}
