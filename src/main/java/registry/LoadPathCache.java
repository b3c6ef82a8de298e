package registry;

import S1.k_2;
import S1.s_2;
import e2.d_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {
  public static final s_2<?, ?, ?> EMPTY_LOAD_PATH;
  public final t.b_2<l2.k_2, s_2<?, ?, ?>> loadPaths = new t.b_2<>();
  /**
   * Atomic, so threads can read and swap the cached key without taking a lock.
   */
  public final AtomicReference<l2.k_2> cachedKey = new AtomicReference<>();

  // Placeholder path built only from Object classes and no decoders
  static {
    Class dataClass = Object.class;
    Class resourceClass = Object.class;
    Class transcodeClass = Object.class;
    List decoders = Collections.emptyList();
    d_2 component = new d_2();
    k_2 decodePath = new k_2(dataClass, resourceClass, transcodeClass, decoders, component, null);
    Class dataClass2 = Object.class;
    Class resourceClass2 = Object.class;
    Class transcodeClass2 = Object.class;
    List decodePaths = Collections.singletonList(decodePath);
    // The shared placeholder has exactly one decode path, and every class in it is Object.
    EMPTY_LOAD_PATH = new s_2<>(dataClass2, resourceClass2, transcodeClass2, decodePaths, null);
  }
}
