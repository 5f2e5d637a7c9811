// Stand-in for a play-services-measurement flag supplier (shrunk y1.f_2; not served), which
// AppUtils implements: zza gives the flag's value.
package y1

interface f_2 {
    fun zza(): Any?
}
