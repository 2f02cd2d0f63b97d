/*
 * Three jobs chosen by kind. Kind 0 parses a sites JSON string into a SitesApiResponse. Kind 1
 * checks that a JSON reply is a "hello" command and builds an AppConfig from its "response" node.
 * Any other kind registers three singleton definitions into a Koin Module and returns Unit.
 */
package app.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.dependencies.ResourcesDefinition;
import app.dependencies.ServiceFactoryA;
import app.dependencies.ServiceFactoryB;
import app.inject.SiteEntryMapper;
import app.inject.SiteGroupMapper;
import app.json.JsonUtils;
import app.resources.ResourceProvider;
import app.services.BinderRegistryService;
import app.services.RecordStoreService;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class SiteResponseParser implements Function1 {
    public final int kind;
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String sitesJson = (String) obj;
                JsonNode root = JsonUtils.parse(sitesJson);
                JsonNode groupsNode = root.get("sitegroups");
                // Groups are parsed before sites because the same list is passed to each
                // SiteEntryMapper and is also stored in the result.
                List groups = JsonUtils.mapFields(groupsNode, new SiteGroupMapper(2));
                JsonNode sitesNode = root.get("sites");
                Iterator<Map.Entry<String, JsonNode>> siteFields;
                // fields() gives the entries of the "sites" object as id and node pairs, which
                // become a single-pass sequence.
                Sequence parsedSites = sitesNode != null && (siteFields = sitesNode.fields()) != null ? SequencesKt.asSequence(siteFields) : null;
                // If the "sites" object or its fields iterator is missing, this falls back to
                // an empty sequence, so the mapping below never sees null.
                Sequence sites = parsedSites == null ? SequencesKt.emptySequence() : parsedSites;
                // toList consumes the sequence right away, which matters because a sequence over
                // an iterator can be traversed only once.
                return new SitesApiResponse(SequencesKt.toList(SequencesKt.map(sites, new SiteEntryMapper(groups, 1))), groups);
            case 1:
                String helloJson = (String) obj;
                JsonNode helloRoot = JsonUtils.parse(helloJson);
                // Throws UnexpectedCommandException when "command" is not "hello", so "response"
                // is read only from a validated reply.
                UnexpectedCommandException.CommandValidator.checkCommand(helloRoot, "hello");
                // get returns null when the key is missing, and that null is passed to fromJson as
                // is.
                JsonNode response = helloRoot.get("response");
                return AppConfig.Parser.fromJson(response);
            default:
                Module module = (Module) obj;
                // All three definitions share the root scope qualifier and Kind.Singleton, so
                // each type resolves to one shared instance.
                BeanDefinition resourcesBean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, new ResourcesDefinition(), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory resourcesFactory = new SingleInstanceFactory(resourcesBean);
                // Registers the factory under its primary type. Each of the three blocks follows
                // the same steps: definition, factory, then indexing.
                module.indexPrimaryType(resourcesFactory);
                ServiceFactoryA serviceFactoryA = new ServiceFactoryA(2);
                Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind singleton = Kind.Singleton;
                // Root-scope singleton definition for BinderRegistryService.
                BeanDefinition primaryBean = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(BinderRegistryService.class), null, serviceFactoryA, singleton, CollectionsKt.emptyList());
                SingleInstanceFactory primaryFactory = new SingleInstanceFactory(primaryBean);
                module.indexPrimaryType(primaryFactory);
                ServiceFactoryB serviceFactoryB = new ServiceFactoryB(2);
                // Root-scope singleton definition for RecordStoreService, reusing the same
                // qualifier and kind.
                BeanDefinition secondaryBean = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RecordStoreService.class), null, serviceFactoryB, singleton, CollectionsKt.emptyList());
                SingleInstanceFactory secondaryFactory = new SingleInstanceFactory(secondaryBean);
                module.indexPrimaryType(secondaryFactory);
                return Unit.INSTANCE;
        }
    }
    public SiteResponseParser(int kind) {
        this.kind = kind;
    }
}
