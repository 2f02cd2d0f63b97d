/*
 * Handles one value per call, with the target and value types set by the type code. Code 0 routes
 * a ContentRequest to the action request handler, and code 1 passes a UrlRequest to the
 * container's handleUrlRequest. Any other code writes a Boolean into a MediatorLiveData.
 */
package app.dependencies;

import androidx.lifecycle.MediatorLiveData;

import app.presentation.ContentRequestHandler;
import app.request.ContentRequest;
import app.session.SessionManager;
import app.url.UrlRequest;

public final class ResultHandler implements kotlin.jvm.functions.Function1 {

    public final int type;
    public final Object target;


    public ResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0: {
                EntryPointDependencies container = (EntryPointDependencies) this.target;
                ContentRequest contentRequest = (ContentRequest) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRequest, "it");
                // Same routing and true flag as EventHandler's content requests, but shown through
                // the action request handler.
                return container.routeContentRequest(contentRequest, new EntryPointDependencies.ShowActionRequestReference(1, container.actionRequestHandler(), ContentRequestHandler.class, "show", "show(Lmodolabs/kurogo/content/ContentRequest;)V", 0), true);
            }
            case 1: {
                EntryPointDependencies container = (EntryPointDependencies) this.target;
                UrlRequest urlRequest = (UrlRequest) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlRequest, "it");
                container.handleUrlRequest(urlRequest);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MediatorLiveData liveData = (MediatorLiveData) this.target;
                // True is written only when the value is true and a current session exists; for
                // example, true with no session writes false. A null value fails when it is
                // unboxed. LiveData.setValue must be called on the main thread.
                if (!(Boolean) value || SessionManager.shared.currentSession() == null) {
                    liveData.setValue(false);
                } else {
                    liveData.setValue(true);
                }
                return kotlin.Unit.INSTANCE;
            }

        }
    }

}
