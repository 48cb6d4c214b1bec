/*
 * Turns each CalendarView call into a command object, passes it to a(...).a(a_4, command) on field
 * b, then calls the same method on every view in set c. Only if c had views does it pass the
 * command to a(...).b(a_4, command) on b. Both overrides and both inner command classes repeat
 * this pattern, so a new view method needs its own override and command class.
 */
package app.calendar;

import e.b.a.f_2;
import e.b.a.l.c_2;

import java.util.Set;

/**
 * Every CalendarView call becomes a named command, then goes straight to the views in set c, as in
 * SplashViewState.
 */
public class CalendarViewState extends e.b.a.l.a<CalendarView> implements CalendarView {
    @Override // app.calendar.CalendarView
    public void showCalendar() {
        ShowCalendarCommand showCalendarCommand = new ShowCalendarCommand();
        c_2<CalendarView> viewState = this.b;
        viewState.a(showCalendarCommand).a(viewState.a_4, showCalendarCommand);
        Set<CalendarView> set = this.c;
        // With c null or empty, no view is called and the second call on b is skipped; with two
        // views, each gets showCalendar once, then b is called once.
        if (set != null && !set.isEmpty()) {
            for (CalendarView showCalendar : this.c) {
                showCalendar.showCalendar();
            }
            c_2<CalendarView> viewState2 = this.b;
            viewState2.a(showCalendarCommand).b(viewState2.a_4, showCalendarCommand);
        }
    }

    @Override // app.calendar.CalendarView
    public void launchOnBoardingActivity() {
        LaunchOnBoardingCommand launchOnBoardingCommand = new LaunchOnBoardingCommand();
        c_2<CalendarView> viewState = this.b;
        viewState.a(launchOnBoardingCommand).a(viewState.a_4, launchOnBoardingCommand);
        Set<CalendarView> set = this.c;
        if (set != null && !set.isEmpty()) {
            for (CalendarView launchOnBoardingActivity : this.c) {
                launchOnBoardingActivity.launchOnBoardingActivity();
            }
            c_2<CalendarView> viewState2 = this.b;
            viewState2.a(launchOnBoardingCommand).b(viewState2.a_4, launchOnBoardingCommand);
        }
    }

    public class LaunchOnBoardingCommand extends e.b.a.l.b {
        @Override // e.b.a.l.b
        public void a(f_2 view) {
            ((CalendarView) view).launchOnBoardingActivity();
        }

        public LaunchOnBoardingCommand() {
            // Commands here pass e.b.a.l.d.c_2.class, unlike SplashViewState's e.b.a.l.d.a.class.
            super("launchOnBoardingActivity", e.b.a.l.d.c_2.class);
        }
    }

    public class ShowCalendarCommand extends e.b.a.l.b {
        @Override // e.b.a.l.b
        public void a(f_2 view) {
            ((CalendarView) view).showCalendar();
        }

        public ShowCalendarCommand() {
            super("showCalendar", e.b.a.l.d.c_2.class);
        }
    }
}
