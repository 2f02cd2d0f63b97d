package app.content;

import java.util.List;

/**
 * Called with the current index and the URL list. Each call builds a fresh instance, so nothing
 * carries over between emissions.
 */
@n4.e_2(c = "welbemex.kurogo.content.Modo4ContentInitializer$initialize$toolbarImage$1", f = "Modo4ContentInitializer.kt", l = {}, m = "invokeSuspend")
public final class ToolbarImageCombiner extends n4.g_2 implements u4.q_2 {
    public Integer index;
    public List urls;

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        Integer index = (Integer) p0;
        List urls = (List) p1;
        l4.e_2 continuation = (l4.e_2) p2;
        ToolbarImageCombiner combiner = new ToolbarImageCombiner(3, continuation);
        combiner.index = index;
        combiner.urls = urls;
        return combiner.invokeSuspend(h4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h4.h_2.b(result);
        // Both values come straight from e. The result is what i4.m_2.x gives for the list and
        // index.
        Integer id = this.index;
        List urls = (List) this.urls;
        v4.k_2.b(id);
        return i4.m_2.x(urls, id);
    }

    public ToolbarImageCombiner(int arity, l4.e_2 continuation) {
        super(arity, continuation);
    }
}
