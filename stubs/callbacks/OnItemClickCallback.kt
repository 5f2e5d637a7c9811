// Stand-in for appcompat's MenuBuilder.Callback (shrunk callbacks.OnItemClickCallback), implemented
// by the unreached com.google.android.material.navigation.n_2, whose methods the shrinker stripped.
package callbacks

interface OnItemClickCallback
