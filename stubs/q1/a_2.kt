// The served Lottie DefaultLottieFetchResult under its shrunk name q1.a_2.
package q1

typealias a_2 = com.airbnb.lottie.network.DefaultLottieFetchResult
