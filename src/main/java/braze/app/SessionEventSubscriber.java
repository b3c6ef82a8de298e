/*
 * Routes session lifecycle events to static EventRouter handlers by index: 0 start, 1 end, 2
 * update, and any other value reset. The event is cast to the matching type, so a mismatch throws
 * ClassCastException.
 */
package braze.app;

import com.braze.events.IEventSubscriber;

public final class SessionEventSubscriber implements IEventSubscriber {

  public final int index;
  public final EventRouter owner;

  public SessionEventSubscriber(EventRouter owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override public final void trigger(Object event) {
    switch (index) {
      case 0:
        EventRouter.onSessionStartEvent(owner, (SessionStartEvent) event);
        break;
      case 1:
        EventRouter.onSessionEndEvent(owner, (SessionEndEvent) event);
        break;
      case 2:
        EventRouter.onSessionUpdateEvent(owner, (SessionUpdateEvent) event);
        break;
      default:
        EventRouter.onSessionResetEvent(owner, (SessionResetEvent) event);
    }
  }
}
