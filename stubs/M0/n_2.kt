// Stand-in for an unidentified shrunk listener dispatcher (M0.n_2): b hands a frame to a listener.
package M0

interface n_2 {
    fun b(ad: m_2, byteBufferFrame: o)
}
