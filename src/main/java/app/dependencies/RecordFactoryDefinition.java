package app.dependencies;

import java.util.Collection;

import app.content.list.ContentRecyclerAdapter;
import app.records.RecordFormatter;

public final class RecordFactoryDefinition implements u4.p_2 {
    @Override
    public final Object f(Object scope, Object params) {
        C6.b_2 koinScope = (C6.b_2) scope;
        z6.a_2 parameters = (z6.a_2) params;
        v4.k_2.e(koinScope, "$this$factory");
        v4.k_2.e(parameters, "<destruct>");
        // Parameters are positional: index 0 must be the E4.F_2 value and index 1 the collection.
        // The formatter comes from the scope.
        E4.F_2 first = (E4.F_2) parameters.a(0, v4.t_2.a(E4.F_2.class));
        Collection collection = (Collection) parameters.a(1, v4.t_2.a(Collection.class));
        return new ContentRecyclerAdapter(first, (RecordFormatter) koinScope.a(v4.t_2.a(RecordFormatter.class), null), collection);
    }
}
