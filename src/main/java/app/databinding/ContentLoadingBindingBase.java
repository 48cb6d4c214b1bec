/*
 * Holds final references to the content frame, back button and loading container, assigned once by
 * the constructor from views the subclass has already cast. The component, root and local field
 * count go to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentLoadingBindingBase extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final android.widget.ImageButton ibBack;
    public final android.widget.RelativeLayout loadingView;
    public ContentLoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, android.widget.ImageButton ibBack, android.widget.RelativeLayout loadingView, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.ibBack = ibBack;
        this.loadingView = loadingView;
    }

}
