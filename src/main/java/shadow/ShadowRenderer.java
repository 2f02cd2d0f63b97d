package shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    /**
     * These static arrays are shared by every renderer.
     */
    public static final int[] ambientColors = new int[3];
    public static final float[] ambientStops = new float[]{0.0F, 0.5F, 1.0F};
    public static final int[] spotColors = new int[4];
    /**
     * The first two stops both sit at 0, so the first color gives a hard start before the
     * gradient.
     */
    public static final float[] spotStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    public final Path shadowPath = new Path();
    public final Paint cornerPaint = new Paint();
    public final Paint edgePaint = new Paint();
    /**
     * Same base color at alpha 68, 20 and 0 for the start, middle and end of the ambient fade.
     */
    public final int ambientStartAlpha  = ColorUtils.setAlphaComponent(-16777216, 68);
    public final int ambientMidAlpha = ColorUtils.setAlphaComponent(-16777216, 20);
    public final int ambientEndAlpha  = ColorUtils.setAlphaComponent(-16777216, 0);
    public final Paint fillPaint;
    public final Paint shadowPaint;

    public ShadowRenderer() {
        this.edgePaint.setColor(this.ambientStartAlpha);
        this.cornerPaint.setColor(0);
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Copies fillPaint's settings as they are now; later changes to fillPaint do not reach
        // shadowPaint.
        this.shadowPaint = new Paint(this.fillPaint);
    }
}
