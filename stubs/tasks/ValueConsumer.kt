// Stand-in for an unidentified shrunk consumer interface (renamed tasks.ValueConsumer).
package tasks

import app.update.ResultItem

interface ValueConsumer {
    fun accept(item: ResultItem?)
}
