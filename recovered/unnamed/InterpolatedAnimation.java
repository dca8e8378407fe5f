/*
 * Holds an animation's type, duration and optional interpolator, plus a mutable raw progress that
 * getInterpolatedProgress maps through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InterpolatedAnimation
{
    public final Interpolator interpolator;
    public final long duration;
    public float progress;
    public final int type;

    public InterpolatedAnimation(int type, final Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    /**
     * Fixed at 1 here; subclasses may override it.
     */
    public float getScale() {
        return 1.0F;
    }

    public long getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Without an interpolator the raw value is returned unchanged, so 0.25 stays 0.25. Progress is
     * 0 until setProgress is called, and no range check is applied.
     */
    public float getInterpolatedProgress() {
        float interpolated = progress;
        if (interpolator != null) {
            interpolated = interpolator.getInterpolation(interpolated);
        }
        return interpolated;
    }
}
