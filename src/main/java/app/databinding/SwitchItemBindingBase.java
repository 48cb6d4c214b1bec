/*
 * Stores the six views handed in by the subclass as public final fields. Three are renamed: tvHint
 * becomes hintView, tvTitle becomes titleView and vLine becomes divider.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBindingBase extends ViewDataBinding {
    public final android.widget.ImageView icon;
    /**
     * Filled from bindings[0] in SwitchItemBinding, which clears its tag right after this
     * constructor returns.
     */
    public final android.widget.LinearLayout rootLayout;
    public final androidx.appcompat.widget.SwitchCompat scSwitch;
    public final android.widget.TextView hintView;
    public final android.widget.TextView titleView;
    public final android.view.View divider;
    public SwitchItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.LinearLayout rootLayout, androidx.appcompat.widget.SwitchCompat scSwitch, android.widget.TextView tvHint, android.widget.TextView tvTitle, android.view.View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.scSwitch = scSwitch;
        this.hintView = tvHint;
        this.titleView = tvTitle;
        this.divider = vLine;
    }

}
