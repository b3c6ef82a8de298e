/*
 * ImageButton that remembers the visibility last set through the public setVisibility.
 * setVisibilityInternal always applies the given value, but records it in userSetVisibility only
 * when userAction is true.
 */
package app.view;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class TrackedImageButton extends ImageButton {

    public int userSetVisibility;

    protected TrackedImageButton() {
        super(null);
    }

    public final void setVisibilityInternal(int visibility, boolean userAction) {
        super.setVisibility(visibility);
        if (userAction) {
            userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }
}
