package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Base class for {@link AppCompatDialogFragment} fragments that forward their lifecycle to an {@link e.b.a.b} delegate.
 */
public class BaseSupportFragment extends AppCompatDialogFragment {
    /**
     * Set once the instance state has been saved, cleared again on resume.
     */
    public boolean restoring;
    public e.b.a.b<? extends BaseSupportFragment> delegate;

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (getActivity().isFinishing()) {
            this.getDelegate().c();
        } else {
            // A destroy that follows a state save skips c() once and clears the flag.
            if (restoring) {
                this.restoring = false;
                return;
            }

            boolean parentRemoving = false;
            // Walks up the parent chain and stops at the first parent that is being removed.
            for (Fragment p = getParentFragment(); !parentRemoving && p != null; p = p.getParentFragment()) {
                parentRemoving = p.isRemoving();
            }

            // c() runs when this fragment or any parent is being removed.
            if (isRemoving() || parentRemoving) {
                this.getDelegate().c();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume clears the flag, so a later onDestroy() can reach c() again.
        this.restoring = false;
        this.getDelegate().a();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.getDelegate().e();
        this.getDelegate().d();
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
        e.b.a.b<? extends BaseSupportFragment> delegate = this.getDelegate();
        delegate.a(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Set after the state is saved so that the next onDestroy() skips c().
        this.restoring = true;
        this.getDelegate().b(outState);
        this.getDelegate().e();
    }
}
