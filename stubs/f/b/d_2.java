// Stand-in for dagger-android's HasServiceInjector under its shrunk name f.b.d_2: is a dagger.android.HasServiceInjector.
package f.b;

import android.app.Service;

import dagger.android.AndroidInjector;
import dagger.android.HasServiceInjector;

public interface d_2 extends HasServiceInjector {
    // serviceInjector
    default a<Service> b() {
        AndroidInjector<Service> injector = serviceInjector();
        return injector == null ? null : injector::inject;
    }
}
