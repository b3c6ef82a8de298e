package tasks2

import androidx.sqlite.db.SupportSQLiteProgram as SqlProgram

/**
 * The arg2 type expected by opcode 0 in ConfigTaskRunnable.
 */
abstract class QueryCallbackWrapper : SqlProgram
