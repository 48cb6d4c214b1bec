// Stand-in for dagger-android-support's HasSupportFragmentInjector under its shrunk name f.b.e.a: is a
// dagger.android.support.HasSupportFragmentInjector (the androidx form).
package f.b.e;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public interface a extends HasSupportFragmentInjector {
    // supportFragmentInjector
    f.b.a<Fragment> i();

    @Override
    default AndroidInjector<Fragment> supportFragmentInjector() {
        return i();
    }
}
