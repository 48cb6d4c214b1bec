package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalroro.pregnancy.periodtracker.pin.extras.PinInputView;

public abstract class PinInputBindingBase extends ViewDataBinding {
    public final android.widget.ImageButton ibBack;
    public final PinInputView pinInputView;
    /**
     * Only stores the views the subclass has found and cast. The subclass must pass them in this
     * order.
     */
    public PinInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton ibBack, PinInputView pinInputView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.pinInputView = pinInputView;
    }

}
