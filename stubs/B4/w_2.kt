// Stand-in for Firebase's ComponentContainer (shrunk B4.w_2; Firebase is not served).
package B4

interface w_2
