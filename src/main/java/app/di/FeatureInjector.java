/*
 * Dagger Android injector subcomponent for PinFragment, with an empty abstract builder.
 */
package app.di;

import app.pin.ui.PinFragment;
import dagger.android.AndroidInjector;

public interface FeatureInjector extends AndroidInjector<PinFragment> {

  abstract class Builder extends AndroidInjector.Builder<PinFragment> {

  }
}
