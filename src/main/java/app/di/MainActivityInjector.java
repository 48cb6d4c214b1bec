/*
 * Dagger Android injector for MainActivity, with an empty abstract Builder that generated code
 * fills in.
 */
package app.di;

import com.jalroro.pregnancy.periodtracker.mainui.ui.MainActivity;
import dagger.android.AndroidInjector;

public interface MainActivityInjector extends AndroidInjector<MainActivity> {

  abstract class Builder extends AndroidInjector.Builder<MainActivity> {

  }
}
