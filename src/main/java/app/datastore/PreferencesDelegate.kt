@file:Suppress("INVISIBLE_REFERENCE")

package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.DataStore
import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.core.handlers.NoOpCorruptionHandler
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class PreferencesDelegate constructor(
    val preferencesName: String,
    val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope
) {
    @Volatile
    var lastName: DataStore<Preferences>? = null
    val range = Any()

    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // Double-checked locking: a cheap volatile read first, then a re-check under the lock, so
        // only one DataStore is ever built per delegate.
        if (lastName == null) {
            synchronized(range) {
                if (lastName == null) {
                    // The store outlives this call, so it keeps the application context rather
                    // than the caller's.
                    val applicationContext = thisRef.applicationContext
                    val migrations = produceMigrations.invoke(applicationContext)
                    lastName = PreferenceDataStore(
                        SingleProcessDataStore(
                            { applicationContext.preferencesDataStoreFile(preferencesName) },
                            PreferencesSerializer,
                            listOf(DataMigrationInitializer.getInitializer(migrations)),
                            corruptionHandler ?: NoOpCorruptionHandler(),
                            scope
                        )
                    )
                }
            }
        }
        return lastName!!
    }
}
