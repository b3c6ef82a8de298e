/*
 * Routes an event to one of six static handlers, chosen by the index fixed at construction, and
 * passes the stored owner cast to that handler's class. Index 0 goes to ContentCardsManager, 1 to
 * InAppMessageManager, 2 to ContentCardsFeed, 3 to ContentCardsSync, 4 to ContentCardController,
 * and any other value to ContentCardsFragment.p.
 */
package braze.app;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsEventSubscriber implements IEventSubscriber {

  public final int index;
  public final Object owner;

  public ContentCardsEventSubscriber(int index, Object owner) {
    this.index = index;
    this.owner = owner;
  }

  /**
   * Owner and event are cast only here, so pairing an index with the wrong owner or event type
   * fails with ClassCastException on the first trigger, not at construction.
   */
  @Override public final void trigger(Object event) {
    switch (index) {
      case 0:
        ContentCardsManager.onFeedUpdateEvent((ContentCardsManager) owner, (FeedUpdateEvent) event);
        break;
      case 1:
        InAppMessageManager.onContentCardsUpdateEvent((InAppMessageManager) owner, (ContentCardsUpdateEvent) event);
        break;
      case 2:
        ContentCardsFeed.onPushDeliveryEvent((ContentCardsFeed) owner, (PushDeliveryEvent) event);
        break;
      case 3:
        ContentCardsSync.onContentCardsSyncEvent((ContentCardsSync) owner, (ContentCardsSyncEvent) event);
        break;
      case 4:
        ContentCardController.onUserChangeEvent((ContentCardController) owner, (UserChangeEvent) event);
        break;
      default:
        ContentCardsFragment.p((ContentCardsFragment) owner, (ContentCardsUpdatedEvent) event);
    }
  }
}
