/*
 * Routes config, user and attribute events to static EventRouter handlers by index: 0 config
 * update, 1 config change, 2 user change, 3 user logout, and any other value attribute. The casts
 * throw ClassCastException if the event type does not match.
 */
package braze.app;

import com.braze.events.IEventSubscriber;

public final class StorageEventSubscriber implements IEventSubscriber {

  public final int index;
  public final EventRouter owner;

  public StorageEventSubscriber(EventRouter owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override public final void trigger(Object event) {
    switch (index) {
      case 0:
        EventRouter.onConfigUpdateEvent(owner, (ConfigUpdateEvent) event);
        break;
      case 1:
        EventRouter.onConfigChangeEvent(owner, (ConfigChangeEvent) event);
        break;
      case 2:
        EventRouter.onUserChangeEvent(owner, (UserChangeEvent) event);
        break;
      case 3:
        EventRouter.onUserLogoutEvent(owner, (UserLogoutEvent) event);
        break;
      default:
        EventRouter.onAttributeEvent(owner, (AttributeEvent) event);
    }
  }
}
