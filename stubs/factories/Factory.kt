// Stand-in for unidentified library internals merged into app.div.binding.DivBackgroundHelper by the
// shrinker (no app job reaches them). Members are the ones that file calls.
package factories

interface Factory
