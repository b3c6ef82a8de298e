package json.time

import O4.o_2
import O4.r_2
import O4.v_2
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter : o_2<OffsetDateTime>() {

    override fun a(reader: r_2): OffsetDateTime {
        val value = reader.O()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneId.of("Z"))
        return ZonedDateTime.parse(value.replace("Z", ""), formatter).toOffsetDateTime()
    }

    override fun c(writer: v_2, value: OffsetDateTime?) {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneId.of("Z"))
        writer.h0(value?.let { formatter.format(it).plus("Z") })
    }
}
