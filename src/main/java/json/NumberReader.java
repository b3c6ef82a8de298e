/*
 * Reads one JSON number and chooses its Java Number type.
 */
package json;

import com.google.gson.stream.JsonReader;
import java.io.IOException;

public interface NumberReader {

  Number readNumber(JsonReader in) throws IOException;

}
