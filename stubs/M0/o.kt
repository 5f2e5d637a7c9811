// Stand-in for an unidentified shrunk frame type (M0.o) passed to M0.m_2.
package M0

class o
