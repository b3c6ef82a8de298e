/*
 * Holds the JSON handling for member-information requests: a check that turns error fields in a
 * parsed response into a MemberInformationException, and Gson deserializers for genders,
 * date-times, dates, 0/1 flags, rank results and point-summary results. PointSummaryDeserializer
 * parses a summary with its own Gson, which registers the date, expiration and details
 * deserializers below. Those deserializers take nested arrays apart by position. Date and
 * date-time parse failures return null instead of throwing.
 */
package jp.co.valvilio.api.rae.memberinformation;

import android.text.TextUtils;
import android.util.Log;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.android.volley.VolleyError;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.api.rae.memberinformation.model.GenderType;
import jp.co.valvilio.api.rae.memberinformation.model.GetPointSummaryResult;
import jp.co.valvilio.api.rae.memberinformation.model.GetRankResult;
import jp.co.valvilio.api.rae.memberinformation.model.LimitedTimePointDetails;
import jp.co.valvilio.api.rae.memberinformation.model.LimitedTimePointExpiration;
import jp.co.valvilio.api.rae.memberinformation.model.PointSummary;

import org.threeten.bp.format.DateTimeParseException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;

/**
 * This is a helper class for Request and deserializing JSON into a Java Object.
 */
public final class RequestUtils {

    /**
     * Check response to handle error.
     *
     * @param rootNode params
     * @throws VolleyError if the response is error
     */
    public static void checkResponseError(final JsonObject rootNode)
            throws VolleyError {

        // Two checks run in order: first a top-level error/error_description pair, then a
        // result_code in the first element of a data array. Both keys of the pair must be present;
        // with only one of them nothing is thrown here. The exception carries no network response
        // and no cause.
        JsonObject params = rootNode;
        Map<String, JsonElement> attributes = params.asMap();
        if (attributes.containsKey("error") && attributes.containsKey("error_description")) {
            String code = params.get("error").getAsString();
            String message = params.get("error_description").getAsString();
            throw new MemberInformationException(code, message, null, null);
        }
        if (attributes.containsKey("data")) {
            JsonElement arr = params.get("data");
            // The data value must be a non-empty array. A missing data key, an object or an empty
            // array passes without error.
            if (arr instanceof JsonArray && ((JsonArray) attributes.get("data")).size() != 0) {
                JsonElement dataElement = ((JsonArray) attributes.get("data")).get(0);
                if (dataElement instanceof JsonObject && dataElement.getAsJsonObject().has("result_code")) {
                    String code = dataElement.getAsJsonObject().get("result_code").getAsString();
                    String message = "PointAPI invalid result code: " + code;
                    // Any result code other than the string "0" throws. A numeric 0 in the JSON
                    // also passes, because getAsString renders it as "0". Example: result_code 3
                    // throws with code "3".
                    if (!"0".equals(code)) {
                        throw new MemberInformationException(code, message, null, null);
                    }
                }
            }
        }
    }

    /**
     * The GenderTypeDeserializer class.
     */
    public static class GenderTypeDeserializer implements JsonDeserializer {
        @Override
        public final Object deserialize(final JsonElement arg0,
                                        final Type arg1,
                                        final JsonDeserializationContext arg2)
                throws JsonParseException {
            // Locks on this deserializer instance around the conversion, so concurrent calls that
            // share one instance run one at a time.
            synchronized (this) {
                return GenderType.toGenderType(arg0.getAsString());
            }
        }
    }

    /**
     * The ZonedDateTimeDeserializer class.
     */
    public static class ZonedDateTimeDeserializer implements JsonDeserializer {
        public final DateTimeFormatter formatter;

        /**
         * Accepts year-month-day hour:minute:second text with an optional dot and fraction. The
         * optional section lets values without a fraction parse as well.
         */
        public ZonedDateTimeDeserializer() {
            DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
            builder.appendPattern("yyyy-MM-dd HH:mm:ss");
            builder.optionalStart();
            builder.appendLiteral(".");
            builder.appendPattern("S");
            builder.optionalEnd();
            this.formatter = builder.toFormatter();
        }

        @Override
        public final Object deserialize(final JsonElement arg0,
                                        final Type arg1,
                                        final JsonDeserializationContext arg2)
                throws JsonParseException {
            final String text = arg0.getAsString();
            ZonedDateTime apiResult = null;
            try {
                // The text carries no zone, so it is parsed as a local date-time and then placed
                // in the "Japan" zone. A null preferred offset makes ofLocal take the earlier
                // offset if the local time is ambiguous.
                LocalDateTime localDateTime = formatter.parse(text, LocalDateTime.FROM);
                ZoneId tokyoZoneId = ZoneId.of("Japan");
                apiResult = ZonedDateTime.ofLocal(localDateTime, tokyoZoneId, null);
            } catch (DateTimeParseException e) {
                // Empty text also lands here and returns null without a warning. Only non-empty
                // text that cannot be parsed is logged.
                if (!TextUtils.isEmpty(text)) {
                    Log.w("RequestUtils", "Unable to parse the date text. Check the format.");
                }
            }
            return apiResult;
        }

    }

