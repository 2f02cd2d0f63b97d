package app.handling;

import app.environment.AppEnvironment;
import app.remote.RemoteDataSource;

/**
 * A response that asks the app to fetch its content elsewhere (a String URL as response)
 * is fetched through the remote data source; other responses are not consumed.
 */
public final class RemoteResponseHandler implements kotlin.jvm.functions.Function2 {
    public final RemoteDataSource remoteDataSource;
    public final AppEnvironment environment;

    public RemoteResponseHandler(RemoteDataSource remoteDataSource, AppEnvironment environment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
        this.environment = environment;
    }

    @Override
    public final Object invoke(Object request, Object response) {
        if (!(response instanceof String) || !((String) response).startsWith("http")) {
            return Boolean.FALSE;
        }
        try {
            remoteDataSource.fetch((String) response);
            return Boolean.TRUE;
        } catch (java.io.IOException e) {
            timber.log.Timber.Forest.w(e, "Remote response failed");
            return Boolean.FALSE;
        }
    }
}
