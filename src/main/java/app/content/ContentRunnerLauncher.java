package app.content;

import contentview.ContentView;
import host.ContentHost;
import pipeline.ContentPipeline;
import settings.RequestSettings;

/**
 * Zero-argument callback. Each call launches one ContentRequestJob on the runner's scope with all
 * the captured arguments, then returns at once.
 */
public final class ContentRunnerLauncher implements u4.a_2 {
    public final ContentView view;
    public final ContentRequest contentRequest;
    public final u4.p_2 onContent;
    public final ContentRequestRunner runner;
    public final u4.a_2 onComplete;
    public final ContentHost host;
    public final RequestSettings settings;
    public final ContentPipeline pipeline;
    public final u4.l_2 onResult;

    public ContentRunnerLauncher(ContentRequestRunner runner, ContentHost host, ContentView view, RequestSettings settings, ContentPipeline pipeline, ContentRequest contentRequest, u4.l_2 onResult, u4.p_2 onContent, u4.a_2 onComplete) {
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
    public final Object b() {
        ContentRequestRunner runner = this.runner;
        // A new job starts on every call, so invoking this twice runs the request twice.
        E4.f_2.a(runner.scope, null, null, new ContentRequestJob(this.host, runner, this.view, this.settings, this.pipeline, this.contentRequest, this.onResult, this.onContent, this.onComplete, null), 3);
        return h4.l_2.a;
    }
}
