/*
 * Groups TranscoderEntry items into buckets by name, and names keeps the order in which names were
 * first seen. getOrAddBucket returns the stored list for a name and creates it on first use, so
 * later changes to that list are seen by lookups. getRegisteredOutputs walks the buckets in name
 * order and collects the distinct output classes that fit a request. Both methods synchronize on
 * the registry.
 */
package registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TranscoderRegistry {
  public final ArrayList names = new ArrayList();
  public final HashMap bucketsByName = new HashMap();

  public final synchronized List<TranscoderEntry<?, ?>> getOrAddBucket(String name) {
    List bucket;
    // The check keeps each name once, so a bucket is visited only once per lookup.
    if (!names.contains(name)) {
      names.add(name);
    }
    bucket = (List) bucketsByName.get(name);
    if (bucket == null) {
      bucket = new ArrayList();
      bucketsByName.put(name, bucket);
    }
    return bucket;
  }

  public final synchronized ArrayList getRegisteredOutputs(Class dataClass, Class transcodeClass) {
    ArrayList outputs = new ArrayList();
    for (String name : (ArrayList<String>) this.names) {
        List bucket = (List) this.bucketsByName.get(name);
      if (bucket != null) {
          for (TranscoderEntry entry : (List<TranscoderEntry>) bucket) {
            // An entry matches if it accepts the data class and its output fits the transcode
            // class. Example: an entry Bitmap→Drawable with a request (Bitmap, Object) passes both
            // checks, so Drawable is added. A second bucket with the same output adds nothing.
            if (entry.inputClass.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(entry.outputClass) && !outputs.contains(entry.outputClass)) {
              outputs.add(entry.outputClass);
            }
          }
      }
    }
    return outputs;
  }

  public static final class TranscoderEntry<T, R> {
    public final Class<T> inputClass;
    public final Class<R> outputClass;
    public final ResourceDecoder<T, R> transcoder;

    public TranscoderEntry(Class<T> inputClass, Class<R> outputClass, ResourceDecoder<T, R> transcoder) {
      this.inputClass = inputClass;
      this.outputClass = outputClass;
      this.transcoder = transcoder;
    }
  }
}
