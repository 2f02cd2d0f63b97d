/*
 * Koin definition body that resolves the Android Context from the Koin scope and wraps its
 * resources in an AndroidResourceProvider.
 */
package app.dependencies;

import android.content.Context;
import android.content.res.Resources;

import app.resources.AndroidResourceProvider;

public final class ResourcesDefinition implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        try {
            org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
            org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) params;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
            Context context;
            try {
                context = (Context) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
            } catch (Exception e) {
                // Any failure to resolve Context, not only a missing one, is replaced by
                // MissingAndroidContextException.
                throw new org.koin.android.error.MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            Resources resources = context.getResources();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            return new AndroidResourceProvider(resources);
        } catch (Throwable thrown) {
            // Passes any exception on unchanged, checked ones included, though invoke declares
            // none.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets this throw any Throwable; it never returns.
        throw (T) thrown;
    }
}
