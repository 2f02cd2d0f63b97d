package app.records;

/**
 * The binder registry (viewbinding.BinderFactory) under the name the core Koin module and the
 * list adapters use: for each view model class, the binder that shows it.
 */
public class BinderRegistry extends viewbinding.BinderFactory {
    public BinderRegistry() {
        super();
    }
}
