package app.dayinfo.pie;

import android.animation.ValueAnimator;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;

/**
 * Forwards every bounds animation frame to the view.
 */
public class BoundsAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final DayInfoView view;

    public BoundsAnimationListener(DayInfoView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.onBoundsAnimationUpdate(animation);
    }
}
