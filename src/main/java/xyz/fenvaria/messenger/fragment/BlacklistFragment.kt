/*
 * Binds the blacklist table to TableListFragment: each number on one line, in number order.
 */
package xyz.fenvaria.messenger.fragment

class BlacklistFragment : TableListFragment() {

    override val table = "blacklist"
    override val columns = arrayOf("_id", "phone_number")
    override val order = "phone_number"

    companion object {
        fun newInstance() = BlacklistFragment()
    }
}
