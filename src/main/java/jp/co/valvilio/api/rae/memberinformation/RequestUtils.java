package jp.co.valvilio.api.rae.memberinformation;

import android.text.TextUtils;
import android.util.Log;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import json.Gson;
import json.GsonBuilder;
import json.JsonArray;
import json.JsonDeserializationContext;
import json.JsonDeserializer;
import json.JsonElement;
import json.JsonObject;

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

import time.LocalDate;
import time.LocalDateTime;
import time.ZoneId;
import time.ZonedDateTime;

import timeformat.DateTimeFormatter;
import timeformat.DateTimeFormatterBuilder;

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

        // A response counts as an error only when both error and error_description are present;
        // either key alone falls through to the data check.
        JsonObject params = rootNode;
        Map<String, JsonElement> attributes = params.b;
        if (attributes.containsKey("error") && attributes.containsKey("error_description")) {
            String code = params.u("error").o();
            String message = params.u("error_description").o();
            throw new MemberInformationException(code, message, null, null);
        }
        // Only the first element of a non-empty data array is inspected. An empty array, a
        // non-object first element or a missing result_code all pass without error.
        if (attributes.containsKey("data")) {
            JsonElement arr = params.u("data");
            if (arr instanceof JsonArray && ((JsonArray) attributes.get("data")).b.size() != 0) {
                JsonElement dataElement = ((JsonArray) attributes.get("data")).p(0);
                if (dataElement instanceof JsonObject && dataElement.l().b.containsKey("result_code")) {
                    String code = dataElement.l().u("result_code").o();
                    String message = "PointAPI invalid result code: " + code;
                    // Any result_code other than the string "0" fails. For example, "5" throws
                    // with the message "PointAPI invalid result code: 5".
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
            // Locking on the instance serialises concurrent calls that share one registered
            // deserializer.
            synchronized (this) {
                return GenderType.toGenderType(arg0.o());
            }
        }
    }

    /**
     * The ZonedDateTimeDeserializer class.
     */
    public static class ZonedDateTimeDeserializer implements JsonDeserializer {
        public final DateTimeFormatter formatter;

        /**
         * The formatter is built once per instance and reused on every call.
         */
        public ZonedDateTimeDeserializer() {
            DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
            builder.g("yyyy-MM-dd HH:mm:ss");
            builder.o();
            builder.d(".");
            builder.g("S");
            builder.n();
            this.formatter = builder.p();
        }

        @Override
        public final Object deserialize(final JsonElement arg0,
                                        final Type arg1,
                                        final JsonDeserializationContext arg2)
                throws JsonParseException {
            final String text = arg0.o();
            ZonedDateTime apiResult = null;
            try {
                // The text carries no zone, so the parsed local time is placed in the zone named
                // "Japan" whatever the device zone is.
                LocalDateTime localDateTime = formatter.b(text, LocalDateTime.f);
                ZoneId tokyoZoneId = ZoneId.j("Japan");
                apiResult = ZonedDateTime.u(localDateTime, tokyoZoneId, null);
            } catch (DateTimeParseException e) {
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
         * The caller must set this after construction; it is read on every call.
         * PointSummaryDeserializer sets it to yyyy-MM-dd.
         */
        public String pattern;

        @Override
        public final Object deserialize(final JsonElement arg0,
                                        final Type arg1,
                                        final JsonDeserializationContext arg2)
                throws JsonParseException {
            // A new formatter is built on each call from the current pattern, so a pattern change
            // applies from the next call.
            final DateTimeFormatter formatter =
                    new DateTimeFormatterBuilder().g(pattern).p();
            final String text = arg0.o();
            LocalDate apiResult;
            try {
                apiResult = formatter.b(text, LocalDate.g);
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
            // Gives true only when the value equals 1; 0, 2 or -1 all give false.
            return arg0.j() == 1;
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
            // The result is built from the first element of the data array only; any later
            // elements are ignored.
            JsonObject rootObject = arg0.l();
            JsonArray arrayData = (JsonArray) rootObject.b.get("data");
            GetRankResult result =
                    arg2.deserialize(arrayData.p(0), GetRankResult.resultClass());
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

            JsonObject rootObject = arg0.l();
            // Get PointSummary json object from the first element in data
            JsonObject pointSummaryJsonObject =
                    rootObject.u("data").k().p(0).l();

            // Later entries in data are ignored.
            PointSummary pointSummary =
                    arg2.deserialize(pointSummaryJsonObject,
                    PointSummary.class);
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
            // A separate Gson is built here so the date and limited-time types inside a summary
            // use these deserializers. Registrations on the outer context do not reach this
            // object.
            GsonBuilder builder = new GsonBuilder();
            builder.c(new AutoParcelGsonTypeAdapterFactory());
            // Register custom deserializers
            builder.b(new ZonedDateTimeDeserializer(), ZonedDateTime.class);
            RequestUtils.LocalDateDeserializer birthdayDeserializer =
                    new RequestUtils.LocalDateDeserializer();
            // Dates such as birthdays are read in the form yyyy-MM-dd.
            birthdayDeserializer.pattern = "yyyy-MM-dd";
            builder.b(birthdayDeserializer, LocalDate.class);
            builder.b(new TermPointDetailsWithInAMonthDeserializer(),
                    LimitedTimePointExpiration.class);
            builder.b(new TermPointDetailsDeserializer(),
                    LimitedTimePointDetails.class);

            Gson parser = builder.a();
            PointSummary apiResult =
                    (PointSummary) parser.b(arg0, TypeToken.get((Type) PointSummary.summaryClass()));
            // Callers always get a non-null limited-time details object. When the details are
            // absent they become an empty expiration list with 0 total points.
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
            List<LimitedTimePointExpiration> termPointDetailsList =
                    new ArrayList<>();
            final JsonElement arrayElement = arg0;
            // Any value that is not an array gives an empty expiration list and 0 total points
            // instead of failing.
            if (!(arrayElement instanceof JsonArray)) {
                apiResult = LimitedTimePointDetails.newBuilder()
                .setExpirations(termPointDetailsList)
                .setTotalPoints(0).build();
            } else {
                // The layout is positional: element 0 must hold within_a_month and element 1 must
                // hold for_over_a_month. Any further elements are ignored.
                final JsonArray jsonArray = arrayElement.k();
                int total;
                // We will only extract data from "within a month" and
                // "more than a month"
                // Extract "within a month" details
                JsonElement withInAMonthElement = jsonArray.p(0).l()
                        .u("within_a_month");
                // A missing or non-array within_a_month leaves the expiration list empty, but the
                // over-a-month total is still read.
                if (withInAMonthElement instanceof JsonArray) {
                    JsonArray termPointDetailsJson =
                            jsonArray.p(0).l()
                            .u("within_a_month").k();
                    for (int i = 0; i < termPointDetailsJson.b.size(); i++) {
                        LimitedTimePointExpiration terms =
                                arg2.deserialize(termPointDetailsJson.p(i).l(),
                                LimitedTimePointExpiration.class);
                        termPointDetailsList.add(terms);
                    }
                }
                // Extract "more than a month" details
                total = jsonArray.p(1).l()
                        .u("for_over_a_month").j();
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
            // record is positional: term_end comes from its first element and points from its
            // second.
            JsonArray termPointDetailsJson =
                    arg0.l().u("record")
                    .k();
            JsonElement termEnd =
                    termPointDetailsJson.p(0).l().u("term_end");
            int points = termPointDetailsJson.p(1).l()
                    .u("points").j();
            // term_end goes through the context, so the LocalDate deserializer registered
            // alongside this one (yyyy-MM-dd in PointSummaryDeserializer) applies.
            LocalDate date = arg2.deserialize(termEnd, LocalDate.class);
            return LimitedTimePointExpiration.newBuilder()
                    .setExpirationDate(date).setPoints(points).build();
        }
    }
}
