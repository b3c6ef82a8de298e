package jp.co.valvilio.sdtd.user.challenges.internal;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Enveloped;
import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Required;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 2 {@link Converter.Factory} that unwraps responses from an envelope JSON
 * object. For {@code Class<T>} that have been annotated with {@link Enveloped}, this class applies
 * a {@code T -> Envelope<T> -> T} transformation, where {@code Envelope<T>} can be parsed as a
 * {@code T} object if the JSON object has a {@code result} field.
 */
public final class EnvelopeConverterFactory extends Converter.Factory {
    /**
     * Performs the {@code T -> Envelope<T> -> T} transform described above. Any {@code T} objects
     * must be annotated {@link Enveloped}.
     *
     * @param type The type to convert the body into
     * @param annotations Annotations of the receiving type
     * @param retrofit This Retrofit 2 instance
     */
    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Parameterized and other non-Class types return null, which lets Retrofit try the next
        // converter factory.
        if (!(type instanceof Class)) {
            return null;
        }

        // Only @Enveloped types are unwrapped, and other classes fall through the same way.
        if (!((Class) type).isAnnotationPresent(Enveloped.class)) {
            return null;
        }

        // Builds Envelope<type> so the next converter parses the wrapper. Envelope is nested, so
        // its enclosing class is given as the owner.
        final Type envelopeType = Types.newParameterizedTypeWithOwner(EnvelopeConverterFactory.class, Envelope.class, type);
        // nextResponseBodyConverter skips this factory, so the lookup cannot come back here.
        final Converter<ResponseBody, Envelope<?>> converter = retrofit.nextResponseBodyConverter(this, envelopeType, annotations);

        return body -> unwrapEnvelope(converter, body);
    }

    public static Object unwrapEnvelope(Converter<ResponseBody, Envelope<?>> converter, ResponseBody body) throws IOException {
        // Since result is @Required, a null or missing result fails with RequiredFieldJsonAdapter
        // registered, instead of returning null.
        return converter.convert(body).result;
    }

    /**
     * An object that consists of nothing but a {@code result} field.
     *
     * @param <T> The parsed state of the {@code result} field.
     */
    public static final class Envelope<T> {
        @Required T result;
    }
}
