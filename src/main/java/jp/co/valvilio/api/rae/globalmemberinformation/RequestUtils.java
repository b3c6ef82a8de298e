/*
 * Turns JSON replies into typed values. checkError converts an error and error_description pair
 * into a thrown GlobalMemberInformationException. Two Gson deserializers parse date text into
 * threetenbp LocalDate and ZonedDateTime values. Both deserializers return null instead of
 * throwing when the text does not match their pattern, and log a warning only when that text was
 * non-empty.
 */
package jp.co.valvilio.api.rae.globalmemberinformation;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.DateTimeParseException;

/**
 * Provides utility methods for the request.
 */
public final class RequestUtils {

    /**
     * Throws only when both keys are present; a reply carrying just "error" passes silently. The
     * thrown exception has no network response and no cause, so its message is the description
     * text.
     */
    public static void checkError(JsonObject params)
            throws VolleyError {
        // Check if we have error and error_description.
        if (params.has("error") && params.has("error_description")) {
            throw new GlobalMemberInformationException(
                    params.get("error").getAsString(),
                    params.get("error_description").getAsString(),
                    null,
                    null);
        }
    }

    /**
     * A custom deserializer that converts a formatted text to LocalDate object.
     */
    public static class LocalDateDeserializer implements JsonDeserializer<LocalDate> {

        public final DateTimeFormatter formatter;

        public LocalDateDeserializer() {
            // Pattern is eight digits for year, month and day with no separators; text with dashes
            // or slashes fails to parse and yields null.
            formatter = new DateTimeFormatterBuilder()
                    .appendPattern("yyyyMMdd")
                    .toFormatter();
        }

        @Override
        public LocalDate deserialize(JsonElement json,
                                     Type type,
                                     JsonDeserializationContext context)
                throws JsonParseException {
            String s = json.getAsString();
            LocalDate date;
            try {
                // LocalDate.FROM builds the date from the parsed fields; digits that form an
                // impossible month or day also raise DateTimeParseException and reach the catch
                // below.
                date = formatter.parse(s, LocalDate.FROM);
            }
            catch (DateTimeParseException e) {
                // Any unparseable text, the empty string included, becomes null; only non-empty
                // text is logged, so blank fields stay quiet.
                date = null;
                if (!TextUtils.isEmpty(s)) {
                    Log.w("RequestUtils", "Unable to parse the date text. Check the format.");
                }
            }
            return date;
        }
    }

    /**
     * A custom deserializer that converts a formatted text to ZonedDateTime object.
     */
    public static class ZonedDateTimeDeserializer implements JsonDeserializer<ZonedDateTime> {

        public final DateTimeFormatter formatter;

        public ZonedDateTimeDeserializer() {
            // The pattern has no zone or offset, so the text is read as a local date-time and a
            // zone is attached afterwards.
            formatter = new DateTimeFormatterBuilder()
                    .appendPattern("yyyy-MM-dd HH:mm:ss")
                    .toFormatter();
        }

        @Override
        public ZonedDateTime deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            String s = json.getAsString();
            ZonedDateTime zonedDateTime;
            try {
                // The zone is the fixed region ID "Japan" rather than the device default, so the
                // same text maps to the same instant on every device.
                zonedDateTime = formatter.parse(s, LocalDateTime.FROM)
                        .atZone(ZoneId.of("Japan"));
            }
            catch (DateTimeParseException e) {
                zonedDateTime = null;
                if (!TextUtils.isEmpty(s)) {
                    Log.w("RequestUtils", "Unable to parse the date text. Check the format.");
                }
            }
            return zonedDateTime;
        }
    }
}