    /**
     * The LocalDateDeserializer class.
     */
    public static class LocalDateDeserializer implements JsonDeserializer {
        /**
         * Must be set before deserialize runs. It is read on every call to build a new formatter,
         * so changing it affects later calls. PointSummaryDeserializer sets it to yyyy-MM-dd.
         */
        public String pattern;

        @Override
        public final Object deserialize(final JsonElement arg0,
                                        final Type arg1,
                                        final JsonDeserializationContext arg2)
                throws JsonParseException {
            final DateTimeFormatter formatter =
                    new DateTimeFormatterBuilder().appendPattern(pattern).toFormatter();
            final String text = arg0.getAsString();
            LocalDate apiResult;
            // A parse failure returns null and logs a warning only for non-empty text, the same as
            // the date-time deserializer.
            try {
                apiResult = formatter.parse(text, LocalDate.FROM);
            } catch (DateTimeParseException e) {
                apiResult = null;
                if (!TextUtils.isEmpty(text)) {
                    Log.w("RequestUtils", "Unable to parse the date text. Check the format.");
                }
            }
            return apiResult;
        }
    }

    /**
     * The BooleanDeserializer class.
     */
    public static class BooleanDeserializer implements JsonDeserializer {

        @Override
        public final Object deserialize(final JsonElement arg0,
                                        final Type arg1,
                                        final JsonDeserializationContext arg2)
                throws JsonParseException {
            // Only the number 1 maps to true; 0, 2 or -1 map to false. Text that getAsInt cannot
            // read as a number throws.
            return arg0.getAsInt() == 1;
        }
    }

    /**
     * The GetRankDeserializer class.
     */
    public static class GetRankDeserializer implements JsonDeserializer {

        @Override
        public final Object deserialize(final JsonElement arg0,
                                        final Type arg1,
                                        final JsonDeserializationContext arg2)
                throws JsonParseException {
            // Requires an object whose data field is an array with at least one element. Only
            // element 0 is used and the rest are ignored; an empty array makes get(0) throw.
            JsonObject rootObject = arg0.getAsJsonObject();
            JsonArray arrayData = (JsonArray) rootObject.get("data");
            // Deserializes through the context into the class returned by getGsonClass, so the
            // adapters registered on the calling Gson apply to the nested fields.
            GetRankResult result =
                    arg2.deserialize(arrayData.get(0), GetRankResult.getGsonClass());
            return result;
        }

    }

    /**
     * The GetPointSummaryResultDeserializer class.
     */
    public static class GetPointSummaryResultDeserializer implements JsonDeserializer {

        @Override
        public final Object deserialize(final JsonElement arg0,
                                        final Type arg1,
                                        final JsonDeserializationContext arg2)
                throws JsonParseException {

            JsonObject rootObject = arg0.getAsJsonObject();
            // Get PointSummary json object from the first element in data
            JsonObject pointSummaryJsonObject =
                    rootObject.get("data").getAsJsonArray().get(0).getAsJsonObject();

            // Goes back through the context with the PointSummary type, so the adapter that the
            // calling Gson has for PointSummary decides how the element is read.
            PointSummary pointSummary =
                    arg2.deserialize(pointSummaryJsonObject,
                    PointSummary.class);
            // Wraps the summary in a result that holds only that field.
            GetPointSummaryResult apiResult = GetPointSummaryResult.newBuilder()
                    .setPointSummary(pointSummary).build();
            return apiResult;
        }
    }

    /**
     * The PointSummaryDeserializer class.
     */
    public static class PointSummaryDeserializer implements JsonDeserializer {

        @Override
        public final Object deserialize(final JsonElement arg0,
                                        final Type arg1,
                                        final JsonDeserializationContext arg2)
                throws JsonParseException {
            // A new Gson is built on every call with only the adapters listed here, so the nested
            // date and point-details types are read the same way whichever Gson invoked this
            // deserializer.
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory());
            // Register custom deserializers
            builder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeDeserializer());
            RequestUtils.LocalDateDeserializer birthdayDeserializer =
                    new RequestUtils.LocalDateDeserializer();
            // Dates inside a summary use this day-only pattern. That includes the expiration dates
            // that TermPointDetailsWithInAMonthDeserializer reads through its context.
            birthdayDeserializer.pattern = "yyyy-MM-dd";
            builder.registerTypeAdapter(LocalDate.class, birthdayDeserializer);
            builder.registerTypeAdapter(LimitedTimePointExpiration.class,
                    new TermPointDetailsWithInAMonthDeserializer());
            builder.registerTypeAdapter(LimitedTimePointDetails.class,
                    new TermPointDetailsDeserializer());

