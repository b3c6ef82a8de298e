/*
 * Wraps an Okio buffered source with an adjustable segment size.
 */
package buffer

import okio.BufferedSource

class SegmentedSource (val source: BufferedSource) {

    // 256 KiB
    var segmentSize = 262144L

}
