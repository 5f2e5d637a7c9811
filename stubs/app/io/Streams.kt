// Stand-ins for Okio's Sink and Source (unserved), named only by the unreferenced
// app.scheduler.EventScheduler.
package app.io

interface Sink

interface Source
