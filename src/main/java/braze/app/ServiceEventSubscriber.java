/*
 * Dispatches service events by index to static handlers, casting the owner to each handler's
 * class: 0 ContentCardsManager wipe request, 1 InAppMessageManager received message, 2 FeedManager
 * message click, 3 PushNotificationHandler token, 4 ContentCardController card view, and any other
 * value BrazeInAppMessageManager.a with an SDK data wipe.
 */
package braze.app;

import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class ServiceEventSubscriber implements IEventSubscriber {

  public final int index;
  public final Object owner;

  public ServiceEventSubscriber(int index, Object owner) {
    this.index = index;
    this.owner = owner;
  }

  /**
   * Both casts happen only when an event arrives, so the owner and index must be paired correctly
   * at construction.
   */
  @Override public final void trigger(Object event) {
    switch (index) {
      case 0:
        ContentCardsManager.onSdkWipeRequestEvent((ContentCardsManager) owner, (SdkWipeRequestEvent) event);
        break;
      case 1:
        InAppMessageManager.onInAppMessageReceivedEvent((InAppMessageManager) owner, (InAppMessageReceivedEvent) event);
        break;
      case 2:
        FeedManager.onInAppMessageClickEvent((FeedManager) owner, (InAppMessageClickEvent) event);
        break;
      case 3:
        PushNotificationHandler.onPushTokenEvent((PushNotificationHandler) owner, (PushTokenEvent) event);
        break;
      case 4:
        ContentCardController.onContentCardViewEvent((ContentCardController) owner, (ContentCardViewEvent) event);
        break;
      default:
        BrazeInAppMessageManager.a((BrazeInAppMessageManager) owner, (SdkDataWipeEvent) event);
    }
  }
}
