/*
 * Defers a content request as a no-argument function. Construction only captures the runner, host,
 * view, settings, pipeline, request and the three callbacks, and each invoke launches a new
 * ContentRequestJob with them in the runner's scope. invoke returns Unit as soon as the job is
 * launched, without waiting for it.
 */
package app.content;

import contentview.ContentView;
import host.ContentHost;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import pipeline.ContentPipeline;
import settings.RequestSettings;

public final class ContentRunnerLauncher implements Function0 {
    public final ContentView view;
    public final ContentRequest contentRequest;
    public final Function2 onContent;
    public final ContentRequestRunner runner;
    public final Function0 onComplete;
    public final ContentHost host;
    public final RequestSettings settings;
    public final ContentPipeline pipeline;
    public final Function1 onResult;

    public ContentRunnerLauncher(ContentRequestRunner runner, ContentHost host, ContentView view, RequestSettings settings, ContentPipeline pipeline, ContentRequest contentRequest, Function1 onResult, Function2 onContent, Function0 onComplete) {
        this.runner = runner;
        this.host = host;
        this.view = view;
        this.settings = settings;
        this.pipeline = pipeline;
        this.contentRequest = contentRequest;
        this.onResult = onResult;
        this.onContent = onContent;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        ContentRequestRunner runner = this.runner;
        // Every call launches its own job, so invoking this twice runs the same request twice with
        // the same callbacks.
        BuildersKt.launch(runner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentRequestJob(this.host, runner, this.view, this.settings, this.pipeline, this.contentRequest, this.onResult, this.onContent, this.onComplete, null));
        return Unit.INSTANCE;
    }
}
