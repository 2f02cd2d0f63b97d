package app.dependencies;

import welbemex.kurogo.application.KurogoApplication;

public final class DependenciesHolder {
    public static DependencyContainer cachedDependencies;
    public static final DependenciesHolder INSTANCE = new DependenciesHolder();

    /**
     * Synchronized, so concurrent first calls create only one DependencyContainer. Every later
     * call returns that cached instance.
     */
    public final synchronized EntryPointDependencies getDependencies(KurogoApplication application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");

        DependencyContainer dependencies = cachedDependencies;

        if (dependencies == null) {
            dependencies = new DependencyContainer(application);
            cachedDependencies = dependencies;
        }

        return dependencies;
    }
}
