package app.dependencies;

import androidx.lifecycle.U_2;

import app.presentation.ContentRequestHandler;
import app.request.ContentRequest;
import app.session.SessionManager;
import app.url.UrlRequest;

public final class ResultHandler implements u4.l_2 {

    public final int type;
    public final Object target;


    public ResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0: {
                EntryPointDependencies entryPointDependencies = (EntryPointDependencies) this.target;
                ContentRequest contentRequest = (ContentRequest) o;
                v4.k_2.e(contentRequest, "it");
                // This routes through the action request handler, not the content handler, with
                // the flag true.
                return entryPointDependencies.routeContentRequest(contentRequest, new EntryPointDependencies.ShowActionRequestReference(1, entryPointDependencies.actionRequestHandler(), ContentRequestHandler.class, "show", "show(Lmodolabs/kurogo/content/ContentRequest;)V", 0), true);
            }
            case 1: {
                EntryPointDependencies entryPointDependencies2 = (EntryPointDependencies) this.target;
                UrlRequest urlRequest = (UrlRequest) o;
                v4.k_2.e(urlRequest, "it");
                entryPointDependencies2.handleUrlRequest(urlRequest);
                return h4.l_2.a;
            }
            default: {
                U_2 liveData = (U_2) this.target;
                // The value is true only when the input is true and a current session exists.
                // Otherwise it is false. A null input fails on unboxing.
                if (!(Boolean) o || SessionManager.shared.currentSession() == null) {
                    liveData.k(true);
                } else {
                    liveData.k(false);
                }
                return h4.l_2.a;
            }

        }
    }

}
