/*
 * Computes where a two-dimensional fling or a fixed scroll ends and how long it lasts. A static
 * block fills a 101-entry curve table and sets the factor that decelerate applies. fling turns the
 * combined speed into a duration and a distance through power laws of the deceleration rate. It
 * can add leftover speed from an unfinished fling, and it clamps the end point to the given
 * bounds.
 */
package app.scroll;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class FlingScroller {
    /**
     * About 2.73 (ln 0.75 ≈ -0.288 over ln 0.9 ≈ -0.105); fling uses 1/(rate-1) as the duration
     * exponent and rate/(rate-1) as the distance exponent.
     */
    public static float DECELERATION_RATE = (float) (Math.log(0.75) / Math.log(0.9));
    public float mCurrentVelocity;
    public static float INFLEXION = 0.4f;
    public static float INFLEXION_COMPLEMENT = (1.0f - INFLEXION);
    public int currX;
    public int currY;
    public Interpolator interpolator;
    private static final int NB_SAMPLES = 100;
    /**
     * Entry i is coef + x³ at the x where the static block's cubic equals i/100; entry 100 is
     * forced to 1.
     */
    public static final float[] p_values = new float[101];

    public static float splineNormalization = 1.0f;
    public static float splineScale = 8.0f;



    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public boolean flywheel;
    public float mFlingDeceleration;

    static final int NORMAL=0;
    static final int FLING=1;

    public int mode;
    public boolean finished = true;
    public float deltaX;
    public float deltaY;
    public float durationReciprocal;
    public long startTime;
    public int duration;
    public int startX;
    public int startY;
    public int finalX;
    public int finalY;
    public static float REFERENCE_VELOCITY = 800.0f;

    public final float mPhysicalCoeff;

    // Precomputes the spline position table by bisection.
    static {
        // x_min is kept between samples: targets rise with i, so each search starts at the
        // previous solution.
        float x_min = 0.0f;
        for (int i = 0; i <= NB_SAMPLES; i++) {
            float alpha = (float) i / NB_SAMPLES;
            float x_max = 1.0f;
            for (; ; ) {
            float x = x_min + (x_max - x_min) / 2.0f;
                float iX = 1.0f - x;
                float coef = 3.0f * x * iX;
                float tX = coef * (x * INFLEXION_COMPLEMENT + iX * INFLEXION) + (x * x * x);
                if (Math.abs(tX - alpha) < 1e-05) {
                    p_values[i] = coef + (x * x * x);
                    break;
                }
                if (tX > alpha) {
                    x_max = x;
                } else {
                    x_min = x;
                }
            }
        }
        p_values[NB_SAMPLES] = 1.0f;
        // splineNormalization is still 1 here; decelerate(1) ≈ 0.99942 (ix = 8, exp(-7) ≈
        // 0.00091), so the factor becomes ≈ 1.00058.
        splineNormalization = 1.0f / decelerate(1.0f);
    }
    public FlingScroller(Context context, Interpolator interpolator,boolean flywheel){
        this.interpolator=interpolator;
        mPhysicalCoeff = context.getResources().getDisplayMetrics().density * 160.0f;
        // Earth's gravity in inches/s^2, scaled by pixels per inch and scroll friction
        mFlingDeceleration = mPhysicalCoeff * 386.0878f * ViewConfiguration.getScrollFriction();
        this.flywheel=flywheel;
    }
    public void fling(final int startX, final int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY) {
        // With flywheel on and a fling still running, the old fling's remaining speed is added if
        // it points the same way on both axes.
        if (this.flywheel && !this.finished) {
            final float oldVel = mCurrentVelocity - (mFlingDeceleration * (int)(AnimationUtils.currentAnimationTimeMillis() - startTime)/2000.0f);
            final float dx = (finalX - this.startX) ;
            final float dy = (finalY - this.startY) ;
            // A zero-length old fling gives NaN components; signum(NaN) equals nothing, so nothing
            // is added.
            final float hyp = (float) Math.sqrt(dx * dx + dy * dy);
            final float oldVelocityX = dx / hyp * oldVel;
            final float oldVelocityY = dy / hyp * oldVel;
            if (Math.signum(velocityX) == Math.signum(oldVelocityX)) {
                if (Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                    velocityX = (int) (velocityX + oldVelocityX);
                    velocityY = (int) (velocityY + oldVelocityY);
                }
            }
        }
        this.mode = FLING;
        this.finished = false;

        mCurrentVelocity = (float) Math.sqrt(velocityX * velocityX + velocityY * velocityY);

        // Duration in ms is 1000 * (0.4v/800)^(1/(rate-1)); v = 4000 gives 2^0.578 ≈ 1.49, so 1492
        // ms, while v = 0 gives log(0) = -Infinity and 0 ms.
        duration = (int) (1000.0f * Math.exp(Math.log(mCurrentVelocity * INFLEXION / REFERENCE_VELOCITY)/ (DECELERATION_RATE - 1.0D)));

        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX= startX;
        this.startY= startY;
        float vX = 1.0f;
        float vY = 1.0f;
        // Zero speed keeps the direction at 1, 1, but the distance is then 0, so the end point
        // equals the start.
        if (mCurrentVelocity != 0.0f) {
            vX = velocityX / mCurrentVelocity;
            vY = velocityY / mCurrentVelocity;
        }
        // Distance is 800 * (0.4v/800)^(rate/(rate-1)), truncated to whole pixels; v = 4000 gives
        // about 800 * 2^1.578 ≈ 2388.
        float flingDistance = (int) (REFERENCE_VELOCITY *
                Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0)
                        * Math.log(INFLEXION *
                                mCurrentVelocity / REFERENCE_VELOCITY)));
        this.minX= minX;
        this.maxX= maxX;
        this.minY= minY;
        this.maxY= maxY;
        finalX = Math.round(vX * flingDistance) + startX;
        finalY = Math.round(flingDistance * vY) + startY;
        // Adjust end points for limits
        finalX = Math.min(finalX,this.maxX);
        // Applying max after min makes minX win if the bounds are inverted; the same holds for Y.
        finalX = Math.max(finalX,this.minX);

        finalY = Math.min(finalY,this.maxY);
        finalY = Math.max(finalY,this.minY);
    }
    /**
     * t is scaled by 8; below ix = 1 the curve is ix - (1 - e^-ix), and above it the curve
     * approaches 1 exponentially. 0.36787945 is e^-1, the lower branch's value at ix = 1, so the
     * two branches meet.
     */
    public static float decelerate(final float t) {
        final float ix = t * splineScale;
        final float value;
        if (ix < 1.0f) {
            value = ix - (1.0f - (float) Math.exp(-ix));
        } else {
            final float start = 0.36787945f;
            final float expIxSubOneNegative = (float) Math.exp(1.0f - ix);
            value = (1.0f - expIxSubOneNegative) * 0.63212055f + start;
        }

        return value * splineNormalization;
    }
    public void startScroll(int startX, int startY, int dx, int dy,int duration){
        this.mode= NORMAL;
        this.finished= false;
        this.duration=duration;
        this.startTime= AnimationUtils.currentAnimationTimeMillis();
        this.startX=startX;
        this.startY=startY;
        this.finalX=startX+dx;
        this.finalY=startY+dy;
        this.deltaX=dx;
        this.deltaY=dy;
        // A zero duration makes this Infinity.
        this.durationReciprocal=1.0f/this.duration;

    }

}
