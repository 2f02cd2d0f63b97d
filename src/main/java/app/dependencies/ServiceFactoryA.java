package app.dependencies;

import app.records.RecordFormatter;

public final class ServiceFactoryA extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) params, "it");
        // Returns a new RecordFormatter on each call. The scope and parameters are unused.
        return new RecordFormatter();
    }

    public ServiceFactoryA(int arity) {
        super(arity);
    }
}
