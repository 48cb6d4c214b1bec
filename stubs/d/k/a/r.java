// Stand-in for the fragment library's FragmentTransaction under its shrunk name d.k.a.r: holds an androidx.fragment.app.FragmentTransaction.
package d.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class r {
    public final FragmentTransaction transaction;

    public r(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    // commitAllowingStateLoss: ActivityAuthCallbacks commits in onActivityStarted, where a plain
    // commit is refused after a return from the background
    public int a() {
        return transaction.commitAllowingStateLoss();
    }

    // doAddOp: opcmd 1 adds, 2 replaces
    public void a(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }
}
