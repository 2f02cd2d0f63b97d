package app.dependencies;

import app.records.BinderRegistry;

public final class ServiceFactoryA extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) params, "it");
        // Returns a new BinderRegistry on each call. The scope and parameters are unused.
        return new BinderRegistry();
    }

    public ServiceFactoryA(int arity) {
        super(arity);
    }
}
