// Stand-in for the fragment library's DialogFragment under its shrunk name d.k.a.c_2: is an androidx.fragment.app.DialogFragment.
// The real lifecycle methods call their shrunk names (H onDestroy, L onPause, N onStart, b onCreate, a onCreateView and
// onViewCreated); where the app writes F (mCalled) in place of the super call, that call is made here.
package d.k.a;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public class c_2 extends DialogFragment {
    // mArguments
    public Bundle g;
    // mCalled
    public boolean F;
    // mDialog, taken when the fragment starts
    public Dialog f0;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        g = args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
    }

    // onCreate
    public void b(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    // onCreateView
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    // onViewCreated
    public void a(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        f0 = getDialog();
        N();
    }

    // onStart
    public void N() {
    }

    @Override
    public void onPause() {
        super.onPause();
        L();
    }

    // onPause
    public void L() {
    }

    @Override
    public void onDestroy() {
        H();
        super.onDestroy();
    }

    // onDestroy
    public void H() {
    }

    // setArguments
    public void e(Bundle args) {
        setArguments(args);
    }

    // getContext
    public android.content.Context s() {
        return getContext();
    }

    // getResources
    public Resources B() {
        return getResources();
    }

    // getString
    public String a(int resId) {
        return getString(resId);
    }

    // setStyle
    public void a(int style, int theme) {
        setStyle(style, theme);
    }

    // setCancelable
    public void e(boolean cancelable) {
        setCancelable(cancelable);
    }

    // dismiss
    public void V() {
        dismiss();
    }

    // dismissInternal, called as a(false, false): dismiss
    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }
}
