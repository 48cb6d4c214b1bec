/*
 * Dagger Android injector for the app settings activity; generated code creates the subcomponent
 * through its abstract Builder.
 */
package app.di;

import com.jalroro.pregnancy.periodtracker.settings.ui.AppSettingsActivity;
import dagger.android.AndroidInjector;

public interface AppSettingsActivityInjector extends AndroidInjector<AppSettingsActivity> {

  abstract class Builder extends AndroidInjector.Builder<AppSettingsActivity> {

  }
}
