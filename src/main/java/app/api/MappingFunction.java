/*
 * Single-argument function whose behaviour is set by kind. It either turns a URL object into its
 * string, keeps only section lists that are non-empty, or exposes a screen state's items as
 * LiveData.
 */
package app.api;

public final class MappingFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The variable is declared as AbstractUrl, but the cast requires a RenviTro.
                app.renvitro.AbstractUrl url = (app.renvitro.RenviTro) obj;
                // A null argument throws a NullPointerException here instead of producing null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "it");
                return url.toUrlString();
            }
            case 1: {
                SectionList sectionList = (SectionList) obj;
                // Both null and an empty list map to null, so a caller receives only lists that
                // hold at least one item.
                return (sectionList != null && !sectionList.items.isEmpty()) ? sectionList : null;
            }
            default: {
                app.state.ScreenState screenState = (app.state.ScreenState) obj;
                // Any kind other than 0 or 1 lands here.
                return androidx.lifecycle.FlowLiveDataConversions.asLiveData(screenState.items);
            }
        }
    }
}
