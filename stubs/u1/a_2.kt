// The served Lottie Keyframe under its shrunk name u1.a_2.
package u1

typealias a_2 = com.airbnb.lottie.value.Keyframe<*>
