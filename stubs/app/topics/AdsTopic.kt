// Stand-in for the ads-adservices Topic value (unserved), built only by the unreached
// app.topics.TopicsProvider.
package app.topics

data class AdsTopic(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)
