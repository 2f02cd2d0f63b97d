package viewmodel

import androidx.annotation.DrawableRes

/** One bottom navigation item: its position, tab id, label, icons and click action. */
class MenuItemViewModel(
    @JvmField val index: Int,
    @JvmField val id: String?,
    @JvmField val title: String?,
    @JvmField @DrawableRes val iconRes: Int?,
    @JvmField @DrawableRes val selectedIconRes: Int?,
    private val onClick: (MenuItemViewModel) -> Unit,
) {
    @Volatile
    var isEnabled: Boolean = true

    fun click() {
        if (isEnabled) onClick(this)
    }
}
