package app.topics

import java.util.HashSet
import java.util.Objects

class TopicsResult(
    val topics: List<AdsTopic>
) {
    override fun toString(): String {
        return "Topics=$topics"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsResult) return false

        if (topics.size != other.topics.size) return false

        // Compare as sets so the order of the topics doesn't matter.
        return HashSet(topics) == HashSet(other.topics)
    }

    /**
     * Hashes the set rather than the list, so results that equals accepts in any order get the
     * same hash.
     */
    override fun hashCode() = Objects.hash(HashSet(topics))
}
