/*
 * Caches Glide LoadPath objects in a map keyed by MultiClassKey, with an AtomicReference slot
 * holding a single key. It also provides one shared EMPTY_LOAD_PATH, created once when the class
 * loads and reused by every instance.
 */
package registry;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {
  public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH;
  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();

  // Placeholder path built only from Object classes and no decoders
  static {
    Class dataClass = Object.class;
    Class resourceClass = Object.class;
    Class transcodeClass = Object.class;
    List decoders = Collections.emptyList();
    // UnitTranscoder passes the resource through unchanged, which fits resource and transcode
    // classes that are both Object.
    UnitTranscoder component = new UnitTranscoder();
    DecodePath decodePath = new DecodePath(dataClass, resourceClass, transcodeClass, decoders, component, null);
    Class dataClass2 = Object.class;
    Class resourceClass2 = Object.class;
    Class transcodeClass2 = Object.class;
    // The LoadPath wraps exactly one DecodePath, so its path list is not empty even though that
    // path has no decoders.
    List decodePaths = Collections.singletonList(decodePath);
    EMPTY_LOAD_PATH = new LoadPath<>(dataClass2, resourceClass2, transcodeClass2, decodePaths, null);
  }
}
