package app.content;

import menu.MenuCollector;
import pipeline.PipelineCollector;

/**
 * Wraps a source flow. mode picks the collector wrapper: 0 uses InitializerUrlCollector, 1 uses
 * PipelineCollector, and any other value uses MenuCollector.
 */
public final class FlowCollectorAdapter implements H4.f_2 {
    public final int mode;
    public final H4.f_2 source;

    public FlowCollectorAdapter(H4.f_2 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object b(H4.g_2 collector, l4.e_2 continuation) {
        switch (this.mode) {
            case 0: {
                InitializerUrlCollector initializerUrlCollector = new InitializerUrlCollector<>(collector);
                Object obj = this.source.b(initializerUrlCollector, continuation);
                // COROUTINE_SUSPENDED is returned as is so the caller suspends. Any other result
                // ends in h4.l_2.a.
                if (obj != m4.a_2.COROUTINE_SUSPENDED) {
                    break;
                }
                return obj;
            }
            case 1: {
                PipelineCollector pipelineCollector = new PipelineCollector<>(collector);
                Object obj = this.source.b(pipelineCollector, continuation);
                if (obj != m4.a_2.COROUTINE_SUSPENDED) {
                    break;
                }
                return obj;
            }
            default: {
                // Modes other than 0 and 1 require source to be an H4.Y_2, otherwise the cast
                // throws.
                Object obj = ((H4.Y_2) this.source).b(new MenuCollector<>(collector), continuation);
                if (obj != m4.a_2.COROUTINE_SUSPENDED) {
                    break;
                }
                return obj;
            }
        }
        return h4.l_2.a;
    }
}
