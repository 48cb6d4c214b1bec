/*
 * Starts the app the way the launcher would and prints and renders whatever screen it settles on.
 * The launch intent comes from the package manager, so the manifest decides the first activity.
 * Any chain of activities that finish after starting another is followed to its end. The final
 * decor view tree is then printed depth first and drawn into target/start.png.
 */
package com.jalroro.pregnancy.periodtracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the launcher activity as Android would (the application first),
 * prints the visible text of every shown view and writes target/start.png.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher;
        try {
            // The class is looked up by name at run time, so a launcher class that is absent ends
            // the run with a message instead of an error.
            launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher " + launch.getComponent().getClassName()
                    + " does not compile yet, so the app cannot start.");
            return;
        }
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Drains posted main-looper work so that a redirect posted during setup has run before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        // As Android would, an activity that hands on to another and finishes gives way to it.
        Intent next;
        // Each pass builds the next activity with the intent it was started with. An activity that
        // finishes without starting another stays as the result.
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(activity.getWindow().getDecorView(), "");
        View root = activity.getWindow().getDecorView();
        // Clamped to at least 1 because createBitmap rejects a zero width or height, which a view
        // that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + " written to target/start.png");
    }

    private static void print(View view, String indent) {
        // Returning here skips the whole subtree, so the children of a GONE or INVISIBLE group are
        // never printed.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Empty TextViews are left out, and each nesting level adds two spaces of indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
