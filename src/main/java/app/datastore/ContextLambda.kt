/*
 * Migration producer that ignores its Context and returns no migrations, matching the
 * produceMigrations type of PreferencesDelegate.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

object ContextLambda : Function1<Context, List<DataMigration<Preferences>>> {
    override fun invoke(it: Context): List<DataMigration<Preferences>> {
        return emptyList<DataMigration<Preferences>>()
    }
}
