package app.api

/** The actions a page can ask of the app; [ActionType] tells them apart (ActionTypeSwitchMap). */
object ActionTable {
    enum class ActionType { NAVIGATE, EXECUTE }
}
