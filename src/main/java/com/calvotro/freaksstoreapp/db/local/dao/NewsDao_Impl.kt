/*
 * Implements NewsDao over the given RoomDatabase and stores each ContentDataForNews as an id plus
 * a created_at date kept as text. insert binds both fields into an INSERT OR REPLACE statement
 * inside a transaction, and getAll walks a cursor over every row to rebuild the objects. Both
 * directions use the same SimpleDateFormat pattern, so a date is written and read back in one text
 * form. Changing the pattern on only one side would stop stored rows from parsing.
 */
package com.calvotro.freaksstoreapp.db.local.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.calvotro.freaksstoreapp.db.local.Converters
import com.calvotro.freaksstoreapp.db.remote.acapi.ContentDataForNews
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class NewsDao_Impl(@JvmField val __db: RoomDatabase) : NewsDao {
    /**
     * Built once in init; the adapter holds the insert statement and calls bind for each entity it
     * inserts.
     */
    @JvmField
    val __insertionAdapterOfContentDataForNews: EntityInsertionAdapter<ContentDataForNews>

    @JvmField
    val __converters: Converters = Converters()

    init {
        this.__insertionAdapterOfContentDataForNews = object :
            EntityInsertionAdapter<ContentDataForNews>(__db) {
            public override fun createQuery(): String {
                // The column order here fixes the bind indexes below: 1 is id and 2 is created_at.
                return "INSERT OR REPLACE INTO `news` (`id`,`created_at`) VALUES (?,?)"
            }

            public override fun bind(statement: SupportSQLiteStatement, value: ContentDataForNews) {
                // A null id binds SQL NULL rather than calling bindString.
                if (value.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, value.id!!)
                }
                var _value_created_at: String? = null
                // The text holds the day name, day, month name, year, time and zone; with no
                // locale or zone given, SimpleDateFormat uses the device defaults.
                if(value.created_at != null){
                    _value_created_at = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z").format(value.created_at!!)//!!は、非nullと確信した場合に付ける
                }

                if (_value_created_at == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _value_created_at)
                }
            }
        }
    }

    override fun insert(news: ContentDataForNews) {
        // Rejects calls made from inside a suspending transaction; the try commits only when the
        // insert returns normally, and the finally ends the transaction, so an exception rolls it
        // back.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfContentDataForNews.insert(news)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun getAll(): ArrayList<ContentDataForNews> {
        val _sql: String = "SELECT * FROM news"
        // Takes a pooled statement with zero bind arguments; the finally releases it back to the
        // pool.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Each column index is looked up once by name and throws if the column is missing, so
            // the column order of SELECT * does not matter.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
            // Sized to the row count so the list never regrows; an empty table yields an empty
            // list.
            val _result: ArrayList<ContentDataForNews> =
                ArrayList<ContentDataForNews>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: ContentDataForNews
                val _tmpId: String?
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                }
                val _tmpCreated_at: Date?
                var _tmp: String?
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCreatedAt)
                }
                // Parses the text that bind wrote, using the same pattern; text that does not
                // match makes parse throw, which ends getAll.
                if(_tmp != null){
                    var sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z")
                    _tmpCreated_at = sdf.parse(_tmp) as Date
                }else{
                    _tmpCreated_at = null
                }

                // The !! requires every stored id to be non-null, while created_at may stay null.
                _item = ContentDataForNews(_tmpId!!, _tmpCreated_at)
                _result.add(_item)
            }
            return _result
        } finally {
            // The cursor is closed and the statement released even when reading or parsing throws.
            _cursor.close()
            _statement.release()
        }
    }
}
