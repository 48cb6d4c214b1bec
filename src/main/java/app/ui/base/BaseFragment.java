package app.ui.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base class for {@link Fragment} instances that forward their lifecycle to an {@link e.b.a.b} delegate.
 */
public class BaseFragment extends Fragment {
    /**
     * Set once the instance state has been saved, cleared again on start and resume.
     */
    public boolean restoring;

    public e.b.a.b<? extends BaseFragment> delegate;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The activity must still be attached here; it is dereferenced without a null check.
        final Activity activity = this.getActivity();
        if (activity.isFinishing()) {
            this.getDelegate().c();
        } else {
            // A destroy that follows a state save skips c() once and clears the flag.
            if (this.restoring) {
                this.restoring = false;
                return;
            }

            // this fragment or one of its parents is being removed
            boolean parentRemoving = false;
            Fragment p = getParentFragment();
            while (!parentRemoving && p != null) {
                parentRemoving = p.isRemoving();
                p = p.getParentFragment();
            }

            // c() runs only when this fragment or an ancestor is being removed.
            if (isRemoving() || parentRemoving) {
                this.getDelegate().c();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.getDelegate().e();
        this.getDelegate().d();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.restoring = false;
        this.getDelegate().a();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both onResume() and onStart() clear the flag, so only a save with no later start or
        // resume suppresses c().
        this.restoring = false;
        this.getDelegate().a();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.getDelegate().e();
    }

    public e.b.a.b getDelegate() {
        if (this.delegate == null) {
            this.delegate = new e.b.a.b<>(this);
        }
        return this.delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e.b.a.b<? extends BaseFragment> delegate = this.getDelegate();
        delegate.a(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super.onSaveInstanceState() is not called here, unlike in BaseSupportFragment.
        this.restoring = true;
        this.getDelegate().b(outState);
        this.getDelegate().e();
    }
}
