/*
 * Koin factory body for the list adapter: it takes a coroutine scope and a collection from the
 * call's parameters and the binder registry from the Koin scope. DependencyModule registers it as
 * a factory, so each lookup builds a new adapter around the shared registry.
 */
package app.dependencies;

import java.util.Collection;

import app.content.list.ContentRecyclerAdapter;
import app.records.BinderRegistry;

public final class RecordFactoryDefinition implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "<destruct>");
        // Parameters are positional: index 0 must be the CoroutineScope value and index 1 the collection.
        // The formatter comes from the scope.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) parameters.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class));
        Collection collection = (Collection) parameters.elementAt(1, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Collection.class));
        // Resolving BinderRegistry here returns the single instance DependencyModule registers,
        // not a new one.
        return new ContentRecyclerAdapter(coroutineScope, (BinderRegistry) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BinderRegistry.class), null, null), collection);
    }
}
