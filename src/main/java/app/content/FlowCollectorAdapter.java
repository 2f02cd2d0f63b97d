/*
 * Wraps a source flow so that each collector is first wrapped in one of three collector types
 * picked by mode: 0 gives InitializerUrlCollector, 1 gives PipelineCollector, and any other value
 * gives MenuCollector. Collection is handed to the source on every call, so each collect call
 * collects the source again.
 */
package app.content;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import menu.MenuCollector;
import pipeline.PipelineCollector;

public final class FlowCollectorAdapter implements Flow {
    public final int mode;
    public final Flow source;

    public FlowCollectorAdapter(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // mode is fixed at construction, so one adapter always applies the same wrapping; for
        // example, mode 2 and mode -1 both take the default branch.
        switch (this.mode) {
            case 0: {
                InitializerUrlCollector initializerUrlCollector = new InitializerUrlCollector<>(collector);
                Object obj = this.source.collect(initializerUrlCollector, continuation);
                // COROUTINE_SUSPENDED is returned as is so the caller suspends. Any other result
                // ends in Unit.INSTANCE.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return obj;
            }
            case 1: {
                PipelineCollector pipelineCollector = new PipelineCollector<>(collector);
                Object obj = this.source.collect(pipelineCollector, continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return obj;
            }
            default: {
                // Any other mode forwards the values of a combined menu flow as they come.
                Object obj = this.source.collect(new MenuCollector<>(collector), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return obj;
            }
        }
        return Unit.INSTANCE;
    }
}
