/*
 * Binds a text panel with a title and a subtitle and no bound expressions; the views come in
 * through the constructor instead of being mapped from the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextPanelBinding extends TextPanelLayoutBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0, and the constructor requests no pass, so nothing is pending until invalidateAll
     * is called.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362059, 1);
        viewIds.put(2131361974, 2);
    }

    public TextPanelBinding(View root, LinearLayout container, AppCompatTextView titleView, AppCompatTextView subtitleView, Object bindingComponent) {
        // Hands the container and both text views straight to TextPanelLayoutBinding, which also
        // looks up the back and close buttons.
        super(root, container, titleView, subtitleView, bindingComponent);
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only clears the flags.
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the requested pass runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
