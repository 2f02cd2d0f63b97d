package app.mappers;

/** Whether a navigation menu is available: true once menu data is present. */
public final class MenuAvailabilityMapper implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public final int kind;

    public MenuAvailabilityMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object menuData) {
        return menuData != null;
    }
}
