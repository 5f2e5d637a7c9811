// Stand-in for OkHttp's Request (unserved), named only by the unreferenced app.scheduler.EventScheduler.
package app.dispatch

class OutgoingMessage
