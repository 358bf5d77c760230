/*
 * Each subclass narrows the conversation list by swapping its SQL condition;
 * ConversationListFragment adds the title filter.
 */
package xyz.fenvaria.messenger.fragment

import android.os.Bundle
import xyz.fenvaria.messenger.fragment.conversation.ConversationListFragment
import xyz.fenvaria.messenger.shared.data.model.Folder

class UnreadConversationListFragment : ConversationListFragment() {
    /**
     * Archived and private conversations are left out, so the unread list never shows a private
     * one.
     */
    override val condition = "read = 0 AND archived = 0 AND private = 0"
}

class PrivateConversationListFragment : ConversationListFragment() {
    override val condition = "private = 1"
}

class ArchivedConversationListFragment : ConversationListFragment() {
    override val condition = "archived = 1"
}

class FolderConversationListFragment : ConversationListFragment() {
    override val condition = "folder_id = ?"
    /**
     * The folder id from the arguments fills the condition's ?. A fragment made without
     * getInstance has no arguments, so requireArguments throws.
     */
    override val filterArgs get() = arrayOf(requireArguments().getLong(ARG_FOLDER_ID).toString())

    companion object {
        private const val ARG_FOLDER_ID = "folder_id"

        fun getInstance(folder: Folder) =
            FolderConversationListFragment().apply { arguments = Bundle().apply { putLong(ARG_FOLDER_ID, folder.id) } }
    }
}
