package shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    /**
     * These static arrays are shared by every renderer.
     */
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = new float[]{0.0F, 0.5F, 1.0F};
    public static final int[] cornerColors = new int[4];
    /**
     * The first two stops both sit at 0, so the first color gives a hard start before the
     * gradient.
     */
    public static final float[] cornerPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    public final Path shadowPath = new Path();
    public final Paint transparentPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    /**
     * Same base color at alpha 68, 20 and 0 for the start, middle and end of the shadow fade.
     */
    public final int shadowStartColor  = ColorUtils.setAlphaComponent(Color.BLACK, 68);
    public final int shadowMiddleColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
    public final int shadowEndColor  = ColorUtils.setAlphaComponent(Color.BLACK, 0);
    public final Paint cornerShadowPaint;
    public final Paint edgeShadowPaint;

    public ShadowRenderer() {
        this.shadowPaint.setColor(this.shadowStartColor);
        this.transparentPaint.setColor(Color.TRANSPARENT);
        this.cornerShadowPaint = new Paint(Paint.DITHER_FLAG);
        this.cornerShadowPaint.setStyle(Paint.Style.FILL);
        // Copies cornerShadowPaint's settings as they are now; later changes to it do not reach
        // edgeShadowPaint.
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
    }
}
