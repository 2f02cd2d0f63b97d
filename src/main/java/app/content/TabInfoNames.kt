package app.content

import app.api.TabInfo
import app.tabs.TabType

// The names the content manager reads a hello tab by (the types stay those of TabInfo's fields).

/** The label of a hello tab. */
val TabInfo.displayName get() = title

/** The icon name of a hello tab. */
val TabInfo.icon get() = iconName

/** The hello gives no tab types: the "messaging" tab shows messages, every other one web pages. */
val TabInfo.type: String
    get() = if (id == "messaging") TabType.Messaging.typeName else TabType.Web.typeName
