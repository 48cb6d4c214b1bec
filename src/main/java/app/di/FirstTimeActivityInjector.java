/*
 * Dagger Android injector for the first-run activity; generated code creates the subcomponent
 * through its abstract Builder.
 */
package app.di;

import com.jalroro.pregnancy.periodtracker.firsttime.ui.FirstTimeActivity;
import dagger.android.AndroidInjector;

public interface FirstTimeActivityInjector extends AndroidInjector<FirstTimeActivity> {

  abstract class Builder extends AndroidInjector.Builder<FirstTimeActivity> {

  }
}
