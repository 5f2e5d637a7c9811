// Stand-in for play-services-measurement's consent sources (renamed core.ConsentSource; not served):
// code is the character each one is written as.
package core

enum class ConsentSource(@JvmField val code: Char) {
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3'),
    TCF('4'),
}
