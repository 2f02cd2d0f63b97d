/*
 * The single shared INSTANCE parses a sites JSON string after checking its command name. Parsing
 * has to run in order because the site mapper needs the finished group list: the sitegroups array
 * is mapped first, then each field of the sites object. A missing response or sitegroups node
 * throws NullPointerException, while a missing sites node yields an empty site list.
 */
package app.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns a "sites" response into the group list and the sites, each joined to its group.
 */
public final class SitesResponseParser implements kotlin.jvm.functions.Function1 {
    public static final SitesResponseParser INSTANCE = new SitesResponseParser();

    @Override
    public final Object invoke(Object o) {
        String s = (String) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "it");
        JsonNode responseObject = app.json.JsonUtils.parse(s);
        UnexpectedCommandException.CommandValidator.checkCommand(responseObject, "sites");
        JsonNode rawResponse = responseObject.get("response");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rawResponse, "get(...)");

        JsonNode groupsRaw = rawResponse.get("sitegroups");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groupsRaw, "get(...)");

        List groups = app.json.JsonUtils.mapArray(groupsRaw, new app.inject.SiteGroupMapper(2));

        JsonNode sitesNode = rawResponse.get("sites");
        Iterator<Map.Entry<String, JsonNode>> siteFields;
        kotlin.sequences.Sequence sites;
        // fields() yields the sites object's name and node pairs in document order; for a node
        // that is not an object, Jackson gives an empty iterator, so such a sites value also
        // yields no sites.
        if (sitesNode != null && (siteFields = sitesNode.fields()) != null) {
            sites = kotlin.sequences.SequencesKt.asSequence(siteFields);
        } else {
            sites = null;
        }

        // Together with the null check above, this fallback means sites is never null, so the
        // mapping below needs no extra branch.
        if (sites == null)
            sites = kotlin.sequences.SequencesKt.emptySequence();

        // Each site is joined to its group from the sitegroups list.
        app.inject.SiteEntryMapper siteMapper = new app.inject.SiteEntryMapper(groups, 1);
        // The sequence is consumed here in one pass.
        List siteList = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(sites, siteMapper));
        return new SitesApiResponse(siteList, groups);
    }
}
