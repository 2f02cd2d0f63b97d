package app.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns a "sites" response into the group list and the sites sorted by the order of their groups.
 */
public final class SitesResponseParser implements u4.Function1 {
    public static final SitesResponseParser INSTANCE = new SitesResponseParser();

    @Override
    public final Object invoke(Object o) {
        String s = (String) o;
        v4.Intrinsics.checkNotNullParameter(s, "it");
        JsonNode responseObject = v5.JsonUtils.parse(s);
        UnexpectedCommandException.CommandValidator.checkCommand(responseObject, "sites");
        JsonNode rawResponse = responseObject.get("response");
        v4.Intrinsics.checkNotNullExpressionValue(rawResponse, "get(...)");

        JsonNode groupsRaw = rawResponse.get("sitegroups");
        // sitegroups is required, and a missing array fails here.
        v4.Intrinsics.checkNotNullExpressionValue(groupsRaw, "get(...)");

        List groups = v5.JsonUtils.mapArray(groupsRaw, new O4.ElementMapper(2));

        JsonNode sitesNode = rawResponse.get("sites");
        Iterator<Map.Entry<String, JsonNode>> siteFields;
        B4.Sequence sites;
        // A missing "sites" member falls through to the empty sequence, giving an empty list
        // rather than an error.
        if (sitesNode != null && (siteFields = sitesNode.fields()) != null) {
            sites = B4.SequencesKt__SequencesKt.asSequence(siteFields);
        } else {
            sites = null;
        }

        if (sites == null)
            sites = B4.EmptySequence.INSTANCE;

        // Sites are ordered by the position of their group in the sitegroups list.
        O4.ListOrderComparator comparator = new O4.ListOrderComparator(groups, 1);
        // The sequence is consumed here in one pass, and the sort is applied while it is
        // collected.
        List sortedSites = B4.SequencesKt___SequencesKt.toList(new B4.l_2<>(sites, comparator));
        return new SitesApiResponse(sortedSites, groups);
    }
}
