// Stand-in for DivKit's TemplateProvider (shrunk y6.a_2; DivKit is not served), which AppUtils
// implements: get finds a template by name.
package y6

interface a_2 {
    fun get(key: String?): w6.b_2?
}
