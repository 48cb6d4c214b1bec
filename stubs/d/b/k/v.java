// Stand-in for appcompat's AppCompatDialogFragment under its shrunk name d.b.k.v: is an androidx.appcompat.app.AppCompatDialogFragment.
// The real lifecycle methods call their shrunk names (H onDestroy, L onPause, N onStart, b onCreate, a onAttach, onCreateView and
// onViewCreated); where the app writes F (mCalled) in place of the super call, that call is made here.
package d.b.k;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

public class v extends AppCompatDialogFragment {
    // mCalled
    public boolean F;
    // mDialog, taken when the fragment starts
    public Dialog f0;
    // mTag, taken when the fragment attaches
    public String y;

    @Override
    public void onAttach(Context context) {
        y = getTag();
        a(context);
    }

    // onAttach
    public void a(Context context) {
        super.onAttach(context);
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

    // getActivity
    public FragmentActivity h() {
        return getActivity();
    }

    // getArguments
    public Bundle n() {
        return getArguments();
    }

    // getContext
    public Context s() {
        return getContext();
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
}
