package tasks2

import androidx.sqlite.db.SupportSQLiteStatement as SqlStatement

/**
 * Declares only the SqlStatement supertype and adds no members of its own.
 */
abstract class SupportQueryWrapper : SqlStatement
