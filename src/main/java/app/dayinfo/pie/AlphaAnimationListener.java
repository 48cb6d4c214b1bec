/*
 * Forwards each frame of a ValueAnimator to the DayInfoView given at construction, passing the
 * animator itself to its onAlphaAnimationUpdate.
 */
package app.dayinfo.pie;

import android.animation.ValueAnimator;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;

public class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final DayInfoView view;

    public AlphaAnimationListener(DayInfoView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.onAlphaAnimationUpdate(animation);
    }
}
