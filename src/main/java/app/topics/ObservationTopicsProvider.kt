/*
 * Chooses how an AdsTopicsRequest becomes a platform GetTopicsRequest. Variant 1 also copies the
 * observation flag; every other variant uses the base builder.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

class ObservationTopicsProvider(
    topicsManager: TopicsManager,
    val variant: Int
) : TopicsProvider(topicsManager)
{
    override fun buildRequest(request: AdsTopicsRequest): GetTopicsRequest {
        return when (variant) {
            1 -> {
                GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName)
                    .setShouldRecordObservation(request.shouldRecordObservation).build()
            }
            else -> {
                // Here shouldRecordObservation is never set on the platform request.
                super.buildRequest(request)
            }
        }
    }
}
