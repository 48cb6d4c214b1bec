/*
 * Hosts the calendar screen. The presenter and the fragment injector come from
 * Preconditions.inject, and then the layout is set and the launch intent is checked. CalendarView
 * callbacks either put a new CalendarFragment into flContainer or hand over to onboarding and
 * finish. handleIntent runs for the first intent and every later one, and sends a
 * notification-opened analytics event when a reminder id is present. Back opens
 * ExitAdsDisplayActivity instead of closing this screen.
 */
package com.jalroro.pregnancy.periodtracker.mainui.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.calendar.CalendarView;
import app.calendar.component.CalendarPresenter;
import app.calendar.ui.CalendarFragment;
import app.data.analytics.events.NotificationOpenedEvent;
import app.pin.flow.PinFlow;
import app.ui.base.BaseActivity;

import com.jalroro.pregnancy.periodtracker.ExitAdsDisplayActivity;
import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.firsttime.ui.FirstTimeActivity;

import app.common.lib.base.ui.util.Preconditions;

import androidx.fragment.app.FragmentTransaction;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Date;

public class MainActivity extends BaseActivity implements CalendarView, HasSupportFragmentInjector, PinFlow {

  public DispatchingAndroidInjector<Fragment> fragmentInjector;
  public CalendarPresenter viewModel;

  public CalendarPresenter getViewModel() {
    return viewModel;
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  @Override
  public void launchOnBoardingActivity() {
    Intent intent = new Intent(this, FirstTimeActivity.class);
    startActivity(intent);
    // Finishing means back from onboarding does not return to an empty calendar.
    finish();
  }

  @Override public void onBackPressed() {
    // super is not called, so this activity stays open beneath the exit screen.
    startActivity(new Intent(this, ExitAdsDisplayActivity.class));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Preconditions.inject(this);

    // The theme is set before super.onCreate and setContentView, so the views inflate with it.
    setTheme(R.style.PeriodCalendarTheme_Root);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    handleIntent(getIntent());
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  @Override
  public void showCalendar() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.flContainer, new CalendarFragment(), null);
    // commitAllowingStateLoss lets the replace go through even after state is saved, at the cost
    // of losing it if the activity is restored.
    transaction.commitAllowingStateLoss();
  }

  public final void handleIntent(Intent intent) {
    if (intent != null) {
      // -1 is the default for a missing extra, so intents without a reminder send no event. An id
      // that is truly -1 is skipped as well.
      int reminderId = intent.getIntExtra("reminder_id", -1);
      if (reminderId != -1) {
        viewModel.analyticsEventSender.applyOrDefault(
            new NotificationOpenedEvent(reminderId, viewModel.clock.convert(new Date())), null);
      }
    }
  }
}
