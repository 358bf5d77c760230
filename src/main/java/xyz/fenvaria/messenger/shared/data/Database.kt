/*
 * A SQLiteOpenHelper singleton made in init. The tables are created the first time the file opens,
 * and the folder list is read fresh on each access.
 */
package xyz.fenvaria.messenger.shared.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import xyz.fenvaria.messenger.shared.data.model.Folder

/**
 * The app's store. Nothing in this app receives or sends messages, so of its tables the app
 * itself writes only folders.
 */
class Database private constructor(context: Context) : SQLiteOpenHelper(context, "messenger.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // read defaults to 1, so a row inserted without it stays out of the unread list, which
        // needs read = 0.
        db.execSQL("CREATE TABLE conversation (_id INTEGER PRIMARY KEY, title TEXT, snippet TEXT, timestamp INTEGER, " +
                "read INTEGER DEFAULT 1, archived INTEGER DEFAULT 0, private INTEGER DEFAULT 0, folder_id INTEGER)")
        db.execSQL("CREATE TABLE folder (_id INTEGER PRIMARY KEY, name TEXT)")
        db.execSQL("CREATE TABLE blacklist (_id INTEGER PRIMARY KEY, phone_number TEXT)")
        db.execSQL("CREATE TABLE scheduled_message (_id INTEGER PRIMARY KEY, recipient TEXT, text TEXT, timestamp INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    val folders: List<Folder>
        get() = readableDatabase.query("folder", arrayOf("_id", "name"), null, null, null, null, "name").use {
            // generateSequence stops at the first null, which comes once moveToNext passes the
            // last row.
            generateSequence { if (it.moveToNext()) Folder(it.getLong(0), it.getString(1)) else null }.toList()
        }

    fun addFolder(name: String) {
        // Names aren't checked: adding the same name twice gives two rows with different ids.
        writableDatabase.insert("folder", null, ContentValues().apply { put("name", name) })
    }

    companion object {
        lateinit var instance: Database
            private set

        fun init(context: Context) {
            // The application context is kept, so the singleton holds no activity.
            instance = Database(context.applicationContext)
        }
    }
}
