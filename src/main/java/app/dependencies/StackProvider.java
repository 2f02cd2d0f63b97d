/*
 * Builds stack-side parts by kind: the secondary content pipeline, a composite navigator, a badge
 * repository, and for any other kind the current site configuration.
 */
package app.dependencies;

import app.api.SiteConfiguration;
import app.badge.BadgeRepository;
import app.badge.BadgeSource;
import app.content.CompositeContentNavigator;
import app.content.ContentNavigator;
import app.content.MultiContentController;
import app.events.EventBus;
import content.pipeline.ContentRequestPipeline;

public final class StackProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DependencyContainer host;

    public StackProvider(DependencyContainer host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Same pipeline class as ContentProvider's kind 0, but with the secondary
                // createContentStack reference and its own handler objects; both share the
                // container's two event buses.
                return new ContentRequestPipeline(host.coroutineScope, new SecondaryCreateContentStackRef(2, host, DependencyContainer.class, "createContentStack", "createContentStack(ZLjava/lang/String;)Lmodolabs/kurogo/content/stack/ContentStack;", 0), new EventHandler(host, 1), new NavigationHandler(host, 0), (EventBus) host.navigationEvents.getValue(), (EventBus) host.requestEvents.getValue(), new PipelineFailureHandler(host, 0));
            case 1:
                // The multi-content controller comes first and the content router second in the
                // composite's array.
                ContentNavigator[] navigators = {(MultiContentController) host.multiContentController.getValue(), host.getContentRouter()};
                return new CompositeContentNavigator(navigators);
            case 2:
                return new BadgeRepository((BadgeSource) host.badgeSource.getValue());
            default:
                // Returns whatever site configuration is current when invoke() runs.
                return (SiteConfiguration) host.getSiteState().siteConfig.getValue();
        }
    }
}
