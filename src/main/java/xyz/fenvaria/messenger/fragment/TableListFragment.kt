/*
 * Subclasses name a table, columns, filter and order; load queries the store and binds the cursor
 * to a two-line list item. Both a reload and view destruction close the previous cursor through
 * the adapter.
 */
package xyz.fenvaria.messenger.fragment

import android.os.Bundle
import android.view.View
import android.widget.SimpleCursorAdapter
import androidx.fragment.app.ListFragment
import xyz.fenvaria.messenger.shared.data.Database

/**
 * Lists rows of one table of the store, one or two lines each.
 */
abstract class TableListFragment : ListFragment() {

    protected abstract val table: String

    /** "_id", then the column of each line; an expression names its column with " AS name". */
    protected abstract val columns: Array<String>
    protected open val selection: String? = null
    protected open val selectionArgs: Array<String>? = null
    protected abstract val order: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    override fun onDestroyView() {
        closeCursor()
        super.onDestroyView()
    }

    /**
     * changeCursor closes the old cursor; before the first load the adapter is null and nothing
     * happens.
     */
    private fun closeCursor() = (listAdapter as SimpleCursorAdapter?)?.changeCursor(null)

    protected open fun load() {
        closeCursor()
        val cursor = Database.instance.readableDatabase.query(table, columns, selection, selectionArgs, null, null, order)
        // Binding names: _id is dropped, and each column gives the word after its last space, so
        // "title" stays "title" and "... AS detail" becomes "detail".
        val from = columns.drop(1).map { it.substringAfterLast(' ') }
        // copyOf fits the two view ids to the column count, so a single column binds only text1.
        listAdapter = SimpleCursorAdapter(requireContext(), android.R.layout.simple_list_item_activated_2, cursor,
            from.toTypedArray(), intArrayOf(android.R.id.text1, android.R.id.text2).copyOf(from.size), 0)
    }
}
