package app.common.lib.base.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dagger.android.AndroidInjection;
import e.h.a.a.k.usecase.CycleIdentifier;

import java.util.Date;

/**
 * Static helpers shared by the screens: injection, sizes, the keyboard, dates and the outside
 * pages the app opens.
 */
public final class Preconditions {

    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }

    /**
     * Rounded to whole pixels for the screen's density.
     */
    public static int dpToPx(Resources resources, float dp) {
        return Math.round(dp * resources.getDisplayMetrics().density);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The date alone, in the device's locale format.
     */
    public static String formatDate(Context context, Date date) {
        return DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * Hands the user's id to whatever app the user picks to send the feedback.
     */
    public static void openFeedbackForm(Context context, CycleIdentifier identifier) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, identifier.toString());
        context.startActivity(intent);
    }

    /**
     * The app's own page in the store.
     */
    public static void openNavigation(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }
}
