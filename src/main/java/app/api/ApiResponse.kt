package app.api

import app.json.JsonUtils
import com.fasterxml.jackson.databind.JsonNode

/** An answer that carries navigation: the hello, or a module's API response. */
interface ContentResponse {
    val navigation: TabNavigation?
}

/**
 * A module's API response to a content request: where it leads ([url]), the module that answered,
 * the navigation it asks for, the panel to show it in and its [status].
 */
class ApiResponse(
    val url: String?,
    val moduleId: String?,
    override val navigation: TabNavigation?,
    val panelType: String?,
    val status: String?,
) : ContentResponse {
    companion object {
        /** Reads a module response: the "response" payload of an API answer, or the answer itself. */
        @JvmStatic
        fun fromJson(root: JsonNode): ApiResponse {
            val response = root.get("response")?.takeIf { it.isObject } ?: root
            val tabs = response.get("tabInfo")?.get("tabs")
            val navigation = when {
                tabs == null || !tabs.isArray -> null
                tabs.size() == 0 -> NoTabNavigation.INSTANCE
                else -> TabbedNavigation(ArrayList(tabs.map { tab ->
                    TabInfo(JsonUtils.getText("id", tab), JsonUtils.getText("title", tab), JsonUtils.getText("rootURL", tab),
                        JsonUtils.getText("iconType", tab), JsonUtils.getText("navbarImage", tab))
                }))
            }
            return ApiResponse(
                url = JsonUtils.getText("url", response),
                moduleId = JsonUtils.getText("moduleId", response) ?: JsonUtils.getText("module", response),
                navigation = navigation,
                panelType = JsonUtils.getText("panelType", response),
                status = JsonUtils.getText("status", response) ?: JsonUtils.getText("command", root),
            )
        }
    }
}

/** The module logged the user out. */
fun ApiResponse.isLogout(): Boolean = status == "logout"

/** The module refused the request for want of authorization. */
fun ApiResponse.isUnauthorized(): Boolean = status == "unauthorized"

/** The module needs the user to log in first. */
fun ApiResponse.requiresLogin(): Boolean = status == "login_required" || status == "loginRequired"
