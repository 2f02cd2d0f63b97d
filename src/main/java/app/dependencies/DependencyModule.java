package app.dependencies;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.api.SiteResponseParser;
import app.content.list.ContentRecyclerAdapter;

public final class DependencyModule {
    public static final y6.a_2 coreModule;
    public static final y6.a_2 factoryModule;
    public static final List<y6.a_2> allModules;

    static {
        // The core definitions are registered into a fresh, empty module.
        SiteResponseParser moduleDeclaration = new SiteResponseParser(2);
        y6.a_2 moduleDef = new y6.a_2(0);
        moduleDeclaration.invoke(moduleDef);
        coreModule = moduleDef;

        y6.a_2 factories = new y6.a_2(0);
        RecordFactoryDefinition recordFactoryDef = new RecordFactoryDefinition();
        v4.e_2 adapterClass = v4.t_2.a(ContentRecyclerAdapter.class);
        A6.a_2 rootQualifier = B6.b_2.c;
        u6.b_2 kind = u6.b_2.Factory;
        // Registered as a factory, so each ContentRecyclerAdapter lookup builds a new instance
        // from its own parameters.
        u6.a_2 definition = new u6.a_2<>(rootQualifier, adapterClass, recordFactoryDef, kind);
        factories.a(new w6.a_2<>(definition));
        h4.l_2 unit = h4.l_2.a;
        factoryModule = factories;

        // The combined module includes core and factory, so both must be assigned before this step
        // runs.
        y6.a_2 combined = new y6.a_2(0);
        y6.a_2[] modules = {coreModule, factoryModule};
        ArrayList includes = combined.e;
        v4.k_2.e(includes, "<this>");
        v4.k_2.e(modules, "elements");
        includes.addAll((Collection) C4.a_2.b(modules));
        h4.l_2 unit2 = h4.l_2.a;
        allModules = E4.J_2.k(combined);
    }
}
