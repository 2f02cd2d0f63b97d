/*
 * Derives toolbar image URLs from the tab configuration. A tabbed configuration yields one parsed
 * navBarImage per tab in tab order, and any other configuration yields a one-element list parsed
 * from the initial image URL. invoke converts the navigation argument with TabConfiguration.from,
 * stores it with the initial URL in a fresh instance and runs the body at once.
 */
package app.content;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import links.AppUrlParser;
import model.TabConfiguration;
import app.api.TabInfo;
import model.TabbedConfiguration;

@DebugMetadata(c = "welbemex.kurogo.content.Modo4ContentInitializer$initialize$toolbarImageUrls$2", f = "Modo4ContentInitializer.kt", l = {}, m = "invokeSuspend")
public final class ToolbarImageUrlsResolver extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public TabConfiguration tabConfiguration;
    public String initialImageUrl;

    public ToolbarImageUrlsResolver(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TabConfiguration tabConfigs = this.tabConfiguration;
        String initImageUrl = this.initialImageUrl;
        // Only TabbedConfiguration gets per-tab images; every other configuration, a null one
        // included, falls through to the single initial image.
        if (tabConfigs instanceof TabbedConfiguration) {
            ArrayList tabInfos = ((TabbedConfiguration) tabConfigs).tabInfos;
            ArrayList mappedTabInfoImages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabInfos, 10));
            int size = tabInfos.size();
            int tab = 0;
            while (tab < size) {
                Object it = tabInfos.get(tab);
                tab++;
                // Entry i comes from tab i, so the list lines up with tab positions. With three
                // tabs the list has three entries, and a parse that yields null leaves a null
                // entry.
                mappedTabInfoImages.add(AppUrlParser.parse(((TabInfo) it).navBarImage));
            }
            return mappedTabInfoImages;
        }
        return CollectionsKt.listOf(AppUrlParser.parse(initImageUrl));
    }

    @Override
    public final Object invoke(Object navigation, Object initImageUrl, Object continuation) {
        // The hello's navigation (app.api.TabNavigation) as the toolbar reads it.
        Object tabConfigs = TabConfiguration.from(navigation);
        ToolbarImageUrlsResolver resolver = new ToolbarImageUrlsResolver(3, (Continuation) continuation);
        resolver.tabConfiguration = (TabConfiguration) tabConfigs;
        resolver.initialImageUrl = (String) initImageUrl;

        return resolver.invokeSuspend(Unit.INSTANCE);
    }
}
