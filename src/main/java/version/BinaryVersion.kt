/*
 * A version number type with a current value of 1.0.7, plus a reader that decodes a version from a
 * stream.
 */
package version

import java.io.DataInputStream
import java.io.InputStream

internal class BinaryVersion(vararg numbers: Int) : metadata.serialization.BinaryVersion(*numbers) {

    companion object {
        val CURRENT = BinaryVersion(1, 0, 7)

        init {
            // an empty version is built once when the class is loaded
            BinaryVersion()
        }
    }

    object Reader {

        @JvmStatic
        fun read(stream: InputStream): BinaryVersion {
            val input = DataInputStream(stream)
            // The stream holds an int count followed by that many ints. A count of zero or less
            // gives an empty version.
            val length = (1..input.readInt()).map {
                input.readInt()
            }.toIntArray()
            return BinaryVersion(*length)
        }
    }

}
