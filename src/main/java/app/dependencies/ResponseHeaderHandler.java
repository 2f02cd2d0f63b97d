/*
 * Handles one value per call by type code. Code 0 shows a pipeline failure as a toast through
 * ErrorToasts. Every other code takes a response header map and merges any API hash headers in it
 * into the sequencer's cached hash state. Header handling runs in stages: names are lowercased,
 * only the wanted names are kept, and each kept value list is reduced to its last element. The
 * result is then merged over the current Loaded state, keeping old hashes where a header is
 * absent.
 */
package app.dependencies;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.api.ApiHashState;
import app.api.ApiSequencer;
import app.content.ErrorToasts;
import content.pipeline.PipelineState;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ResponseHeaderHandler implements kotlin.jvm.functions.Function1 {

    public final int type;
    public final EntryPointDependencies component;


    public ResponseHeaderHandler(EntryPointDependencies component, int type) {
        this.type = type;
        this.component = component;
    }


    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0: {
                PipelineState.Failure failure = (PipelineState.Failure) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failure, "it");
                // showToast is passed as a bound reference taking an int, so ErrorToasts decides
                // what to show for this failure.
                ErrorToasts.showError(failure, new EntryPointDependencies.ShowToastReference(1, this.component, EntryPointDependencies.class, "showToast", "showToast(I)V", 0));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Updates the cached API hashes from the response headers.
                Map headers = (Map) value;
                // Read once, before the headers are processed. The update below builds on this
                // snapshot.
                ApiHashState apiHashState = (ApiHashState) component.apiSequencer().apiResponseFlow.getValue();
                if (headers != null) {
                    // Names are stored in lowercase so they match the lowercased header names
                    // below.
                    Set headerNames = kotlin.collections.ArraysKt.toSet(new String[]{
                            "x-kurogo-page-navigationmenuapihash",
                            "x-kurogo-page-usermenuapihash",
                            "x-kurogo-page-siteconfigapihash",
                            "x-kurogo-page-unreadmessagecount"});
                    LinkedHashMap lowercased = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(headers.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                        String name = (String) entry.getKey();
                        Locale locale = Locale.ENGLISH;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                        // Locale.ENGLISH keeps the lowercasing the same on every device locale.
                        // Two header names that differ only in case map to one key, and the later
                        // entry wins. A null header name would throw here.
                        String lowerCase = name.toLowerCase(locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        lowercased.put(lowerCase, entry.getValue());
                    }
                    LinkedHashMap wanted = new LinkedHashMap();
                    for (Map.Entry lowercasedEntry : (Set<Map.Entry>) lowercased.entrySet()) {
                        if (headerNames.contains((String) lowercasedEntry.getKey())) {
                            wanted.put(lowercasedEntry.getKey(), lowercasedEntry.getValue());
                        }
                    }
                    LinkedHashMap hashes = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(wanted.size()));
                    for (Map.Entry wantedEntry : (Set<Map.Entry>) wanted.entrySet()) {
                        // Each header value is treated as a List and only its last element is
                        // kept. An empty list gives null, which later falls back to the existing
                        // hash. For example, X-Kurogo-Page-SiteConfigApiHash with values [a, b]
                        // yields the site config hash b.
                        hashes.put(wantedEntry.getKey(), (String) kotlin.collections.CollectionsKt.lastOrNull((List) wantedEntry.getValue()));
                    }
                    // A response with none of the wanted headers causes no state change at all.
                    if (hashes.isEmpty()) {
                        hashes = null;
                    }
                    if (hashes != null) {
                        ApiHashState.Loaded updatedState = null;
                        // Only a Loaded state is updated. With any other state, null included, the
                        // collected hashes are discarded.
                        if (apiHashState instanceof ApiHashState.Loaded) {
                            ApiHashState.Loaded loaded = (ApiHashState.Loaded) apiHashState;
                            String navigationMenuValue = (String) hashes.get("x-kurogo-page-navigationmenuapihash");
                            if (navigationMenuValue == null) {
                                // A missing header keeps the old hash. The same fallback is
                                // applied to the user menu and site config hashes below.
                                navigationMenuValue = loaded.navigationMenuApiHash;
                            }
                            String navigationMenuApiHash = navigationMenuValue;
                            String userMenuValue = (String) hashes.get("x-kurogo-page-usermenuapihash");
                            if (userMenuValue == null) {
                                userMenuValue = loaded.userMenuApiHash;
                            }
                            String userMenuApiHash = userMenuValue;
                            String siteConfigValue = (String) hashes.get("x-kurogo-page-siteconfigapihash");
                            if (siteConfigValue == null) {
                                siteConfigValue = loaded.siteConfigApiHash;
                            }
                            // Identifier and payload are carried over unchanged, so only the three
                            // hashes can differ from the old state.
                            updatedState = new ApiHashState.Loaded(loaded.identifier, navigationMenuApiHash, userMenuApiHash, siteConfigValue, loaded.payload);
                        }
                        if (updatedState != null) {
                            ApiSequencer apiSequencer = component.apiSequencer();
                            MutableStateFlow apiResponseState = apiSequencer.apiResponseState;
                            // Writes to the sequencer's apiResponseState, replacing whatever value
                            // it holds at that moment.
                            apiResponseState.setValue(updatedState);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

        }
    }

}
