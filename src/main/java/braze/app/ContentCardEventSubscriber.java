/*
 * Routes a Braze event to one of two static ContentCardsManager handlers, chosen by the index
 * fixed at construction: 0 handles a user change, and every other value handles a content cards
 * refresh.
 */
package braze.app;

import com.braze.events.IEventSubscriber;

public final class ContentCardEventSubscriber implements IEventSubscriber {

  public final int index;
  public final ContentCardsManager owner;

  public ContentCardEventSubscriber(ContentCardsManager owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override public final void trigger(Object event) {
    switch (index) {
      case 0:
        ContentCardsManager.onUserChangeEvent(owner, (UserChangeEvent) event);
        break;
      default:
        ContentCardsManager.onContentCardsRefreshEvent(owner, (ContentCardsRefreshEvent) event);
    }
  }
}
