package buffer

import okio.BufferedSource as h_2

class SegmentedSource (val source: h_2) {

    // 256 KiB
    var segmentSize = 262144L

}
