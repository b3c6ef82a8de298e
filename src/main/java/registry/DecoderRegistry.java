/*
 * Holds a raw list of DecoderEntry pairs, each binding a data class to a Glide Encoder for that
 * class.
 */
package registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;

public final class DecoderRegistry {
  public final ArrayList entries = new ArrayList();

  public static final class DecoderEntry<T> {
    public final Class<T> dataClass;
    public final Encoder<T> decoder;

    public DecoderEntry(Class<T> dataClass, Encoder<T> decoder) {
      this.dataClass = dataClass;
      this.decoder = decoder;
    }
  }
}
