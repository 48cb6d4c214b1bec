/*
 * Connects a ValueAnimator to one DayInfoView; each update passes the animator itself, so the view
 * reads the current animated value from it rather than receiving a number.
 */
package app.dayinfo.pie;

import android.animation.ValueAnimator;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;

/**
 * Forwards every arrow rotation animation frame to the view.
 */
public class RotationAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final DayInfoView view;

    public RotationAnimationListener(DayInfoView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.onRotationAnimationUpdate(animation);
    }
}
