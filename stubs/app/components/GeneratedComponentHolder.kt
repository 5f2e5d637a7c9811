// Hilt's GeneratedComponentManager under the shrunk name app.components.GeneratedComponentHolder,
// implemented by the Hilt glue app.hilt.FragmentComponentManager and app.apps.HiltFragmentBase.
package app.components

import dagger.hilt.internal.GeneratedComponentManager

interface GeneratedComponentHolder : GeneratedComponentManager<Any>
