package quatevan.tracking

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteQueryBuilder

internal class TrackingDataSourceImpl : TrackingDataSource {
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

        // Opens a new helper on every call. The windows value is passed as the HAVING clause. The
        // cursor is returned open.
        return RunaDbHelper(context).readableDatabase.let {
            sql.query(it, columns, null, args, groupBy, windows, order)
        }
    }
}
