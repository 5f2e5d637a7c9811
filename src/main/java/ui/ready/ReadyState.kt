/*
 * Immutable load state that carries an id and a JSON payload, with equality over both fields and a
 * readable toString.
 */
package ui.ready

import org.json.JSONObject

class ReadyState(private val id: String, private val data: JSONObject) : LoadState {

    override fun getId(): String {
        return this.id
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is ReadyState) return false
        return id == obj.id && data == obj.data
    }

    override fun getData(): JSONObject {
        return this.data
    }

    override fun hashCode(): Int {
        // Computes 31 times the id hash plus the data hash, using the same fields that equals
        // compares; for example, an id hash of 2 and a data hash of 5 give 67.
        return this.data.hashCode() + (this.id.hashCode() * 31)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Ready(id=")
        sb.append(this.id)
        sb.append(", data=")
        sb.append(this.data)
        sb.append(")")
        return sb.toString()
    }
}
