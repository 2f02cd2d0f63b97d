/*
 * Supplies a UI-side object by type code: 0 a response handler chain, 1 a composite link handler,
 * 2 a KeyManager over key storage, 3 the active content delegate. Any other code clears a view's
 * click listener. For codes 0 to 3 the target must be the dependency container, and for the
 * default it must be a View. updateToolbar and setModel forward to the delegate that is active at
 * the moment of the call and do nothing while there is none.
 */
package app.dependencies;

import android.content.Context;
import android.view.View;

import app.delegates.ContentDelegate;
import app.handling.RemoteResponseHandler;
import app.handling.ResponseHandlerChain;
import app.keys.KeyManager;
import app.keys.KeyStorage;
import app.links.BasicLinkHandler;
import app.links.CompositeLinkHandler;
import app.links.FallbackLinkHandler;
import app.links.LinkHandler;
import app.links.ExternalHostLinkHandler;
import app.links.DeviceAppLinkHandler;
import app.remote.RemoteDataSource;
import app.session.SessionLinkSource;
import app.sources.SiteUrlSource;

public class UiProvider implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final Object target;


    public UiProvider(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                EntryPointDependencies container = (EntryPointDependencies) target;
                RemoteResponseHandler remoteResponseHandler = new RemoteResponseHandler((RemoteDataSource) container.remoteDataSourceProvider.getValue(), container.appEnvironment());
                // The default handler is listed before the remote one, and the chain's second
                // argument is null.
                return new ResponseHandlerChain(new kotlin.jvm.functions.Function2[]{
                        EntryPointDependencies.DefaultResponseHandler.INSTANCE,
                        remoteResponseHandler},
                        null);
            }
            case 1: {
                EntryPointDependencies container = (EntryPointDependencies) target;
                BasicLinkHandler basicLinkHandler = new BasicLinkHandler();
                ExternalHostLinkHandler externalHostLinkHandler = new ExternalHostLinkHandler(container.context, new SiteUrlSource(container, 1));
                DeviceAppLinkHandler deviceAppLinkHandler = new DeviceAppLinkHandler(container.context, new SessionLinkSource(container, 1));
                // The link handlers are listed in this order, with FallbackLinkHandler last, and
                // asList keeps that order.
                return new CompositeLinkHandler(kotlin.collections.ArraysKt.asList(new LinkHandler[]{
                        basicLinkHandler,
                        externalHostLinkHandler,
                        deviceAppLinkHandler,
                        new FallbackLinkHandler()}));
            }
            case 2: {
                Context context = ((EntryPointDependencies) target).context;
                KeyStorage keyStorage = new KeyStorage(context);
                // A new KeyStorage and KeyManager are built on each call.
                return new KeyManager(keyStorage);
            }
            case 3: {
                // Returns null when no delegate is active.
                return (ContentDelegate) ((EntryPointDependencies) target).pipelineDelegateFactory().activeDelegate.getValue();
            }
            default: {
                ((View) target).setOnClickListener(null);
                return kotlin.Unit.INSTANCE;
            }

        }
    }


    /** Kind 3: shows title in the toolbar of the active tab's content (nothing while none). */
    public final void updateToolbar(String title) {
        app.delegates.ContentDelegate delegate = activeDelegate();
        if (delegate != null) {
            delegate.updateToolbar(title);
        }
    }

    /** Kind 3: hands the model to the active tab's content (nothing while none). */
    public final void setModel(Object model) {
        app.delegates.ContentDelegate delegate = activeDelegate();
        if (delegate != null) {
            delegate.setModel(model);
        }
    }

    /**
     * Casts target to the container, so calling updateToolbar or setModel on an instance built
     * with a View target throws a ClassCastException.
     */
    private app.delegates.ContentDelegate activeDelegate() {
        return (app.delegates.ContentDelegate) ((EntryPointDependencies) this.target).pipelineDelegateFactory().activeDelegate.getValue();
    }
}
