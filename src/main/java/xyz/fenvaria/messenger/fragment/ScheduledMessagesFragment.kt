/*
 * Feeds TableListFragment the scheduled_message table, with the second line built in SQL.
 */
package xyz.fenvaria.messenger.fragment

/**
 * The scheduled messages, soonest first: the recipient, then the text and the time it is sent.
 */
class ScheduledMessagesFragment : TableListFragment() {

    override val table = "scheduled_message"
    /**
     * timestamp is in milliseconds; dividing by 1000 gives the whole seconds that 'unixepoch'
     * expects.
     */
    override val columns = arrayOf("_id", "recipient",
        "text || '  ' || datetime(timestamp / 1000, 'unixepoch', 'localtime') AS detail")
    override val order = "timestamp"
}