            Gson parser = builder.create();
            // Reads the whole element with the parser above into the class returned by
            // getGsonClass.
            PointSummary apiResult =
                    (PointSummary) parser.fromJson(arg0, TypeToken.get((Type) PointSummary.getGsonClass()));
            // When the JSON gives no limited-time details, the field is null. It is replaced with
            // an empty expiration list and a total of 0, so callers get a value either way.
            // toBuilder carries every other field into the new summary.
            if (apiResult.getLimitedTimeDetails() == null) {
                LimitedTimePointDetails detail =
                        LimitedTimePointDetails.newBuilder()
                        .setExpirations(new ArrayList<>())
                        .setTotalPoints(0)
                        .build();
                apiResult = apiResult.toBuilder().setLimitedTimeDetails(detail)
                        .build();
            }
            return apiResult;
        }
    }

    /**
     * The TermPointDetailsDeserializer class.
     */
    public static class TermPointDetailsDeserializer implements JsonDeserializer {

        @Override
        public final Object deserialize(final JsonElement arg0,
                                        final Type arg1,
                                        final JsonDeserializationContext arg2)
                throws JsonParseException {
            LimitedTimePointDetails apiResult;
            // Create a list for details within a month
            ArrayList<LimitedTimePointExpiration> termPointDetailsList =
                    new ArrayList<>();
            final JsonElement arrayElement = arg0;
            // Any value that is not an array, such as an object or a string, gives an empty
            // expiration list with a total of 0.
            if (!(arrayElement instanceof JsonArray)) {
                apiResult = LimitedTimePointDetails.newBuilder()
                .setExpirations(termPointDetailsList)
                .setTotalPoints(0).build();
            } else {
                // The array is read by position. Element 0 must be an object that may hold
                // within_a_month, and element 1 an object with for_over_a_month. Fewer than two
                // elements, or elements that are not objects, throw.
                final JsonArray jsonArray = arrayElement.getAsJsonArray();
                int total;
                // We will only extract data from "within a month" and
                // "more than a month"
                // Extract "within a month" details
                JsonElement withInAMonthElement = jsonArray.get(0).getAsJsonObject()
                        .get("within_a_month");
                // A missing or non-array within_a_month leaves the expiration list empty. Each
                // array entry goes to the context as a LimitedTimePointExpiration, which in
                // PointSummaryDeserializer's parser is TermPointDetailsWithInAMonthDeserializer.
                if (withInAMonthElement instanceof JsonArray) {
                    JsonArray termPointDetailsJson =
                            jsonArray.get(0).getAsJsonObject()
                            .get("within_a_month").getAsJsonArray();
                    for (int i = 0; i < termPointDetailsJson.size(); i++) {
                        LimitedTimePointExpiration terms =
                                arg2.deserialize(termPointDetailsJson.get(i).getAsJsonObject(),
                                LimitedTimePointExpiration.class);
                        termPointDetailsList.add(terms);
                    }
                }
                // Extract "more than a month" details
                total = jsonArray.get(1).getAsJsonObject()
                        .get("for_over_a_month").getAsInt();
                apiResult = LimitedTimePointDetails.newBuilder()
                        .setExpirations(termPointDetailsList)
                        .setTotalPoints(total).build();
            }
            return apiResult;
        }
    }

    /**
     * The TermPointDetailsWithInAMonthDeserializer class.
     */
    public static class TermPointDetailsWithInAMonthDeserializer
                                        implements JsonDeserializer {

        @Override
        public final  Object deserialize(final JsonElement arg0,
                                        final Type arg1,
                                        final JsonDeserializationContext arg2)
                throws JsonParseException {
            // Expects an object whose record array holds term_end in element 0 and points in
            // element 1. Fewer elements, or a different shape, throw. Example: a record whose
            // second element has points 120 gives an expiration of 120 points.
            JsonArray termPointDetailsJson =
                    arg0.getAsJsonObject().get("record")
                    .getAsJsonArray();
            JsonElement termEnd =
                    termPointDetailsJson.get(0).getAsJsonObject().get("term_end");
            int points = termPointDetailsJson.get(1).getAsJsonObject()
                    .get("points").getAsInt();
            // The date goes through the context, so its format comes from the calling Gson's
            // LocalDate adapter, which is yyyy-MM-dd under PointSummaryDeserializer.
            LocalDate date = arg2.deserialize(termEnd, LocalDate.class);
            return LimitedTimePointExpiration.newBuilder()
                    .setExpirationDate(date).setPoints(points).build();
        }
    }
}
