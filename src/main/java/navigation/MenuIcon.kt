package navigation

import androidx.annotation.DrawableRes

/** A bottom navigation icon, plain and selected. */
data class MenuIcon(
    @JvmField @DrawableRes val iconRes: Int,
    @JvmField @DrawableRes val selectedIconRes: Int,
)
