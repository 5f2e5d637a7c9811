/*
 * Hands a fragment's component lookup to FragmentComponentManager. findActivity strips the context
 * wrappers to reach the activity beneath them.
 */
package hiltmanagers

import android.content.Context
import androidx.fragment.app.Fragment
import app.hilt.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * A fragment's component in the app's hand-written Hilt tree: app.hilt.FragmentComponentManager's
 * fragment mode, a SubComponent over the component of the activity it is attached to.
 */
class FragmentComponentHolder(fragment: Fragment) : GeneratedComponentManager<Any> {

    /**
     * Each holder has one manager, so every generatedComponent() call on this holder goes through
     * the same manager.
     */
    private val manager = FragmentComponentManager(fragment)

    override fun generatedComponent(): Any = manager.generatedComponent()

    companion object {
        /** The activity under the context wrappers. */
        @JvmStatic
        fun findActivity(context: Context): Context = FragmentComponentManager.unwrapContext(context)
    }
}
