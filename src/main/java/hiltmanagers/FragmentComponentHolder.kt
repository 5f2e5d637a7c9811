package hiltmanagers

import android.content.Context
import androidx.fragment.app.Fragment
import app.ads.di.AppModule
import app.ads.di.SubComponent
import app.hilt.ComponentProvider
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * A fragment's component in the app's hand-written Hilt tree: a SubComponent over the component of
 * the activity it is attached to (every InjectableAppActivity holds one).
 */
class FragmentComponentHolder(private val fragment: Fragment) : GeneratedComponentManager<Any> {

    private val component: SubComponent by lazy {
        val host = fragment.activity
            ?: throw NullPointerException("Hilt Fragments must be attached before creating the component.")
        Preconditions.checkState(
            host is GeneratedComponentManager<*>,
            "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
            host.javaClass
        )
        SubComponent((EntryPoints.get(host, ComponentProvider::class.java) as AppModule).self)
    }

    override fun generatedComponent(): Any = component

    companion object {
        /** The activity under the context wrappers. */
        @JvmStatic
        fun findActivity(context: Context): Context = FragmentComponentManager.findActivity(context)
    }
}
