package app.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.dependencies.ResourcesDefinition;
import app.dependencies.ServiceFactories;
import app.inject.SiteEntryMapper;
import app.inject.SiteGroupMapper;
import app.json.JsonUtils;
import app.resources.ResourceProvider;
import app.services.PrimaryService;
import app.services.SecondaryService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Behaviour depends on kind. 0 parses a sites response string, 1 parses a hello response string,
 * and any other value registers three singleton definitions on a Koin Module and returns Unit.
 */
public final class SiteResponseParser implements Function1 {
    public final int kind;
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                JsonNode root = JsonUtils.parse(str);
                // Groups are parsed before sites because the site mapper is handed the finished
                // group list.
                JsonNode jsonNode = root.get("sitegroups");
                List groups = JsonUtils.mapFields(jsonNode, new SiteGroupMapper(2));
                JsonNode jsonNode2 = root.get("sites");
                Iterator<Map.Entry<String, JsonNode>> siteFields;
                B4.f_2 parsedSites = jsonNode2 != null && (siteFields = jsonNode2.fields()) != null ? B4.j_2.w(siteFields) : null;
                // If the "sites" object or its fields iterator is missing, this falls back to
                // B4.d_2.a, so the mapping below never sees null.
                B4.f_2 sites = parsedSites == null ? B4.d_2.a : parsedSites;
                return new SitesApiResponse(B4.g_2.x(new B4.l_2(sites, new SiteEntryMapper(groups, 1))), groups);
            case 1:
                String str2 = (String) obj;
                JsonNode helloRoot = JsonUtils.parse(str2);
                int i = UnexpectedCommandException.VERSION;
                // Throws UnexpectedCommandException unless the "command" field passes the check,
                // so "response" is read only from a validated hello reply.
                UnexpectedCommandException.CommandValidator.checkCommand(helloRoot, "hello");
                JsonNode jsonNode3 = helloRoot.get("response");
                return AppConfig.Parser.fromJson(jsonNode3);
            default:
                Module module = (Module) obj;
                // All three definitions share the qualifier ScopeRegistry.c and Kind.Singleton, so
                // each type resolves to one shared instance.
                BeanDefinition resourcesBean = new BeanDefinition(ScopeRegistry.c, Reflection.getOrCreateKotlinClass(ResourceProvider.class), new ResourcesDefinition(), Kind.Singleton);
                SingleInstanceFactory resourcesFactory = new SingleInstanceFactory(resourcesBean);
                module.a(resourcesFactory);
                ServiceFactories.ServiceFactoryA serviceFactoryA = new ServiceFactories.ServiceFactoryA(2);
                Qualifier rootScope = ScopeRegistry.c;
                Kind singleton = Kind.Singleton;
                BeanDefinition primaryBean = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PrimaryService.class), serviceFactoryA, singleton);
                SingleInstanceFactory primaryFactory = new SingleInstanceFactory(primaryBean);
                module.a(primaryFactory);
                ServiceFactories.ServiceFactoryB serviceFactoryB = new ServiceFactories.ServiceFactoryB(2);
                BeanDefinition secondaryBean = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SecondaryService.class), serviceFactoryB, singleton);
                SingleInstanceFactory secondaryFactory = new SingleInstanceFactory(secondaryBean);
                module.a(secondaryFactory);
                // A module declaration block must return Unit to fit the Function1 contract.
                return Unit.INSTANCE;
        }
    }
    public SiteResponseParser(int i) {
        this.kind = i;
    }
}
