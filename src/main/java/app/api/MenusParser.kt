/*
 * Parses a menus answer into a UserMenuPayload. invoke checks the command and hands the "response"
 * node to fromNode, which builds the navigation menu and the user menu from their objects; each is
 * null when its key is missing. Both menus read their sections through the same sections helper.
 */
package app.api

import app.json.JsonUtils
import app.json.JsonUtils.getLong
import app.json.JsonUtils.getString
import com.fasterxml.jackson.databind.JsonNode

/**
 * Reads the site's menus answer (command "menus"): its navigation menu (sections of links, site
 * search form, footer) and its user menu, in the shape NavigationJsonSerializer stores them.
 */
object MenusParser : (String) -> UserMenuPayload {
    override fun invoke(json: String): UserMenuPayload {
        val root = JsonUtils.parse(json)
        // Runs before "response" is read, so an answer to another command is not parsed as menus.
        UnexpectedCommandException.CommandValidator.check(root, "menus")
        return fromNode(root.get("response"))
    }

    /** The menus of [node]: an answer's response, or the stored form. */
    @JvmStatic
    fun fromNode(node: JsonNode): UserMenuPayload = UserMenuPayload(
        node.get("navigation")?.let { menu ->
            NavigationMenu(
                getString("title", menu), getString("image", menu), sections(menu),
                menu.get("siteSearchForm")?.let {
                    SiteSearchForm(getString("actionURL", it), getString("textInputName", it), getString("textInputPlaceholder", it))
                },
                menu.get("footer")?.let {
                    // The height is read as a long and narrowed with toInt; a missing height stays
                    // null.
                    MenuFooter(getString("html", it), getString("siteText", it), getString("siteTextURL", it), getLong("height", it)?.toInt())
                },
                getString("titleOpen", menu), getString("titleClose", menu),
            )
        },
        node.get("user")?.let { user ->
            UserMenuApiResponse(
                getString("title", user) ?: "", getString("image", user), sections(user),
                getString("titleOpen", user), getString("titleClose", user), null,
            )
        },
    )

    /**
     * Each section becomes a MenuSection of its title and links, and each link takes its six
     * string fields by name.
     */
    private fun sections(node: JsonNode): List<MenuSection> = JsonUtils.mapArray(node.get("sections")) { section: JsonNode ->
        MenuSection(getString("title", section), JsonUtils.mapArray<MenuLink>(section.get("links")) { link: JsonNode ->
            MenuLink(
                getString("id", link), getString("title", link), getString("subtitle", link),
                getString("url", link), getString("image", link), getString("imageAlt", link),
            )
        })
    }
}
