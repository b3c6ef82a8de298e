/*
 * Gives SupportSQLiteProgram the tasks2 type that ConfigTaskRunnable casts its callback to.
 */
package tasks2

import androidx.sqlite.db.SupportSQLiteProgram

abstract class QueryCallbackWrapper : SupportSQLiteProgram
