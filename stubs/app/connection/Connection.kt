// Stand-in for OkHttp's connection type (unserved), named only by the unreferenced
// app.scheduler.EventScheduler.
package app.connection

interface Connection
