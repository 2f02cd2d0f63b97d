/*
 * Turns a flow of API site configurations into a flow of app.site.SiteConfig colour triples. The
 * mapping and de-duplication are built once in the constructor, and collect only subscribes the
 * caller to that prepared flow.
 */
package app.dependencies;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The site configurations, without repeats, as the navigation menu's colours: its menu style's
 * background, text and link colours.
 */
public final class MappedContentStackFlow implements SiteConfigSource {
    public final Flow source;

    public MappedContentStackFlow(Flow source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        // Each value must be an app.api.SiteConfig with a non-null siteStyle and menuStyle, or the
        // cast or field read fails during collection.
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> colours = (config, continuation) -> {
            app.theme.MenuStyle style = ((app.api.SiteConfig) config).siteStyle.menuStyle;
            return new app.site.SiteConfig(style.backgroundColor, style.textColor, style.linkColor);
        };
        // distinctUntilChanged comes after map, so two configs that differ elsewhere but give
        // equal colours produce one emission.
        this.source = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.map(source, colours));
    }

    @Override
    public final Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return source.collect(collector, continuation);
    }
}
