package tasks2

import db.SqlDatabase

/**
 * The target type expected by opcode 0 in this package's runnables.
 */
class SqlQueryRecorder : SqlDatabase
