/*
 * Radio button that can tint its button from the current theme's colors instead of an explicit
 * tint. setUseMaterialThemeColors turns this on or off and builds a four-state tint list once,
 * caching it in tintList. onAttachedToWindow reapplies that list when the flag is on but no tint
 * is set.
 */
package app.ui.tint;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class ThemedRadioButton extends AppCompatRadioButton {
    public boolean useMaterialThemeColors;
    public ColorStateList tintList;

    public ThemedRadioButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Rows run enabled-checked, enabled-unchecked, disabled-checked, disabled-unchecked, in the
     * same order as the colors built below. A ColorStateList uses the first row that matches.
     */
    public static final int[][] stateList = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    private ColorStateList getMaterialThemeColorsTintList() {
        // The colors are resolved only on first use and reused afterwards, so a theme change after
        // that point does not alter them.
        if (this.tintList == null) {
            // Colors resolved from theme attributes
            int checkedColor = MaterialColors.getColor(this, 2130968801);
            int uncheckedColor = MaterialColors.getColor(this, 2130968820);
            int backgroundColor = MaterialColors.getColor(this, 2130968843);
            // Each color is laid over the background at an alpha: full for checked, 0.54 for
            // unchecked, and 0.38 for both disabled states, so a disabled button looks the same
            // whether checked or not.
            this.tintList = new ColorStateList(stateList, new int[]{MaterialColors.layer(backgroundColor, checkedColor, 1.0f), MaterialColors.layer(backgroundColor, uncheckedColor, 0.54f), MaterialColors.layer(backgroundColor, uncheckedColor, 0.38f), MaterialColors.layer(backgroundColor, uncheckedColor, 0.38f)});
        }
        return this.tintList;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This is skipped when a tint is already present, so a tint set elsewhere is not
        // overwritten on attach.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }
}
