package json.time

import com.squareup.moshi.JsonAdapter as o_2
import com.squareup.moshi.JsonReader as r_2
import com.squareup.moshi.JsonWriter as v_2
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter : o_2<OffsetDateTime>() {

    override fun fromJson(reader: r_2): OffsetDateTime {
        val value = reader.nextString()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneId.of("Z"))
        return ZonedDateTime.parse(value.replace("Z", ""), formatter).toOffsetDateTime()
    }

    override fun toJson(writer: v_2, value: OffsetDateTime?) {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneId.of("Z"))
        writer.value(value?.let { formatter.format(it).plus("Z") })
    }
}
