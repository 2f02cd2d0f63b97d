/*
 * An immutable pair of a module id and its parent id, compared and hashed on both fields.
 */
package app.api;

/** A module the hello lists, with the module it belongs under (null at the top). */
public final class ModuleInfo {
    public final String id;
    public final String parentId;

    public ModuleInfo(String id, String parentId) {
        this.id = id;
        this.parentId = parentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModuleInfo)) return false;
        ModuleInfo that = (ModuleInfo) other;
        // Objects.equals accepts null on either side, so two top-level modules with the same id
        // are equal.
        return java.util.Objects.equals(id, that.id) && java.util.Objects.equals(parentId, that.parentId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, parentId);
    }

    @Override
    public String toString() {
        return "ModuleInfo(id=" + id + ", parentId=" + parentId + ")";
    }
}
