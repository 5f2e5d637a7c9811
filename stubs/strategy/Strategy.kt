// Stand-in for unidentified library internals merged into app.div.binding.DivBackgroundHelper by the
// shrinker (no app job reaches them). Members are the ones that file calls.
package strategy

open class Strategy
object DefaultStrategy {
    @JvmField
    val INSTANCE: Strategy = Strategy()
}
interface StrategyProvider {
    fun getStrategy(type: Int): Strategy
}
