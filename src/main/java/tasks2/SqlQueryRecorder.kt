/*
 * Gives SupportSQLiteDatabase the tasks2 type that opcode 0 casts its target to.
 */
package tasks2

import androidx.sqlite.db.SupportSQLiteDatabase

abstract class SqlQueryRecorder : SupportSQLiteDatabase
