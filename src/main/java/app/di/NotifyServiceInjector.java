/*
 * Dagger Android injector for the notification intent service, with an empty abstract Builder for
 * generated code.
 */
package app.di;

import com.jalroro.pregnancy.periodtracker.notifyy.NotifyIntentService;
import dagger.android.AndroidInjector;

public interface NotifyServiceInjector extends AndroidInjector<NotifyIntentService> {

  abstract class Builder
      extends AndroidInjector.Builder<NotifyIntentService> {

  }
}
