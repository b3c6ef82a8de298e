/*
 * Dispatches cleanup-related events by index to static handlers on the owner's class: 0 to
 * InAppMessageManager, 1 to ImageCacheManager, 2 to ContentCardController, and any other value to
 * ContentCardsFragment.q.
 */
package braze.app;

import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsWipeSubscriber implements IEventSubscriber {

  public final int index;
  public final Object owner;

  public ContentCardsWipeSubscriber(int index, Object owner) {
    this.index = index;
    this.owner = owner;
  }

  @Override public final void trigger(Object event) {
    switch (index) {
      case 0:
        InAppMessageManager.onContentCardsCleanEvent((InAppMessageManager) owner, (ContentCardsCleanEvent) event);
        break;
      case 1:
        ImageCacheManager.onImageCacheEvent((ImageCacheManager) owner, (ImageCacheEvent) event);
        break;
      case 2:
        ContentCardController.onSdkWipeRequestEvent((ContentCardController) owner, (SdkWipeRequestEvent) event);
        break;
      // Any index other than 0, 1 or 2, negatives included, lands here, and the owner must then be
      // a ContentCardsFragment.
      default:
        ContentCardsFragment.q((ContentCardsFragment) owner, (SdkDataWipeEvent) event);
    }
  }
}
