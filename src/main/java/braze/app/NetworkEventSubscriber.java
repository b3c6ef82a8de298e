/*
 * Forwards network-side events to static EventRouter handlers chosen by index: 0 network change, 1
 * location change, 2 storage change, 3 push delivery, and any other value cache eviction. A wrong
 * event type for the index throws ClassCastException.
 */
package braze.app;

import com.braze.events.IEventSubscriber;

public final class NetworkEventSubscriber implements IEventSubscriber {

  public final int index;
  public final EventRouter owner;

  public NetworkEventSubscriber(EventRouter owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override public final void trigger(Object event) {
    switch (index) {
      case 0:
        EventRouter.onNetworkChangeEvent(owner, (NetworkChangeEvent) event);
        break;
      case 1:
        EventRouter.onLocationChangeEvent(owner, (LocationChangeEvent) event);
        break;
      case 2:
        EventRouter.onStorageChangeEvent(owner, (StorageChangeEvent) event);
        break;
      case 3:
        EventRouter.onPushDeliveryEvent(owner, (PushDeliveryEvent) event);
        break;
      default:
        EventRouter.onCacheEvictEvent(owner, (CacheEvictEvent) event);
    }
  }
}
