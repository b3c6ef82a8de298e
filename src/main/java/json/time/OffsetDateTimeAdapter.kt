/*
 * Converts OffsetDateTime values to and from JSON strings with millisecond precision in UTC,
 * ending in a literal Z.
 */
package json.time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter : JsonAdapter<OffsetDateTime>() {

    override fun fromJson(reader: JsonReader): OffsetDateTime {
        val value = reader.nextString()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneId.of("Z"))
        // Every Z is removed before parsing with the UTC-zoned pattern, so only inputs in exactly
        // that pattern with a Z suffix parse.
        return ZonedDateTime.parse(value.replace("Z", ""), formatter).toOffsetDateTime()
    }

    override fun toJson(writer: JsonWriter, value: OffsetDateTime?) {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneId.of("Z"))
        // A null value writes JSON null.
        writer.value(value?.let { formatter.format(it).plus("Z") })
    }
}
