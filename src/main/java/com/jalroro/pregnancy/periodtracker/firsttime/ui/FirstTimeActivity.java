/*
 * Runs onboarding as a sequence of step pages from pageController. Each step listener stores its
 * answer on viewModel and calls showStep to move forward, while back navigation moves down and
 * finishes the activity when no earlier page exists. When there is no page after the last step,
 * showStep saves the settings, the PIN and the reminder, then builds and saves the first period
 * days. The SplashView callbacks fade the loading overlay, and launchRootActivity opens
 * MainActivity.
 */
package com.jalroro.pregnancy.periodtracker.firsttime.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.data.analytics.events.OnboardingEvent;
import app.databinding.ContentLoadingBindingBase;
import app.firsttime.presenter.CycleResultTransformer;
import app.firsttime.presenter.CycleSaveTask;
import app.firsttime.presenter.DateCalculator;
import app.firsttime.presenter.FirstTimePresenter;
import app.firsttime.presenter.ListResultMapper;
import app.firsttime.presenter.PinSaveTask;
import app.firsttime.presenter.PresenterResumeTask;
import app.firsttime.presenter.StackTraceLogger;
import app.firsttime.ui.HomeButtonListener;
import app.firsttime.ui.StepViewFactory;
import app.firsttime.ui.step.CycleLengthStepView;
import app.firsttime.ui.step.LastCycleDateStepView;
import app.firsttime.ui.step.PeriodLengthStepView;
import app.firsttime.ui.step.PinSetupStepView;
import app.firsttime.ui.step.ReminderSetupStepView;
import app.splash.SplashView;
import app.ui.base.BaseActivity;

import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.mainui.ui.MainActivity;

import app.common.lib.base.ui.util.Preconditions;

import d.j.e_2;

