/*
 * Base activity that drives its delegate from the activity lifecycle. The delegate is created on
 * first use by getMvpDelegate(), and onCreate hands it the saved Bundle. The later callbacks call
 * its other methods in a fixed pattern.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity that forwards its lifecycle to an {@link e.b.a.b} delegate.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Created lazily; always read it through getMvpDelegate().
     */
    public e.b.a.b<? extends BaseActivity> delegate;

    public e.b.a.b getMvpDelegate() {
        if (this.delegate == null) {
            this.delegate = new e.b.a.b<>(this);
        }
        return this.delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the delegate sees the Bundle, so the activity is fully
        // created first.
        super.onCreate(savedInstanceState);
        e.b.a.b<? extends BaseActivity> delegate = this.getMvpDelegate();
        delegate.a(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getMvpDelegate().d();

        // d() runs on every destroy, but c() runs only when the activity is finishing; a destroy
        // for a configuration change skips c().
        if (this.isFinishing()) {
            this.getMvpDelegate().c();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onResume both call a(), so a() runs twice when an activity starts and
        // resumes.
        this.getMvpDelegate().a();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getMvpDelegate().a();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.getMvpDelegate().e();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // e() follows b(outState) here, and onStop also calls e(), so e() can run both at save
        // time and at stop time.
        this.getMvpDelegate().b(outState);
        this.getMvpDelegate().e();
    }
}
