package tasks2

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Declares only the SupportSQLiteStatement supertype and adds no members of its own.
 */
abstract class SupportQueryWrapper : SupportSQLiteStatement
