// Stand-in for Firebase's ComponentFactory (Firebase is not served): j creates a
// component from the container.
package components


interface ComponentFactory {
    fun j(p: ComponentContainer): Any?
}
