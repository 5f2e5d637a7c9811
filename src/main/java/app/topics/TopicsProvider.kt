/*
 * Turns an AdsTopicsRequest into a platform topics call and maps the reply to a TopicsResult.
 * fetchTopics builds the request through the overridable buildRequest and suspends until
 * TopicsManager reports back through ContinuationReceiver. It then converts each returned topic.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import receiver.ContinuationReceiver

abstract class TopicsProvider(
    val topicsManager: TopicsManager
) {
    open fun buildRequest(request: AdsTopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }

    open suspend fun fetchTopics(request: AdsTopicsRequest): TopicsResult {
        val getTopicsRequest = buildRequest(request)
        // The inline executor runs the callback directly on whatever thread delivers it, with no
        // hop to another thread.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(getTopicsRequest, Executor { it.run() }, ContinuationReceiver(continuation))
        }
        return convertResultUndefined(response)
    }

    private fun convertResultUndefined(response: GetTopicsResponse): TopicsResult {
        // Keeps only the taxonomy version, model version and id of each topic, in the order the
        // response lists them.
        return TopicsResult(response.topics.map {
            AdsTopic(
                it.taxonomyVersion,
                it.modelVersion,
                it.topicId
            )
        })
    }
}
