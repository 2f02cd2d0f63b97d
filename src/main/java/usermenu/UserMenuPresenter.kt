package usermenu

import app.api.UserMenuApiResponse

/** Shows the user menu the server describes. */
fun interface UserMenuPresenter {
    fun present(menu: UserMenuApiResponse)
}
