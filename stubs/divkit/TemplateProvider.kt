// Stand-in for DivKit's TemplateProvider (DivKit is not served), which AppUtils
// implements: get finds a template by name.
package divkit


interface TemplateProvider {
    fun get(key: String?): DivTemplate?
}
