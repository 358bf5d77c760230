/*
 * Subclasses swap condition and filterArgs. Search text set by filter adds a title match, and each
 * load also marks the conversation given in the arguments.
 */
package xyz.fenvaria.messenger.fragment.conversation

import android.os.Bundle
import android.widget.ListView
import xyz.fenvaria.messenger.fragment.TableListFragment
import xyz.fenvaria.messenger.shared.data.Settings

/**
 * The conversations that are neither archived nor private, newest first, over the picked
 * wallpaper. Given a conversation id, that conversation is scrolled to and shown selected.
 */
open class ConversationListFragment : TableListFragment() {

    override val table = "conversation"
    override val columns = arrayOf("_id", "title", "snippet")
    override val order = "timestamp DESC"

    protected open val condition = "archived = 0 AND private = 0"
    protected open val filterArgs = arrayOf<String>()
    private var query = ""

    /**
     * condition's arguments come before the LIKE's, matching the order of the ?s. A folder list
     * gives "folder_id = ? AND title LIKE ?" with ["5", "%an%"]. An empty query gives %%, which
     * matches every non-null title.
     */
    override val selection get() = "$condition AND title LIKE ?"
    override val selectionArgs get() = filterArgs + "%$query%"

    /** Shows only the conversations whose title holds the query. */
    fun filter(query: String) {
        this.query = query
        // Before the view exists the query is only stored; the first load in onViewCreated applies
        // it.
        if (view != null) load()
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, so a colour picked in WallpaperActivity shows on return.
        Settings.wallpaper?.let { requireView().setBackgroundColor(it) }
    }

    override fun load() {
        super.load()
        // With no arguments nothing is selected; when the arguments lack the key, getLong gives 0.
        val id = arguments?.getLong(ARG_CONVERSATION_ID) ?: return
        val adapter = listAdapter ?: return
        // Matches the adapter's item ids, which are the _id column. Newest first, so an older
        // second conversation sits at position 1.
        val position = (0 until adapter.count).firstOrNull { adapter.getItemId(it) == id } ?: return
        // setItemChecked marks a row only when a choice mode is set.
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView.setItemChecked(position, true)
        listView.setSelection(position)
    }

    companion object {
        private const val ARG_CONVERSATION_ID = "conversation_id"

        fun newInstance() = ConversationListFragment()

        fun newInstance(conversationId: Long) =
            ConversationListFragment().apply { arguments = Bundle().apply { putLong(ARG_CONVERSATION_ID, conversationId) } }

        /** This part of the app holds no message list, so the conversation is opened as it is. */
        fun newInstance(conversationId: Long, messageId: Long) = newInstance(conversationId)
    }
}
