// Stand-in for Firebase Remote Config's client exception.
package rollouts

class RemoteConfigClientException(message: String, cause: Throwable?) : Exception(message, cause)
