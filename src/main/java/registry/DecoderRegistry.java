package registry;

import Q1.d_2;

import java.util.ArrayList;

/**
 * Holds decoder entries, each pairing a data class with the decoder for it.
 */
public final class DecoderRegistry {
  public final ArrayList entries = new ArrayList();

  public static final class DecoderEntry<T> {
    public final Class<T> dataClass;
    public final d_2<T> decoder;

    public DecoderEntry(Class<T> dataClass, d_2<T> decoder) {
      this.dataClass = dataClass;
      this.decoder = decoder;
    }
  }
}
