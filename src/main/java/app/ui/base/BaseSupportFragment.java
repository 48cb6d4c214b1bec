package app.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import d.b.k.v;

/**
 * Base class for {@link v} fragments that forward their lifecycle to an {@link e.b.a.b} delegate.
 */
public class BaseSupportFragment extends v {
    /**
     * Set once the instance state has been saved, cleared again on resume.
     */
    public boolean restoring;
    public e.b.a.b<? extends BaseSupportFragment> delegate;

    @Override
    public void H() {
        // Sets F directly; super.H() is not called.
        F = true;

        if (h().isFinishing()) {
            this.getDelegate().c();
        } else {
            // A destroy that follows a state save skips c() once and clears the flag.
            if (restoring) {
                this.restoring = false;
                return;
            }

            boolean parentRemoving = false;
            // Walks up the parent chain through v and stops at the first parent that has m set.
            for (Fragment p = v; !parentRemoving && p != null; p = p.v) {
                parentRemoving = p.m;
            }

            // c() runs when this fragment or any parent has m set.
            if (m || parentRemoving) {
                this.getDelegate().c();
            }
        }
    }

    @Override
    public void M() {
        F = true;
        // Resume clears the flag, so a later H() can reach c() again.
        this.restoring = false;
        this.getDelegate().a();
    }

    @Override
    public void J() {
        super.J();
        this.getDelegate().e();
        this.getDelegate().d();
    }

    @Override
    public void O() {
        super.O();
        this.getDelegate().e();
    }

    public e.b.a.b getDelegate() {
        if (this.delegate == null) {
            this.delegate = new e.b.a.b<>(this);
        }
        return this.delegate;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        e.b.a.b<? extends BaseSupportFragment> delegate = this.getDelegate();
        delegate.a(savedInstanceState);
    }

    @Override
    public void d(Bundle outState) {
        super.d(outState);
        // Set after the state is saved so that the next H() skips c().
        this.restoring = true;
        this.getDelegate().b(outState);
        this.getDelegate().e();
    }
}
