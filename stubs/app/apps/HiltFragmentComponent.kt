// Stand-in for a Hilt-generated fragment injector (shrunk app.apps.HiltFragmentComponent), cast to
// by the unreached app.apps.HiltFragmentBase; it injects nothing.
package app.apps

interface HiltFragmentComponent
