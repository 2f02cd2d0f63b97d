package app.dependencies;

import app.records.RecordFormatter;

public final class ServiceFactoryA extends v4.l_2 implements u4.p_2 {
    @Override
    public final Object f(Object scope, Object params) {
        v4.k_2.e((C6.b_2) scope, "$this$single");
        v4.k_2.e((z6.a_2) params, "it");
        // Returns a new RecordFormatter on each call. The scope and parameters are unused.
        return new RecordFormatter();
    }

    public ServiceFactoryA(int arity) {
        super(arity);
    }
}
