@file:JvmName("a_2")

package r9

import java.io.EOFException
import q9.e_2
import q9.r_2
import q9.w_2

/**
 * Returns true if the range within the buffer starting at `segmentPos` in `segment` is equal to
 * `bytes[1 until bytesLimit]`.
 */
internal fun a(
  segment: w_2,
  segmentPos: Int,
  bytes: ByteArray,
  bytesLimit: Int
): Boolean {
  // Index 0 is never compared here. Only bytes[1] through bytes[bytesLimit - 1] are checked, so a
  // bytesLimit of 1 or less returns true without reading the segment.
  var segment = segment
  var segmentPos = segmentPos
  var segmentLimit = segment.c
  var data = segment.a

  var i = 1
  while (i < bytesLimit) {
    // The move to segment.f comes before the read, so a segmentPos already equal to segment.c at
    // entry is also handled. If segment.f is null before bytesLimit is reached, the !! throws.
    if (segmentPos == segmentLimit) {
      segment = segment.f!!
      data = segment.a
      segmentPos = segment.b
      segmentLimit = segment.c
    }

    if (data[segmentPos] != bytes[i]) {
      return false
    }

    segmentPos++
    i++
  }

  return true
}

/**
 * Reads the line that ends at `newline` and skips the line terminator, dropping a '\r' that
 * comes right before the '\n'.
 */
@Throws(EOFException::class)
internal fun b(source: e_2, newline: Long): String {
  // The newline > 0 check keeps y() from being asked for index -1. For "ab\r\n" with newline = 3,
  // this reads 2 bytes and skips 2.
  return if (newline > 0 && source.y(newline - 1) == '\r'.code.toByte()) {
    // Read everything until '\r\n', then skip the '\r\n'.
    val result = source.h0(newline - 1, Charsets.UTF_8)
    source.a(2L)
    result

  } else {
    // Read everything until '\n', then skip the '\n'.
    val result = source.h0(newline, Charsets.UTF_8)
    source.a(1L)
    result
  }
}

/**
 * Walks the trie of `options` over the bytes of `source` and returns the index of the longest
 * matching option, -1 if none matches, or -2 if `selectTruncated` is set and the buffer ends
 * before the match is decided.
 */
internal fun c(source: e_2, options: r_2, selectTruncated: Boolean): Int {
  // With a null head no bytes can be read. The result is -2 only when selectTruncated is set, and
  // -1 otherwise.
  val head = source.b ?: return if (selectTruncated) -2 else -1

  var segment: w_2? = head
  var segmentPos = head.b
  var segmentLimit = head.c
  var data = head.a
  var result = -1

  var trieIndex = 0
  outer@ while (true) {
    val trie = options.c
    // Each trie node begins with a count and a prefix index. A negative count means a scan of that
    // many bytes. A non-negative count means a select among that many choices.
    val scanOrSelect = trie[trieIndex++]

    // Store the longest match.
    val possiblePrefixIndex = trie[trieIndex++]
    if (possiblePrefixIndex != -1) {
      result = possiblePrefixIndex
    }
    if (segment == null) {
      break
    }

    var nextStep: Int
    if (scanOrSelect < 0) {
      // Scan: compare the next -scanOrSelect bytes one after another.
      val scanTerminalIndex: Int = trieIndex + -1 * scanOrSelect
      while (true) {
        val byte = data[segmentPos++].toInt() and 0xff
        if (byte != trie[trieIndex++]) {
          return result // Fail the scan and terminate with the current match.
        }
        val scanComplete = trieIndex == scanTerminalIndex
        if (segmentPos == segmentLimit) {
          segment = segment!!.f!!
          segmentPos = segment.b
          segmentLimit = segment.c
          data = segment.a
          // Following f back to head means every byte has been walked. An unfinished scan then
          // counts as truncated input.
          if (segment === head) {
            if (!scanComplete) break@outer // The buffer ends inside the scan.
            segment = null // No bytes are left after this scan.
          }
        }
        if (scanComplete) {
          nextStep = trie[trieIndex] // Load the next branch.
          break
        }
      }
    } else {
      // Select: pick the branch whose byte matches the next byte.
      val selectChoiceCount = scanOrSelect
      val selectByte = data[segmentPos++].toInt() and 0xff
      // The choice bytes sit at trie[trieIndex until selectTerminalIndex], and each matching next
      // step sits selectChoiceCount slots later. With 2 choices at index 20, byte trie[21] leads
      // to trie[23].
      val selectTerminalIndex = trieIndex + selectChoiceCount
      while (true) {
        if (trieIndex == selectTerminalIndex) {
          return result // No matching suffix; return the previous longest match.
        }
        if (selectByte == trie[trieIndex]) {
          nextStep = trie[trieIndex + selectChoiceCount]
          if (segmentPos == segmentLimit) {
            segment = segment!!.f!!
            segmentPos = segment.b
            segmentLimit = segment.c
            data = segment.a
            if (segment === head) {
              segment = null // No bytes are left after this byte.
            }
          }
          break
        }
        trieIndex++
      }
    }
    // A non-negative step is an option index. A negative step is the trie offset of the next node,
    // negated.
    if (nextStep >= 0) {
      return nextStep // Match.
    }
    trieIndex = -nextStep // Continue with the next branch.
  }
  return if (selectTruncated) -2 else result // No match.
}

@JvmField
internal val a: ByteArray =
  "0123456789abcdef".toByteArray(Charsets.UTF_8)
