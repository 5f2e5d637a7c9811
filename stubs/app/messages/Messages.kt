// Stand-ins for OkHttp's Response and Response.Builder (unserved), named only by the unreferenced
// app.scheduler.EventScheduler.
package app.messages

class IncomingMessage

class MessageBuilder
