package json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Converts Java objects to and from JSON.
 */
public abstract class TypeAdapter<T> {

  /** Writes one JSON value (an array, object, string, number, boolean or null) for {@code value}. */
  public abstract void write(JsonWriter out, T value) throws IOException;

  /** Reads one JSON value (an array, object, string, number, boolean or null) and converts it to a Java object. */
  public abstract T read(JsonReader in) throws IOException;

}
