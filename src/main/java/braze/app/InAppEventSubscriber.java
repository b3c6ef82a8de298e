/*
 * Dispatches location and in-app events by index, casting the untyped owner to the class whose
 * static handler is called: 0 ContentCardsManager, 1 InAppMessageManager, 2 FeedManager, 3
 * ContentCardController, and any other value BrazeInAppMessageManager.b.
 */
package braze.app;

import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class InAppEventSubscriber implements IEventSubscriber {

  public final int index;
  public final Object owner;

  public InAppEventSubscriber(int index, Object owner) {
    this.index = index;
    this.owner = owner;
  }

  /**
   * Casts happen per call, so the owner passed to the constructor must match the class the index
   * selects.
   */
  @Override public final void trigger(Object event) {
    switch (index) {
      case 0:
        ContentCardsManager.onGeofenceEvent((ContentCardsManager) owner, (GeofenceEvent) event);
        break;
      case 1:
        InAppMessageManager.onLocationEvent((InAppMessageManager) owner, (LocationEvent) event);
        break;
      case 2:
        FeedManager.onLocationUpdateEvent((FeedManager) owner, (LocationUpdateEvent) event);
        break;
      case 3:
        ContentCardController.onCardFeedEvent((ContentCardController) owner, (CardFeedEvent) event);
        break;
      default:
        BrazeInAppMessageManager.b((BrazeInAppMessageManager) owner, (InAppMessageEvent) event);
    }
  }
}
