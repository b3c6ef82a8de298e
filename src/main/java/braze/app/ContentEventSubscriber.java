/*
 * Forwards an event to one of four static EventRouter handlers chosen by index: 0 handles image
 * load, 1 error, 2 trigger, and any other value wipe. The event is cast to the handler's parameter
 * type, so a mismatch throws ClassCastException.
 */
package braze.app;

import com.braze.events.IEventSubscriber;

public final class ContentEventSubscriber implements IEventSubscriber {

  public final int index;
  public final EventRouter owner;

  public ContentEventSubscriber(EventRouter owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override public final void trigger(Object event) {
    switch (index) {
      case 0:
        EventRouter.onImageLoadEvent(owner, (ImageLoadEvent) event);
        break;
      case 1:
        EventRouter.onErrorEvent(owner, (ErrorEvent) event);
        break;
      case 2:
        EventRouter.onTriggerEvent(owner, (TriggerEvent) event);
        break;
      default:
        EventRouter.onWipeEvent(owner, (WipeEvent) event);
    }
  }
}
