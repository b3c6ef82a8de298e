/*
 * Holds the report levels for JSR-305 nullability annotations: a global level, an optional
 * migration level, and levels set for specific annotation names. Equality and hashing cover all
 * three fields.
 */
package app.nullability

import kotlin.reflect.jvm.internal.impl.name.FqName

class Jsr305Settings(
        val globalLevel: ReportLevel,
        migrationLevel: ReportLevel?,
        userDefinedLevels: Map<FqName, ReportLevel> = emptyMap()
    ) {

    val migrationLevel =  migrationLevel

    val userDefinedLevels = userDefinedLevels

    val description by lazy {
        buildList {
            add(globalLevel.description)
            migrationLevel?.let { add("under-migration:${it.description}") }
            for ((key, value) in userDefinedLevels) {
                add("@$key:${value.description}")
            }
        }.toTypedArray()
    }
    /**
     * A null migrationLevel makes this false even when the global level is IGNORE.
     */
    val allIgnored = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Jsr305Settings) return false

        if (globalLevel != other.globalLevel) return false
        if (migrationLevel != other.migrationLevel) return false
        if (userDefinedLevels != other.userDefinedLevels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = globalLevel.hashCode()
        result = 31 * result + (migrationLevel?.hashCode() ?: 0)
        result = 31 * result + userDefinedLevels.hashCode()
        return result
    }

    override fun toString(): String {
        return "Jsr305Settings(globalLevel=$globalLevel, migrationLevel=$migrationLevel, " +
                "userDefinedLevelForSpecificAnnotation=$userDefinedLevels)"
    }
}
