/*
 * Makes Moshi reject objects whose @Required reference fields are null. FACTORY scans a type's
 * declared fields, and only when at least one qualifies wraps the next adapter in the chain. The
 * wrapper lets the delegate do all parsing and writing and checks each collected field by
 * reflection, after reading or before writing. A violation surfaces as JsonDataException naming
 * the reader or writer path and the field.
 */
package jp.co.valvilio.sdtd.user.challenges.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Required;

/**
 * Moshi {@link JsonAdapter} that checks that {@link Required} fields with non-primitive types are
 * never null.
 */
public final class RequiredFieldJsonAdapter extends JsonAdapter<Object> {
    /** {@link JsonAdapter.Factory} which creates instances of this class. */
    public static final JsonAdapter.Factory FACTORY = new Factory() {
        @Override public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            // Only fields declared on the raw class itself are seen; inherited fields are not
            // checked.
            final Field[] declaredFields = Types.getRawType(type).getDeclaredFields();

            // Primitive fields can never be null, so only reference fields are collected
            final ArrayList<Field> requiredFields = new ArrayList<>();
            for (Field field : declaredFields) {
                // Called on every field, so private fields can be read later by field.get.
                field.setAccessible(true);
                if (!field.getType().isPrimitive() && field.isAnnotationPresent(Required.class)) {
                    requiredFields.add(field);
                }
            }

            // No required fields: leave this type to the other factories
            if (requiredFields.isEmpty()) {
                return null;
            }

            // nextAdapter skips this factory, so the delegate is the adapter Moshi would have
            // chosen without it and the wrapper does not wrap itself.
            return new RequiredFieldJsonAdapter(moshi.nextAdapter(this, type, annotations), requiredFields);
        }
    };

    public final JsonAdapter<Object> delegate;
    public final List<Field> requiredFields;

    public RequiredFieldJsonAdapter(JsonAdapter<Object> delegate, ArrayList<Field> requiredFields) {
        this.delegate = delegate;
        this.requiredFields = requiredFields;
    }

    @Override public Object fromJson(JsonReader reader) throws IOException {
        final Object object = delegate.fromJson(reader);
        // A null from the delegate passes through unchecked.
        if (object != null) {
            checkRequiredFields(object, reader.getPath());
        }

        return object;
    }

    @Override public void toJson(JsonWriter writer, Object object) throws IOException {
        // Checking first means an object that fails produces no output from the delegate.
        if (object != null) {
            checkRequiredFields(object, writer.getPath());
        }

        delegate.toJson(writer, object);
    }

    public void checkRequiredFields(Object object, String path) {
        for (Field field : requiredFields) {
            try {
                if (field.get(object) == null) {
                    throw new JsonDataException("Required field is null: " + path + "." + field.getName());
                }
            } catch (IllegalAccessException e) {
                // Every field was made accessible in the factory, so this error is not expected;
                // it is rethrown unchecked.
                throw new AssertionError(e);
            }
        }
    }
}
