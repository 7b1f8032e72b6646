/*
 * Declares three abstract hooks to be implemented: hide, show and view-attached.
 */
package ads.internal;

import android.view.View;

public abstract class ViewCallbacks {
    public abstract void onHide();

    public abstract void onViewAttached(View view);

    public abstract void onShow();
}
