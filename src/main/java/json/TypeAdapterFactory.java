package json;

import com.google.gson.JsonElement;

/**
 * Converts an object to a {@link JsonElement}.
 */
public interface TypeAdapterFactory<T> {
    /**
     * Takes any Object, whatever T is, and returns its JSON element form.
     */
    public JsonElement convert(Object source);
}
