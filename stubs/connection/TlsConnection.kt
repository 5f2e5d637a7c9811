// Stand-in for OkHttp's connection (not served), read by LazyFactory kind 7: handshake holds the
// peer certificates.
package connection

import java.security.cert.Certificate

class TlsConnection(@JvmField val handshake: Handshake?) {
    class Handshake(private val peerCertificates: List<Certificate>) {
        fun certificates(): List<Certificate> = peerCertificates
    }
}
