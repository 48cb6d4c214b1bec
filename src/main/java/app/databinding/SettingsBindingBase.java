/*
 * Gives a data-binding subclass final handles on the settings screen's views: one native ad layout
 * and nine SettingsItemView rows. The constructor forwards the first three arguments to
 * ViewDataBinding, then stores each view in the field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.jalroro.pregnancy.periodtracker.settings.ui.SettingsItemView;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public final NativeAdLayout nativeAdLayout;
    public final SettingsItemView svCycleLength;
    public final SettingsItemView svEditPin;
    public final SettingsItemView svFingerprint;
    public final SettingsItemView svPeriodLength;
    public final SettingsItemView svPin;
    public final SettingsItemView svRate;
    public final SettingsItemView svPeriodsReminder;
    public final SettingsItemView svReminderDaysBefore;
    public final SettingsItemView svReminderTime;
    /**
     * Views arrive already found and cast by the subclass, in the order of its super call.
     */
    public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, NativeAdLayout nativeAdLayout, SettingsItemView svCycleLength, SettingsItemView svEditPin, SettingsItemView svFingerprint, SettingsItemView svPeriodLength, SettingsItemView svPin, SettingsItemView svRate, SettingsItemView svPeriodsReminder, SettingsItemView svReminderDaysBefore, SettingsItemView svReminderTime) {
        // Java requires this call first, so no view field is set before ViewDataBinding's
        // constructor has run.
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdLayout = nativeAdLayout;
        // All nine rows share one type, so the order of the subclass's super call alone decides
        // which view lands in which field, and a swapped pair still compiles.
        this.svCycleLength = svCycleLength;
        this.svEditPin = svEditPin;
        this.svFingerprint = svFingerprint;
        this.svPeriodLength = svPeriodLength;
        this.svPin = svPin;
        this.svRate = svRate;
        this.svPeriodsReminder = svPeriodsReminder;
        this.svReminderDaysBefore = svReminderDaysBefore;
        this.svReminderTime = svReminderTime;
    }

}
