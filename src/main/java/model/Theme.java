package model;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The app's colours as the toolbar reads them (the user-menu icon follows the navigation bar colour). */
public final class Theme {
    public final Colors colors;

    public Theme(Colors colors) {
        this.colors = colors;
    }

    /** The colours of the app's bars, as colour ints. */
    public static final class Colors {
        public final int navigationBarColor;

        public Colors(int navigationBarColor) {
            this.navigationBarColor = navigationBarColor;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Colors && ((Colors) other).navigationBarColor == this.navigationBarColor);
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.navigationBarColor);
        }

        @Override
        public String toString() {
            return "Colors(navigationBarColor=" + this.navigationBarColor + ")";
        }
    }

    /** Holds the theme the app currently shows; null until one is published. */
    public static final class Repository {
        public final MutableStateFlow<Theme> currentTheme = StateFlowKt.MutableStateFlow(null);

        public void publish(Theme theme) {
            this.currentTheme.setValue(theme);
        }
    }

    /** The app's theme repository. */
    public static final Repository repository = new Repository();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Theme && ((Theme) other).colors.equals(this.colors));
    }

    @Override
    public int hashCode() {
        return this.colors.hashCode();
    }

    @Override
    public String toString() {
        return "Theme(colors=" + this.colors + ")";
    }
}
