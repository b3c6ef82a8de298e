package quatevan.tracking

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteQueryBuilder

internal class TrackingDataSourceImpl : TrackingDataSource {
    private var dbHelper: RunaDbHelper? = null

    override fun query(
        context: Context,
        table: String,
        columns: Array<String>?,
        having: Array<String>?,
        args: Array<String>?,
        groupBy: String?,
        windows: String?,
        order: String?
    ): Cursor {
        // Each entry of having is added to the WHERE clause, and args bind its placeholders in
        // order.
        val sql = SQLiteQueryBuilder()
        sql.tables = table
        having?.forEach {
            sql.appendWhere(it)
        }

        // Reuses one helper across calls. The windows value is passed as the HAVING clause. The
        // cursor is returned open.
        val helper = synchronized(this) {
            dbHelper ?: RunaDbHelper(context.applicationContext).also { dbHelper = it }
        }
        return helper.readableDatabase.let {
            sql.query(it, columns, null, args, groupBy, windows, order)
        }
    }
}
