/*
 * Keeps the suspended state of PluginRenviTroContentRequestHandler.launchPluginActivity: the
 * plugin, the request, the label and the resume result sit in public fields that the launch method
 * uses across suspension. On resume, invokeSuspend records the result and calls
 * launchPluginActivity again with a null plugin and request, so that method reads them back from
 * this object.
 */
package app.renvitro;

import app.content.ContentRequest;
import plugin.Plugin;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "examplecorp.kurogo.content.requesthandler.renvitro.PluginRenviTroContentRequestHandler", f = "PluginRenviTroContentRequestHandler.kt", l = 63, m = "startActivityPlugin")
public final class PluginStartActivityContinuation extends ContinuationImpl {
    public int label;
    public final PluginRenviTroContentRequestHandler outer;
    public Plugin plugin;
    public ContentRequest request;
    public Object result;

    /**
     * completion is the caller's continuation, resumed with the final outcome of the launch.
     */
    public PluginStartActivityContinuation(PluginRenviTroContentRequestHandler outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        return PluginRenviTroContentRequestHandler.launchPluginActivity(this.outer, (Plugin) null, (ContentRequest) null, this);
    }
}
