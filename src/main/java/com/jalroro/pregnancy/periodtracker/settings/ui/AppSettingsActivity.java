/*
 * Runs the settings screen. The injected SettingsPresenter pushes values in through the
 * SettingsView callbacks, and user edits go back to it. Each setter fills a SettingsItemView row
 * and installs a click listener that captures the value it just displayed, so the picker opened
 * later starts from that value. Pickers and switches write through the presenter's tasks and
 * subscription chains, then record a UserPropertiesEvent holding the new value. PIN changes go
 * through PinFragment or EditPinFragment, and their result is routed by fragment tag. An
 * interstitial ad is loaded on creation, and leaving the screen shows it first when it is ready.
 */
package com.jalroro.pregnancy.periodtracker.settings.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.extras.CustomNumberPicker;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import app.common.lib.base.ui.util.Preconditions;
import app.data.analytics.AnalyticsEvent;
import app.data.analytics.events.UserPropertiesEvent;
import e.h.a.a.k.usecase.CycleIdentifier;
import e.h.a.a.k.usecase.Pair;
import app.domain.usecase.time.Clock;
import app.settings2.Settings;
import app.settings.task.SettingsUpdateTask.UpdateParams;
import app.reminder.usecase.ReminderEntityCreator;
import app.databinding.SettingsBindingBase;
import app.pin.edit.EditPinFragment;
import app.pin.flow.PinFlow;
import app.pin.ui.PinFragment;
import app.settings.presenter.ErrorConsumer;
import app.settings.presenter.NoOpActionA;
import app.settings.presenter.NoOpActionB;
import app.settings.presenter.NoOpActionC;
import app.settings.presenter.SaveEnabledReminderMapper;
import app.settings.presenter.SetReminderEnabledFunction;
import app.settings.presenter.SetReminderDaysFunction;
import app.settings.presenter.SaveReminderDaysMapper;
import app.settings.presenter.SettingsMapper;
import app.settings.presenter.SettingsPresenter;
import app.settings.presenter.SettingsUpdateFunction;
import app.settings.view.SettingsCallbackAdapter;
import app.settings.view.SettingsClickListener;
import app.settings.viewstate.SettingsView;
import app.ui.popup.OnboardingPopup;
import app.ui.base.BaseActivity;
import androidx.fragment.app.FragmentTransaction;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import g.a.n;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AppSettingsActivity extends BaseActivity implements SettingsView, HasSupportFragmentInjector, PinFlow {

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.fragmentInjector;
    }

    @Override
    public void setNonTranslatedAppsVisibility(boolean visible) {

    }


    @Inject
    public SettingsPresenter presenter;

    public SettingsPresenter getPresenter() {
        return this.presenter;

    }

    public SettingsBindingBase binding;
    public OnboardingPopup popup;
    public AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Called before super.onCreate, so the injected fields are already set when anything
        // super.onCreate triggers, such as restored fragments, reaches supportFragmentInjector.
        Preconditions.inject(this);
        super.onCreate(savedInstanceState);
        this.binding = (SettingsBindingBase)
                DataBindingUtil
                        .setContentView(this, R.layout.activity_settings);
        // The action bar is null when the theme supplies none, so the up-button setup is skipped
        // in that case.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setElevation(0.0F);
        }

        this.binding.svRate.setOnClickListener(new SettingsClickListener(this));
        NativeAdLayout adLayout = this.binding.nativeAdLayout;
        // A new ad object is created and loaded asynchronously on each onCreate; onBackPressed
        // later checks isAdLoaded instead of waiting for a callback.
        this.interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError error) {
            }

            // Finishing here means a back press that showed the ad still closes the screen once
            // the ad is closed.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                finish();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Set in onCreate and released in onDestroy; kept as a field so back handling and teardown
     * reach the same instance.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // If the ad is still loading or failed, the screen finishes at once; super.onBackPressed
        // is never called on this path.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When onSupportNavigateUp reports that it could not navigate, the activity finishes
        // itself; super is still called in every case.
        if (item.getItemId() == android.R.id.home && !this.onSupportNavigateUp()) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public void onNavigationClicked(View v) {
        Preconditions.openNavigation(this);
    }

    public void onProfileClicked(View v) {
        SettingsPresenter settingsPresenter = this.presenter;
        // Reads the stored Settings synchronously; a missing profile crashes with RuntimeException
        // instead of opening the form without an identifier.
        Settings settings = (Settings) settingsPresenter.settingsStorage.execute(null, null);
        if (settings == null) {
            throw new RuntimeException("Profile not found");
        } else {
            settingsPresenter.e_4.openFeedbackForm(settings.uuid);
        }
    }

    @Override
    public void setPeriodsReminderEnabled(boolean remind_periods) {

        // The listener is attached before setSwitchState. setSwitchState detaches its own
        // checked-change hook while applying the value, so this programmatic update does not call
        // setRemindersEnabled back.
        this.binding.svPeriodsReminder.setSwitchListener(new SettingsItemView.SwitchListener() {
            @Override
            public void onSwitchChanged(boolean enabled) {
                setRemindersEnabled(enabled);
            }
        });
        this.binding.svPeriodsReminder.setSwitchState(remind_periods);
    }

    /**
     * Stores the flag on the presenter first, because the chain built next reads
     * presenter.remindersEnabled. It then subscribes the save, logs the analytics property and
     * dims the dependent rows. Example: enabled false gives alpha 0.5 and disables the days-before
     * and time rows.
     */
    public void setRemindersEnabled(boolean enabled) {

        this.presenter.remindersEnabled = enabled;
        n pinMaybe = this.presenter.createSettingsObservable()
                .a(n.b(Boolean.valueOf(this.presenter.remindersEnabled)), new SetReminderEnabledFunction(this.presenter));
        ReminderEntityCreator repository = this.presenter.reminderSaver;
        // The subscription is kept in the presenter's disposables; success goes to a no-op action
        // and failures go to ErrorConsumer, so this method returns before the save finishes.
        this.presenter.disposables.add(
                pinMaybe.b(new SaveEnabledReminderMapper(this.presenter, repository))
                        .a(this.presenter.reminderUpdater.execute(Integer.valueOf(0)))
                        .b(Schedulers.io())
                        .a(AndroidSchedulers.mainThread())
                        .a(NoOpActionC.INSTANCE, ErrorConsumer.INSTANCE)

        );
        AnalyticsEvent event = new UserPropertiesEvent();
        Boolean remind = enabled;

        HashMap properties = event.properties;
        if (remind == null) {
            properties.remove("Remind");
        } else {
            properties.put("Remind", remind);
        }
        this.presenter.execute(event);
        // Alpha and enabled state change together, so a dimmed row also ignores clicks.
        this.binding.svReminderDaysBefore.setAlpha(enabled ? 1.0F : 0.5F);
        this.binding.svReminderTime.setAlpha(enabled ? 1.0F : 0.5F);
        this.binding.svReminderDaysBefore.setEnabled(enabled);
        this.binding.svReminderTime.setEnabled(enabled);
    }

    /**
     * Follows the same pattern as setRemindersEnabled: the value is stored on the presenter, then
     * saved by a subscribed chain. The row is refreshed through setReminderDaysBeforeNewCycle on
     * the presenter's e_4 member using the stored value, not the argument.
     */
    public void updateReminderDaysBeforeCycle(int days) {
        SettingsPresenter settingsPresenter = this.presenter;
        settingsPresenter.reminderDaysBeforeCycle = days;
        n daysMaybe = settingsPresenter.createSettingsObservable()
                .a(n.b(Integer.valueOf(settingsPresenter.reminderDaysBeforeCycle)),
                        new SetReminderDaysFunction(settingsPresenter));
        settingsPresenter.disposables.add(
                daysMaybe.b(new SaveReminderDaysMapper(settingsPresenter))
                        .a(settingsPresenter.reminderUpdater.execute(Integer.valueOf(0)))
                        .b(Schedulers.io())
                        .a(AndroidSchedulers.mainThread())
                        .a(NoOpActionA.INSTANCE, ErrorConsumer.INSTANCE));
        // Runs right after subscribing, so the row shows the new count before the save completes.
        settingsPresenter.e_4.setReminderDaysBeforeNewCycle(settingsPresenter.reminderDaysBeforeCycle);
        AnalyticsEvent event = new UserPropertiesEvent();
        Integer value = days;
        HashMap properties = event.properties;
        if (value == null) {
            properties.remove("Reminder Days Before");
        } else {
            properties.put("Reminder Days Before", value);
        }
        settingsPresenter.execute(event);
    }


    /**
     * Opens a new popup on each click and keeps it in the field, so onPause can dismiss it.
     */
    public void onReminderDaysClicked(View view) {
        this.popup = new OnboardingPopup(this);
        this.popup.setListener(new SettingsCallbackAdapter(this));
        int[] location = new int[2];
        this.binding.svReminderDaysBefore.getLocationInWindow(location);
        // The x position is the row's window x plus 16dp in pixels. Example: row at (0, 480) on a
        // density-2 screen gives showAtLocation x 32 and y 480.
        this.popup.showAtLocation(this.binding.svReminderDaysBefore, Gravity.TOP | Gravity.END, location[0] +
                Preconditions.dpToPx(this.getResources(), 16.0F), location[1]);
    }

    @Override
    public void setReminderDaysBeforeNewCycle(int reminderDaysBeforeCycle) {
        // The raw day count is kept as the row's tag alongside the formatted subtitle text.
        this.binding.svReminderDaysBefore.setTag(reminderDaysBeforeCycle);
        this.binding.svReminderDaysBefore.setSubtitle(this.formatDays(reminderDaysBeforeCycle));
        this.binding.svReminderDaysBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onReminderDaysClicked(it);
            }
        });
    }

    @Override
    public void setPeriodsReminderTime(final Date time) {
        // FORMAT_SHOW_TIME shows only the time of day. time must not be
        // null. The click listener captures it, so the picker opens at the time shown.
        this.binding.svReminderTime.setSubtitle(DateUtils.formatDateTime(this, time.getTime(), DateUtils.FORMAT_SHOW_TIME));
        this.binding.svReminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onReminderTimeClicked(time);
            }
        });
    }

    /**
     * With no PIN set, tapping the PIN row opens EditPinFragment with edit_pin false, which is the
     * path for creating a new PIN.
     */
    public void onPinEditHiddenClicked(View it) {
        this.showEditPinFragment(false);
    }

    public void onRemovePinClicked(View it) {
        this.showPinFragment("AUTH_TAG_REMOVE_PIN");
    }

    /**
     * The fingerprint switch is made non-clickable in setupFingerPrint, so this row click decides.
     * Turning fingerprint off requires PIN confirmation, while turning it on goes straight to the
     * presenter.
     */
    public void onFingerprintClicked(View it) {
        if (this.binding.svFingerprint.isSwitchChecked()) {
            this.showPinFragment("AUTH_TAG_REMOVE_FINGERPRINT");
        } else {
            this.presenter.updatePinEnabled(true);
        }
    }

    /**
     * The tag is later read by handlePinFragmentResult to choose the action. Only the edit tag
     * sets edit_pin_confirmation to true.
     */
    public final void showPinFragment(String tag) {
        boolean isForEditing = tag.equals("AUTH_TAG_EDIT_PIN");
        final PinFragment pinFragment = new PinFragment();
        Bundle args = new Bundle();
        args.putBoolean("edit_pin_confirmation", isForEditing);
        pinFragment.setArguments(args);
        pinFragment.successListener = new PinFragment.OnPinSuccessListener() {
            @Override
            public final void onSuccess() {
                handlePinFragmentResult(pinFragment);
            }
        };
        // Added under the tag only, without a container view.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(0, pinFragment, tag);
        // commitAllowingStateLoss avoids an exception when the activity state is already saved, at
        // the cost of losing the transaction if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    public final void showEditPinFragment(boolean editRequired) {
        final EditPinFragment pinSetFragment = new EditPinFragment();
        Bundle args = new Bundle();
        args.putBoolean("edit_pin", editRequired);
        pinSetFragment.setArguments(args);
        pinSetFragment.listener = new EditPinFragment.OnPinSetListener() {
            @Override
            public final void onPinSet(String pin) {
                AppSettingsActivity.this.onPinSet(pin);
            }
        };
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fixed tag is not one of the AUTH_TAG values; its result arrives through onPinSet
        // instead of handlePinFragmentResult.
        transaction.add(0, pinSetFragment, "EditPinFragment");
        transaction.commitAllowingStateLoss();
    }

    public void onPinSet(String pin) {
        // The same presenter call with 0 and null is used when the PIN is removed.
        this.presenter.saveSetting(1, pin);
    }

    public void onPlaceholderClickA(View it) {
    }

    public void onPlaceholderClickB(View it) {
    }

    public void onReminderTimeClicked(Date time) {
        this.showTimePicker(time);
    }

    public void onEditPinClicked(View view) {
        this.showPinFragment("AUTH_TAG_EDIT_PIN");
    }

    /**
     * Branches on the view id: only svCycleLength is treated as cycle length, and any other view
     * is handled as period length. Both branches save, clear the cache, refresh reminders with 0,
     * log the value and set RESULT_OK.
     */
    public void onNumberPicked(View view, CustomNumberPicker customNumberPicker) {
        SettingsPresenter settingsPresenter;
        AnalyticsEvent event;
        Integer zero = 0;
        if (view.getId() != R.id.svCycleLength) {
            settingsPresenter = this.presenter;
            int periodLength = customNumberPicker.getValue();
            // UpdateParams carries the cycle length first and the period length second; the field
            // not being edited is passed as 0.
            settingsPresenter.settingsUpdateTask.execute(new UpdateParams(0, periodLength), null);
            settingsPresenter.e_4.setAveragePeriodLength(periodLength);
            settingsPresenter.clearCacheTask.execute(null, null);
            settingsPresenter.reminderUpdater.asAction().execute(zero, null);
            event = new UserPropertiesEvent();
            Integer value = periodLength;

            HashMap properties = event.properties;
            if (value == null) {
                properties.remove("Periods length");
            } else {
                properties.put("Periods length", value);
            }

            settingsPresenter.execute(event);
            // Marks the activity result OK so the screen that opened settings can see that a
            // length changed.
            settingsPresenter.e_4.setOkResult();
        } else {
            settingsPresenter = this.presenter;
            int cycleLength = customNumberPicker.getValue();

            settingsPresenter.e_4.setAverageCycleLength(cycleLength);
            // In this branch the e_4 setter runs before the stored update; the period branch saves
            // first.
            settingsPresenter.settingsUpdateTask.execute(new UpdateParams(cycleLength, 0), null);
            settingsPresenter.clearCacheTask.execute(null, null);
            settingsPresenter.reminderUpdater.asAction().execute(zero, null);
            event = new UserPropertiesEvent();
            Integer value = cycleLength;
            HashMap properties = event.properties;
            if (value == null) {
                properties.remove("Cycle Length");
            } else {
                properties.put("Cycle Length", value);
            }
            settingsPresenter.execute(event);
            settingsPresenter.e_4.setOkResult();
        }
    }

    @Override
    public void setAveragePeriodLength(final int cycleLength) {
        this.binding.svPeriodLength.setSubtitle(this.formatDays(cycleLength));
        this.binding.svPeriodLength.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                showPeriodLengthPicker(cycleLength);
            }
        });
    }

    @Override
    public void setAverageCycleLength(final int averageCycleLength) {
        this.binding.svCycleLength.setSubtitle(this.formatDays(averageCycleLength));
        this.binding.svCycleLength.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                showCycleLengthPicker(averageCycleLength);
            }
        });
    }

    public void showCycleLengthPicker(int cycleLength) {
        this.showNumberPickerDialog(binding.svCycleLength, getString(R.string.settings_cycle_length), cycleLength);
    }

    public void showPeriodLengthPicker(int periodLength) {
        this.showNumberPickerDialog(binding.svPeriodLength, getString(R.string.settings_period_length), periodLength);
    }

    /**
     * Builds an OK/Cancel dialog around a CustomNumberPicker whose range depends on which row
     * opened it. Only OK calls onNumberPicked; Cancel and outside taps change nothing.
     */
    public final void showNumberPickerDialog(final View view, String title, int initialValue) {
        View customView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_number_picker, null, false);
        final CustomNumberPicker picker = (CustomNumberPicker) customView.findViewById(R.id.lengthPicker);
        // Period length is limited to 1–14 days and cycle length to 15–56. Example: the cycle row
        // opened with 28 shows 28 inside 15..56.
        picker.setMinValue(view.getId() != R.id.svCycleLength ? 1 : 15);
        picker.setMaxValue(view.getId() != R.id.svCycleLength ? 14 : 56);
        picker.setValue(initialValue);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title).setView(customView).setNegativeButton(
                android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        onNumberPicked(view, picker);
                    }
                });

        // show() runs before getButton. AlertDialog creates its buttons only when it is shown, so
        // getButton would return null earlier.
        AlertDialog createdDialog = builder.create();
        createdDialog.show();
        // Kept in the field so onPause can dismiss it.
        dialog = createdDialog;
        if (dialog != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(this, R.color.black_40));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(this, R.color.pumpkin));
        }
    }


    @Override
    public void showFingerPrintNotProvidedMessage() {
        Toast.makeText(this.getApplicationContext(), R.string.settings_add_fingerprint, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the default time zone Calendar to get the hour and minute of the shown time; the picker
     * runs in 24-hour mode and the seconds it returns are ignored.
     */
    public void showTimePicker(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        TimePickerDialog timePicker = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public final void onTimeSet(TimePickerDialog pickerView, int hourOfDay, int minute, int second) {
                onTimePicked(hourOfDay, minute);
            }
        }, instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), true);
        timePicker.setAccentColor(ContextCompat.getColor(this, R.color.pumpkin));
        // Shown with an empty fragment tag, so it cannot be looked up by tag later.
        timePicker.show(this.getSupportFragmentManager(), "");
    }

    /**
     * Saves the time through the subscribed chain, recomputes reminderTime with clock.toDate for
     * the row, and logs minutes since midnight.
     */
    public void onTimePicked(int hours, int minutes) {
        SettingsPresenter settingsPresenter = this.presenter;
        n timeMaybe = settingsPresenter.createSettingsObservable()
                .a(n.b(new Pair(hours, minutes)),
                        new SettingsUpdateFunction(settingsPresenter));
        ReminderEntityCreator repository = settingsPresenter.reminderSaver;
        settingsPresenter.disposables.add(timeMaybe.b(new SettingsMapper(settingsPresenter, repository))
                .a(settingsPresenter.reminderUpdater.execute(Integer.valueOf(0)))
                .b(Schedulers.io()).a(AndroidSchedulers.mainThread())
                .a(NoOpActionB.INSTANCE, ErrorConsumer.INSTANCE));
        // Set synchronously, so the row shows the picked time before the save completes.
        settingsPresenter.reminderTime = settingsPresenter.clock.toDate(hours, minutes);
        settingsPresenter.e_4.setPeriodsReminderTime(settingsPresenter.reminderTime);
        Clock clock = settingsPresenter.clock;
        Date reminderTime = settingsPresenter.reminderTime;
        AnalyticsEvent event = new UserPropertiesEvent();
        // The long minute difference is narrowed to int. Example: 21:30 gives 21*60+30 = 1290.
        Integer minutesOfDay = (int) clock.between(clock.startOfDay(reminderTime), reminderTime, TimeUnit.MINUTES);
        HashMap properties = event.properties;
        if (minutesOfDay == null) {

            properties.remove("Reminder Time");
        } else {

            properties.put("Reminder Time", minutesOfDay);
        }
        // Unlike the other setters, this sends the event straight through presenter.analytics
        // instead of presenter.execute.
        settingsPresenter.analytics.execute(event, null);

    }



    /**
     * pinEnabled shows or hides the fingerprint row, and fingerprintEnabled sets its switch. The
     * Edit PIN row gets shadow 0 when fingerprint follows it and shadow 2 when it is the last row.
     */
    public void setupFingerPrint(final boolean pinEnabled, boolean fingerprintEnabled) {
        this.binding.svFingerprint.setVisibility(pinEnabled ? View.VISIBLE : View.GONE);
        // The switch is made non-clickable so taps reach the row listener, which requires PIN
        // confirmation before disabling.
        this.binding.svFingerprint.setSwitchEnabled(false);
        this.binding.svFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onFingerprintClicked(it);
            }
        });
        this.binding.svEditPin.setShadow(pinEnabled ? 0 : 2);
        this.binding.svEditPin.setBottomLineVisibility(pinEnabled);
        this.binding.svFingerprint.setSwitchState(fingerprintEnabled);
    }

    /**
     * Picks the plural form of R.plurals.days for the count and inserts the count into it.
     * Example: 28 gives the "other" form with 28.
     */
    public final String formatDays(int days) {
        return this.getResources().getQuantityString(R.plurals.days, days, Integer.valueOf(days));
    }

    @Override
    public void openFeedbackForm(CycleIdentifier to) {
        Preconditions.openFeedbackForm(this, to);
    }

    @Override
    public void hidePinEditView() {
        // Shows the no-PIN state: the switch is off and not clickable, shadow 3 resets the margins
        // and hides the divider, and tapping the row starts PIN creation.
        this.binding.svPin.setSwitchState(false);
        this.binding.svPin.setSwitchEnabled(false);
        this.binding.svPin.setShadow(3);
        this.binding.svPin.setBottomLineVisibility(false);

        this.binding.svPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onPinEditHiddenClicked(it);
            }
        });
        // The dependent rows are hidden, because editing or fingerprint only make sense once a PIN
        // exists.
        this.binding.svEditPin.setVisibility(View.GONE);
        this.binding.svFingerprint.setVisibility(View.GONE);
    }

    @Override
    public void showPinEditView(final boolean pinEnabledChecked, boolean pinEnabledVisible) {
        // Shows the PIN-set state: tapping the row now asks for the PIN before removing it, and
        // shadow 1 keeps the top flush while overlapping the Edit row below.
        this.binding.svPin.setSwitchState(true);
        this.binding.svPin.setSwitchEnabled(false);
        this.binding.svPin.setShadow(1);
        this.binding.svPin.setBottomLineVisibility(true);
        this.binding.svPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onRemovePinClicked(it);
            }
        });
        this.binding.svEditPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onEditPinClicked(it);
            }
        });
        this.binding.svEditPin.setVisibility(View.VISIBLE);
        // The first argument controls fingerprint row visibility and the second controls its
        // switch state.
        this.setupFingerPrint(pinEnabledChecked, pinEnabledVisible);
    }


    /**
     * Branches on fragment.getTag() against the three AUTH_TAG values. Any other value only
     * schedules dismiss().
     */
    public void handlePinFragmentResult(final PinFragment fragment) {
        if ("AUTH_TAG_REMOVE_PIN".equals(fragment.getTag())) {
            // Runs only after the PIN was confirmed; it is the same presenter call onPinSet uses,
            // here with 0 and no PIN.
            this.presenter.saveSetting(0, null);
        } else if ("AUTH_TAG_REMOVE_FINGERPRINT".equals(fragment.getTag())) {
            // Mirrors the direct enable in onFingerprintClicked, with false instead of true.
            this.presenter.updatePinEnabled(false);
        } else if ("AUTH_TAG_EDIT_PIN".equals(fragment.getTag())) {
            // After the current PIN is confirmed, it opens the editor with edit_pin true so a
            // replacement can be entered.
            this.showEditPinFragment(true);
        }

        // dismiss() runs 100 ms later, after the branch above has started its action.
        this.binding.d_4.postDelayed(new Runnable() {
            @Override
            public final void run() {
                fragment.dismiss();
            }
        }, 100L);
    }


    @Override
    public void setOkResult() {
        this.setResult(RESULT_OK);
    }


    /**
     * Dismisses any popup or dialog this screen opened so they do not stay attached to a paused
     * window. The fields are not cleared, so a later pause dismisses them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        PopupWindow currentPopup = this.popup;
        if (currentPopup != null) {
            currentPopup.dismiss();
        }

        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

    }



}
