// Stand-in for DivKit internals (shipped inside the unserved Yandex mobile ads SDK), called only from
// the unreached parts of app.div.binding.DivBackgroundHelper. Members are the ones that file calls.
package observers

import expressions.ExpressionResolver
import model.RadialCenter
import model.RadialCenterFixed
import model.RadialCenterRelative
import subscriptions.ExpressionSubscriber

object CenterObservers {
    @JvmStatic
    fun observeCenter(subscriber: ExpressionSubscriber, center: RadialCenter, resolver: ExpressionResolver, callback: (Any) -> Unit) {
        if (center is RadialCenterFixed) {
            subscriber.addSubscription(center.value.value.observe(resolver, callback))
            subscriber.addSubscription(center.value.unit.observe(resolver, callback))
        } else if (center is RadialCenterRelative) {
            subscriber.addSubscription(center.value.value.observe(resolver, callback))
        }
    }
}
