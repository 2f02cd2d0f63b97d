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

/**
 * Code 0 shows a pipeline failure as a toast. Any other code merges response header hashes into
 * the cached API state.
 */
public final class ResponseHeaderHandler implements kotlin.jvm.functions.Function1 {

    public final int type;
    public final EntryPointDependencies component;


    public ResponseHeaderHandler(EntryPointDependencies component, int type) {
        this.type = type;
        this.component = component;
    }


    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0: {
                PipelineState.Failure failure = (PipelineState.Failure) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failure, "it");
                // Toasts go through a showToast reference that takes an int.
                ErrorToasts.showError(failure, new EntryPointDependencies.ShowToastReference(1, this.component, EntryPointDependencies.class, "showToast", "showToast(I)V", 0));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Updates the cached API hashes from the response headers.
                Map map = (Map) o;
                ApiHashState apiHashState = (ApiHashState) component.apiSequencer().apiResponseFlow.getValue();
                if (map != null) {
                    Set headerNames = kotlin.collections.ArraysKt.toSet(new String[]{
                            "x-kurogo-page-navigationmenuapihash",
                            "x-kurogo-page-usermenuapihash",
                            "x-kurogo-page-siteconfigapihash",
                            "x-kurogo-page-unreadmessagecount"});
                    // Keys are lowercased with Locale.ENGLISH so matching ignores header case and
                    // the device locale. If two names differ only in case, the later entry in
                    // iteration order wins.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(map.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String str = (String) entry.getKey();
                        Locale locale = Locale.ENGLISH;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                        String lowerCase = str.toLowerCase(locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        linkedHashMap.put(lowerCase, entry.getValue());
                    }
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        if (headerNames.contains((String) entry2.getKey())) {
                            linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(linkedHashMap2.size()));
                    for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        // Each header's value list is reduced to a single string.
                        linkedHashMap3.put(entry3.getKey(), (String) kotlin.collections.CollectionsKt.lastOrNull((List) entry3.getValue()));
                    }
                    // If none of the wanted headers is present, the cached state is left
                    // untouched.
                    if (linkedHashMap3.isEmpty()) {
                        linkedHashMap3 = null;
                    }
                    if (linkedHashMap3 != null) {
                        ApiHashState.Loaded updatedState = null;
                        // Hashes are merged only into a Loaded state. In any other state the
                        // headers are ignored.
                        if (apiHashState instanceof ApiHashState.Loaded) {
                            ApiHashState.Loaded loaded = (ApiHashState.Loaded) apiHashState;
                            // Each hash missing from the headers keeps its cached value. For
                            // example, a response with only the user-menu hash set to abc changes
                            // that one field to abc.
                            String str2 = (String) linkedHashMap3.get("x-kurogo-page-navigationmenuapihash");
                            if (str2 == null) {
                                str2 = loaded.navigationMenuApiHash;
                            }
                            String navigationMenuApiHash = str2;
                            String str3 = (String) linkedHashMap3.get("x-kurogo-page-usermenuapihash");
                            if (str3 == null) {
                                str3 = loaded.userMenuApiHash;
                            }
                            String userMenuApiHash = str3;
                            String str4 = (String) linkedHashMap3.get("x-kurogo-page-siteconfigapihash");
                            if (str4 == null) {
                                str4 = loaded.siteConfigApiHash;
                            }
                            // identifier and payload carry over unchanged from the cached state.
                            updatedState = new ApiHashState.Loaded(loaded.identifier, navigationMenuApiHash, userMenuApiHash, str4, loaded.payload);
                        }
                        if (updatedState != null) {
                            ApiSequencer apiSequencer = component.apiSequencer();
                            MutableStateFlow apiResponseState = apiSequencer.apiResponseState;
                            apiResponseState.setValue(updatedState);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

        }
    }

}
