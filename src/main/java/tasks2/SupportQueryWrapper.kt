package tasks2

import db.SqlStatement

/**
 * Declares only the SqlStatement supertype and adds no members of its own.
 */
class SupportQueryWrapper : SqlStatement
