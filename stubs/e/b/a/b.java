// Stand-in for Moxy's MvpDelegate under its shrunk name e.b.a.b: hands on to com.arellomobile.mvp.MvpDelegate.
package e.b.a;

import android.os.Bundle;

import com.arellomobile.mvp.MvpDelegate;

public class b<T> extends MvpDelegate<T> {
    public b(T delegated) {
        super(delegated);
    }

    public void a() {
        onAttach();
    }

    public void a(Bundle bundle) {
        onCreate(bundle);
    }

    public void a(MvpDelegate parent, String childId) {
        setParentDelegate(parent, childId);
    }

    public void b() {
        onCreate();
    }

    public void b(Bundle outState) {
        onSaveInstanceState(outState);
    }

    public void c() {
        onDestroy();
    }

    public void d() {
        onDestroyView();
    }

    public void e() {
        onDetach();
    }

    public void f() {
        onSaveInstanceState();
    }
}
