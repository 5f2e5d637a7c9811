// Stand-in for Firebase Sessions / datatransport internals (unserved), called only from the unreached
// sendSessionEvent of app.div.binding.DivBackgroundHelper. Nothing is sent.
package sessions

class SessionEvent
