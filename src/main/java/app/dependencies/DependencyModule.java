/*
 * Assembles the Koin modules the application loads: a core module filled by a declaration object,
 * and a factory module that registers a list adapter factory and one shared binder registry. All
 * of it runs once, in the static initializer, when the class is first used. allModules then wraps
 * both in a single parent module through that module's include list.
 */
package app.dependencies;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.api.SiteResponseParser;
import app.content.list.ContentRecyclerAdapter;

public final class DependencyModule {
    public static final org.koin.core.module.Module coreModule;
    public static final org.koin.core.module.Module factoryModule;
    public static final List<org.koin.core.module.Module> allModules;

    static {
        // The declaration object fills the empty module when invoked on it; coreModule is
        // published only after that call.
        SiteResponseParser moduleDeclaration = new SiteResponseParser(2);
        org.koin.core.module.Module moduleDef = new org.koin.core.module.Module(false);
        moduleDeclaration.invoke(moduleDef);
        coreModule = moduleDef;

        org.koin.core.module.Module factories = new org.koin.core.module.Module(false);
        RecordFactoryDefinition recordFactoryDef = new RecordFactoryDefinition();
        kotlin.reflect.KClass adapterClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContentRecyclerAdapter.class);
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // Kind.Factory in the root scope with no secondary types: every request for
        // ContentRecyclerAdapter runs RecordFactoryDefinition again and gets a new adapter.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, adapterClass, null, recordFactoryDef, kind, kotlin.collections.CollectionsKt.emptyList());
        factories.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory<>(definition));
        // One binder registry for the process, found as BinderRegistry (list adapters), as
        // viewbinding.BinderFactory (ModuleActivity's inject()) and as BindingKey (the binders' get()).
        org.koin.core.definition.BeanDefinition registryDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.records.BinderRegistry.class), null, new ServiceFactoryA(2), org.koin.core.definition.Kind.Singleton, (java.util.List) kotlin.collections.CollectionsKt.listOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(viewbinding.BinderFactory.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.binder.BindingKey.class)));
        org.koin.core.instance.SingleInstanceFactory registryFactory = new org.koin.core.instance.SingleInstanceFactory<>(registryDefinition);
        // Indexing under the primary type and then the secondary types makes the same
        // SingleInstanceFactory answer all three lookups.
        factories.indexPrimaryType(registryFactory);
        factories.indexSecondaryTypes(registryFactory);
        factoryModule = factories;

        org.koin.core.module.Module combined = new org.koin.core.module.Module(false);
        org.koin.core.module.Module[] modules = {coreModule, factoryModule};
        List includes = combined.getIncludedModules();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(includes, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modules, "elements");
        // Koin loads included modules along with their parent, so loading allModules brings in
        // both; the list keeps the order coreModule, then factoryModule.
        includes.addAll((Collection) kotlin.collections.ArraysKt.asList(modules));
        allModules = kotlin.collections.CollectionsKt.listOf(combined);
    }
}