import g.a.n;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class FirstTimeActivity extends BaseActivity
    implements SplashView, CycleLengthStepView.CycleLengthListener,
    PeriodLengthStepView.PeriodLengthListener, LastCycleDateStepView.LastCycleDateListener,
    ReminderSetupStepView.ReminderSetupListener, PinSetupStepView.PinSetupListener {

  public StepViewFactory pageController;
  public FirstTimePresenter viewModel;
  public ContentLoadingBindingBase binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs first because pageController and viewModel are not assigned anywhere in this
    // class, and onCreate uses them right away.
    Preconditions.inject(this);

    super.onCreate(savedInstanceState);
    binding = e_2.a(this, R.layout.activity_firsttime);
    // All five listeners are wired before the first showStep, so the first page can report its
    // answer back here.
    pageController.lastCycleDateListener = this;
    pageController.cycleLengthListener = this;
    pageController.periodLengthListener = this;
    pageController.reminderSetupListener = this;
    pageController.pinSetupListener = this;

    // A scale of -1 mirrors the back icon in reversed layouts.
    binding.ibBack.setScaleX(getResources().getBoolean(R.bool.reverse_layout) ? -1 : 1);

    binding.ibBack.setOnClickListener(new HomeButtonListener(this));
    showStep(false);
  }

  @Override public void onComplete() {
    showStep(true);
  }

  @Override public void hideLoadingView() {
    binding.loadingView.animate().alpha(0f).setDuration(150).start();
  }

  @Override public void showLoadingView() {
    binding.loadingView.animate().alpha(1f).setDuration(150).start();
    // The content stays hidden until the error path in showStep makes it visible again.
    binding.contentFrame.setVisibility(View.INVISIBLE);
  }

  @Override public void launchRootActivity() {
    // The 150 ms delay matches the loading fade, so the fade finishes before MainActivity opens.
    binding.loadingView.postDelayed(new Runnable() {
      @Override public void run() {
        openMainActivity();
      }
    }, 150);
  }

  public FirstTimePresenter getViewModel() {
    return viewModel;
  }

  public void openMainActivity() {
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    // Finishing keeps onboarding off the back stack.
    finish();
  }

  public void onHomeButtonClick(View v) {
    goToPreviousPage();
  }

  @Override public void onBackPressed() {
    goToPreviousPage();
  }

  public final void showStep(boolean animate) {
    View page;
    int step = pageController.currentStep;
    // Asks for the page after the current one: 0 gives 1, 1 gives 2, 2 gives 3 and any other value
    // gives 4. No step views yet gives step 0, so the first call from onCreate shows the first
    // page.
    step = pageController.stepViews.size() == 0 ? 0
        : step == 0 ? 1 : step == 1 ? 2 : step == 2 ? 3 : 4;
    page = pageController.getStepView(this, step);

    if (page == null) {
      // No steps left: save the answers and the first period days in the background
      viewModel.getViewState().showLoadingView();
      g.a.a settingsSaved = g.a.a.a(new CycleSaveTask(viewModel))
          .a(g.a.a.a(new PinSaveTask(viewModel)))
          .a(viewModel.reminderEntityCreator.execute(viewModel.cycleSettings));
      // The last cycle date is normalized by dateService, then DateCalculator combines it with
      // values built from 0 and periodLength, and ListResultMapper maps the result into the period
      // days.
      g.a.f_2 startDate = g.a.f_2.a(viewModel.dateService.normalizeDate(viewModel.lastCycleDate));
      g.a.f_2 dayIndexes = g.a.f_2.a(0, viewModel.periodLength);
      n periodDays = g.a.f_2.a(startDate, dayIndexes, new DateCalculator(viewModel, viewModel.dateService))
          .b().d(ListResultMapper.INSTANCE);
      // The subscription is kept on viewModel.disposable. PresenterResumeTask handles success. An
      // error is logged and the last step comes back, so that it can be saved again.
      viewModel.disposable = settingsSaved
          .a(periodDays.b(new CycleResultTransformer(viewModel, viewModel.cyclePlanner)))
          .a(3L, TimeUnit.SECONDS)
          .b(Schedulers.io())
          .a(AndroidSchedulers.mainThread())
          .a(new PresenterResumeTask(viewModel), error -> {
            StackTraceLogger.INSTANCE.accept(error);
            viewModel.getViewState().hideLoadingView();
            binding.contentFrame.setVisibility(View.VISIBLE);
          });
    } else {
      showPage(page);
      // The event reads currentStep after getStepView, so it reports whichever step the controller
      // now holds.
      viewModel.analyticsEventSender.applyOrDefault(new OnboardingEvent(pageController.currentStep, animate), null);
    }
  }

  public final void goToPreviousPage() {
    View page;
    int step = pageController.currentStep;
    // Goes one step down: 4 gives 3, 3 gives 2, 2 gives 1 and anything else gives 0. A null page
    // finishes the activity.
    step = step == 4 ? 3 : step == 3 ? 2 : step == 2 ? 1 : 0;
    page = pageController.getStepView(this, step);
    if (page == null) {
      finish();
    } else {
      showPage(page);
      viewModel.analyticsEventSender.applyOrDefault(new OnboardingEvent(pageController.currentStep, false), null);
    }
  }

  public final void showPage(View page) {
    // Keeps exactly one page in the frame.
    if (binding.contentFrame.getChildCount() > 0)
      binding.contentFrame.removeAllViews();
    binding.contentFrame.addView(page);
    // The back button is hidden at step 0.
    boolean isFirstStep = pageController.currentStep == 0;
    binding.ibBack.setVisibility(isFirstStep ? View.GONE : View.VISIBLE);
    // Every page change fades the frame in over 350 ms.
    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.contentFrame, View.ALPHA, 0f, 1f);
    animator.setDuration(350);
    animator.start();
  }

  @Override public void onReminderSet(androidx.core.util.Pair<Integer, Integer> time, int daysTillEvent) {
    Integer hourValue = time.first;
    // Missing values fall back to 10:00, so a pair of (null, 30) gives 10:30.
    int hour = hourValue == null ? 10 : hourValue;
    Integer minuteValue = time.second;
    int minute = minuteValue == null ? 0 : minuteValue;
    // Enabled here, so the reminder that showStep saves at the end is active.
    viewModel.cycleSettings.enabled = true;
    viewModel.cycleSettings.setDaysTillEvent(daysTillEvent);
    viewModel.cycleSettings.setTime(hour, minute);
    showStep(false);
  }

  @Override public void onPinSet(String pin) {
    // Each answer callback below stores one value on viewModel and then advances with
    // showStep(false).
    viewModel.pin = pin;
    showStep(false);
  }

  @Override public void onLastCycleDateSelected(Date lastCycleStart) {
    viewModel.lastCycleDate = lastCycleStart;
    showStep(false);
  }

  @Override public void onPeriodLengthSelected(int periodLength) {
    viewModel.periodLength = periodLength;
    showStep(false);
  }

  @Override public void onCycleLengthSelected(int cycleLength) {
    viewModel.cycleLength = cycleLength;
    showStep(false);
  }
}
