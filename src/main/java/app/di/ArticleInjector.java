/*
 * Dagger Android injector for CalendarFragment, with an empty abstract Builder for generated code.
 */
package app.di;

import app.calendar.ui.CalendarFragment;
import dagger.android.AndroidInjector;

public interface ArticleInjector extends AndroidInjector<CalendarFragment> {

  abstract class Builder extends AndroidInjector.Builder<CalendarFragment> {

  }
}
