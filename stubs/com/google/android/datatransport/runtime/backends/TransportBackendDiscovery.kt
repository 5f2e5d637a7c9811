// Stand-in for Google datatransport's backend discovery service (not served); only its class name
// is read.
package com.google.android.datatransport.runtime.backends

class TransportBackendDiscovery
