package tasks2

import db.SqlProgram

/**
 * The arg2 type expected by opcode 0 in ConfigTaskRunnable.
 */
class QueryCallbackWrapper : SqlProgram
