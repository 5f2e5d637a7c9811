/*
 * Holds the settings for a topics lookup: a fixed SDK name and whether the call should record an
 * observation. Two requests are equal when both fields match.
 */
package app.topics

class AdsTopicsRequest(
    val shouldRecordObservation: Boolean
) {
    val adsSdkName: String = "com.google.android.gms.ads"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdsTopicsRequest) return false

        return adsSdkName == other.adsSdkName &&
            shouldRecordObservation == other.shouldRecordObservation
    }

    override fun hashCode(): Int {
        var hash = adsSdkName.hashCode()
        // Mixes the two field hashes with a multiplier of 31, so requests that are equal also hash
        // the same.
        hash = 31 * hash + shouldRecordObservation.hashCode()
        return hash
    }

    override fun toString() = "GetTopicsRequest: adsSdkName=$adsSdkName, " +
        "shouldRecordObservation=$shouldRecordObservation"
}
