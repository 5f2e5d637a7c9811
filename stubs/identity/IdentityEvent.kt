// Stand-in for an unidentified library event type, named only by the unreferenced
// app.events.EventListener.
package identity

class IdentityEvent
