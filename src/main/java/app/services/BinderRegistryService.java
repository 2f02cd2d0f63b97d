package app.services;

/**
 * The Koin key under which the core module registers the binder registry (a BinderRegistry,
 * built by ServiceFactoryA).
 */
public interface BinderRegistryService {
}
