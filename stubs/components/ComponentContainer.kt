// Stand-in for Firebase's ComponentContainer (Firebase is not served).
package components

interface ComponentContainer
