package app.dependencies;

import welbemex.kurogo.application.KurogoApplication;

public final class DependenciesHolder {
    public static EntryPointDependencies2 cachedDependencies;
    public static final DependenciesHolder INSTANCE = new DependenciesHolder();

    /**
     * Synchronized, so concurrent first calls create only one EntryPointDependencies2. Every later
     * call returns that cached instance.
     */
    public final synchronized EntryPointDependencies getDependencies(KurogoApplication application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");

        EntryPointDependencies2 dependencies = cachedDependencies;

        if (dependencies == null) {
            dependencies = new EntryPointDependencies2(application);
            cachedDependencies = dependencies;
        }

        return dependencies;
    }
}
