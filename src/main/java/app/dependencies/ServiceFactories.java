package app.dependencies;

/**
 * The Koin single definitions of the binder registry and the record store, under the names the
 * core module registers them with (same bodies as the top-level ServiceFactoryA / ServiceFactoryB).
 */
public final class ServiceFactories {
    private ServiceFactories() {
    }

    public static final class ServiceFactoryA extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        private final app.dependencies.ServiceFactoryA body;

        public ServiceFactoryA(int arity) {
            super(arity);
            this.body = new app.dependencies.ServiceFactoryA(arity);
        }

        @Override
        public final Object invoke(Object scope, Object params) {
            return body.invoke(scope, params);
        }
    }

    public static final class ServiceFactoryB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        private final app.dependencies.ServiceFactoryB body;

        public ServiceFactoryB(int arity) {
            super(arity);
            this.body = new app.dependencies.ServiceFactoryB(arity);
        }

        @Override
        public final Object invoke(Object scope, Object params) {
            return body.invoke(scope, params);
        }
    }
}
