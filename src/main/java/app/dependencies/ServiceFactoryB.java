package app.dependencies;

import app.records.RecordStore;

public final class ServiceFactoryB extends v4.l_2 implements u4.p_2 {
    @Override
    public final Object f(Object scope, Object params) {
        v4.k_2.e((C6.b_2) scope, "$this$single");
        v4.k_2.e((z6.a_2) params, "it");
        // Returns a new RecordStore on each call. The scope and parameters are unused.
        return new RecordStore();
    }

    public ServiceFactoryB(int arity) {
        super(arity);
    }
}
