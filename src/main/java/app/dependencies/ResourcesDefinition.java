package app.dependencies;

import android.content.Context;
import android.content.res.Resources;

import app.resources.AndroidResourceProvider;

public final class ResourcesDefinition implements u4.p_2 {
    @Override
    public final Object f(Object scope, Object params) {
        try {
            C6.b_2 koinScope = (C6.b_2) scope;
            z6.a_2 parameters = (z6.a_2) params;
            v4.k_2.e(koinScope, "$this$single");
            v4.k_2.e(parameters, "it");
            Context context;
            try {
                context = (Context) koinScope.a(v4.t_2.a(Context.class), null);
            } catch (Exception e) {
                // A missing Context binding is reported with a setup hint instead of the original
                // lookup error.
                throw new n6.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            Resources resources = context.getResources();
            v4.k_2.d(resources, "getResources(...)");
            return new AndroidResourceProvider(resources);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves this method unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions escape without being declared. The method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
