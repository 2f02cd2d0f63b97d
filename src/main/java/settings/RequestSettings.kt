package settings

/** The loading flags of a tab while a request runs in it. */
interface RequestSettings {
    var isLoadingContent: Boolean

    /** While a request loads, resuming the activity does not reload the page. */
    var suppressesReload: Boolean
}
