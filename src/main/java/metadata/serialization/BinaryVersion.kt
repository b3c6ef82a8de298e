/*
 * Holds a dotted binary version given as a list of ints, exposing the first three as major, minor
 * and patch and keeping any further numbers for equality and hashing. Missing leading parts read
 * as -1. isAtLeast orders versions part by part on major, then minor, then patch. isCompatible
 * applies one rule when major is 0 and another when it is not.
 */
package metadata.serialization

internal abstract class BinaryVersion(private vararg val numbers: Int) {
    private val extraVersions: List<Int>

    /**
     * A missing part becomes -1, so a version built from (1) has minor -1 and patch -1.
     */
    val major: Int = numbers.getOrElse(0, { -1 })
    val minor: Int = numbers.getOrElse(1, { -1 })
    val patch: Int = numbers.getOrElse(2, { -1 })

    init {
        extraVersions = if (numbers.size > 3) {
            // More than 1024 numbers are rejected. From the fourth number on, values are copied
            // into extraVersions.
            if (numbers.size > 1024) {
                throw IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}.")
            } else {
                numbers.asList().subList(3, numbers.size).toList()
            }
        } else {
            emptyList()
        }
    }

    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean =
        when {
            this.major > major -> true
            this.major < major -> false
            else -> when {
                this.minor > minor -> true
                this.minor < minor -> false
                else -> this.patch >= patch
            }
        }

    fun isCompatible(ourVersion: BinaryVersion): Boolean =
        if (this.major == 0) {
            // With major 0, minor must match exactly: 0.3 is compatible with our 0.3 but not with
            // our 0.4.
            ourVersion.major == 0 && this.minor == ourVersion.minor
        } else {
            // Otherwise majors must match and our minor may be newer: 1.2 is compatible with our
            // 1.5, but not with our 1.1 or any 2.x.
            this.major == ourVersion.major && this.minor <= ourVersion.minor
        }

    override fun equals(other: Any?): Boolean =
        if (other != null && this.javaClass == other.javaClass) {
            val otherVersion = other as BinaryVersion
            this.major == otherVersion.major &&
                    this.minor == otherVersion.minor &&
                    this.patch == otherVersion.patch &&
                    this.extraVersions == otherVersion.extraVersions
        } else {
            false
        }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraVersions.hashCode()
        return result
    }

    override fun toString(): String {
        val trimmedVersionArray = mutableListOf<Int>()

        // Output stops at the first -1, so (1, -1, 3) prints "1", and a version with no parts
        // prints "unknown".
        for (number in numbers) {
            if (number != -1) trimmedVersionArray.add(number) else break
        }

        return if (trimmedVersionArray.isEmpty())
            "unknown"
        else
            trimmedVersionArray.joinToString(".")
    }
}
