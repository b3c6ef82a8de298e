/*
 * Holds a raw list of EncoderEntry pairs, each binding a data class to a ResourceEncoder.
 * getEncoder looks them up under the registry's lock.
 */
package registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

public final class EncoderRegistry {
  public final ArrayList entries = new ArrayList();

  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final ResourceEncoder<T> encoder;

    public EncoderEntry(Class<T> dataClass, ResourceEncoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }

  public final synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> dataClass) {
    int size = this.entries.size();
    for (int i = 0; i < size; i++) {
      EncoderEntry entry = (EncoderEntry) this.entries.get(i);
      // The first match in list order wins. With entries for Object then Bitmap, a request for
      // Bitmap returns the Object encoder, because Object.class.isAssignableFrom(Bitmap.class) is
      // true. If nothing matches, the result is null.
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        return entry.encoder;
      }
    }
    return null;
  }
}
