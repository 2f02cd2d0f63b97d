/*
 * Supplies lazily requested values to the container, picked by kind: an app cache, a communicate
 * repository, the shared tracker, the active pipeline's content and the default preferences file.
 * Each invoke() reads the container's state at that moment, so kinds 0 and 1 build new objects on
 * every call, while kinds 2 and 3 return whatever the container holds then.
 */
package app.dependencies;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.AppCache;
import app.communicate.CommunicateRepository;
import app.communicate.CommunicateRequests;
import app.content.PipelineState;
import app.network.HttpClients;
import app.pipeline.PipelineEntry;
import app.tracking.Tracker;

/**
 * One class serves several lazily built values, and kind picks which one invoke() returns. Any kind
 * above 3 returns the default preferences.
 */
public final class DependencyProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DependencyContainer host;

    public DependencyProvider(DependencyContainer host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /** The container typed as EntryPointDependencies (it is always a DependencyContainer). */
    public DependencyProvider(EntryPointDependencies host, int kind) {
        // The cast fails with ClassCastException if the host is any other subtype.
        this((DependencyContainer) host, kind);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AppCache.Companion.create(host.appContext, host.getCacheConfiguration());
            case 1:
                StateFlow communicateConfig = host.getSiteState().communicateConfig;
                // Only non-null configs pass, so the repository sees nothing until the site state
                // has a communicate config.
                kotlinx.coroutines.flow.Flow knownConfig = kotlinx.coroutines.flow.FlowKt.filterNotNull(communicateConfig);
                okhttp3.OkHttpClient client = HttpClients.getClient();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");
                // Bound to the shared OkHttp client, so the repository supplies only the request
                // and continuation when it calls it.
                CommunicateGetRequestRef request = new CommunicateGetRequestRef(2, client, CommunicateRequests.class, "communicateGetRequest", "communicateGetRequest(Lokhttp3/OkHttpClient;Lmodolabs/kurogo/api/updated/communicate/CommunicateRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
                return new CommunicateRepository(knownConfig, request);
            case 2:
                return (Tracker) host.tracker.getValue();
            case 3:
                PipelineEntry entry = app.content.PipelineStateKt.getActivePipeline((PipelineState) host.getContentRouter().pipelineState.getValue());
                // Example: with no active pipeline getActivePipeline gives null, and this kind
                // returns null rather than throwing.
                return entry != null ? entry.content : null;
            default:
                Context appContext = host.appContext;
                // Opens the default preferences file by building its name, package name plus
                // "_preferences", in private mode.
                SharedPreferences sharedPreferences = appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
                return sharedPreferences;
        }
    }
}
