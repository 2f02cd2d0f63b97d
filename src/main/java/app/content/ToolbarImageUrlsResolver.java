package app.content;

import java.util.ArrayList;
import links.AppUrlParser;
import model.TabConfiguration;
import app.api.TabInfo;
import model.TabbedConfiguration;

/**
 * Resolves toolbar image URLs. A tabbed configuration gives one per tab. Any other configuration
 * gives a single result from the initial image URL.
 */
@n4.e_2(c = "welbemex.kurogo.content.Modo4ContentInitializer$initialize$toolbarImageUrls$2", f = "Modo4ContentInitializer.kt", l = {}, m = "invokeSuspend")
public final class ToolbarImageUrlsResolver extends n4.g_2 implements u4.q_2 {

    public TabConfiguration tabConfiguration;
    public String initialImageUrl;

    public ToolbarImageUrlsResolver(int arity, l4.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h4.h_2.b(result);
        TabConfiguration tabConfigs = this.tabConfiguration;
        String initImageUrl = this.initialImageUrl;
        // For a tabbed configuration the initial image URL is ignored, and the list keeps tab
        // order.
        if (tabConfigs instanceof TabbedConfiguration) {
            ArrayList tabInfos = ((TabbedConfiguration) tabConfigs).tabInfos;
            ArrayList mappedTabInfoImages = new ArrayList<>(i4.i_2.s(tabInfos));
            int size = tabInfos.size();
            int tab = 0;
            while (tab < size) {
                Object it = tabInfos.get(tab);
                tab++;
                // The parse result is added as is. A null entry keeps its slot and does not shift
                // later tabs.
                mappedTabInfoImages.add(AppUrlParser.parse(((TabInfo) it).navBarImage));
            }
            return mappedTabInfoImages;
        }
        return E4.J_2.k(AppUrlParser.parse(initImageUrl));
    }

    @Override
    public final Object e(Object tabConfigs, Object initImageUrl, Object continuation) {
        ToolbarImageUrlsResolver resolver = new ToolbarImageUrlsResolver(3, (l4.e_2) continuation);
        resolver.tabConfiguration = (TabConfiguration) tabConfigs;
        resolver.initialImageUrl = (String) initImageUrl;

        return resolver.invokeSuspend(h4.l_2.a);
    }
}
