/*
 * Handles one value per call, with the meaning of target set by the type code. Codes 0 and 1 need
 * the dependency container: 0 routes a ContentRequest, and 1 launches SettingsEventBlock for a
 * SettingsEvent. Any other code needs a ModalFragment and acts as its back-press handler. Pairing
 * a code with the wrong target type fails with a ClassCastException at the cast.
 */
package app.dependencies;

import app.presentation.ContentRequestHandler;
import app.presentation.ModalDependencies;
import app.presentation.ModalFragment;
import app.request.ContentRequest;
import app.settings.SettingsEvent;

public final class NavigationHandler implements kotlin.jvm.functions.Function1 {

    public final int type;
    public final Object target;


    public NavigationHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0: {
                EntryPointDependencies container = (EntryPointDependencies) this.target;
                ContentRequest contentRequest = (ContentRequest) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRequest, "it");
                // Uses the direct show reference and passes false, while EventHandler routes
                // content requests with true.
                return container.routeContentRequest(contentRequest, new EntryPointDependencies.ShowContentRequestDirectReference(1, container.contentRequestHandler(), ContentRequestHandler.class, "show", "show(Lmodolabs/kurogo/content/ContentRequest;)V", 0), false);
            }
            case 1: {
                EntryPointDependencies container = (EntryPointDependencies) this.target;
                SettingsEvent settingsEvent = (SettingsEvent) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsEvent, "it");
                // The settings event is handled later in the container's scope. This branch
                // returns Unit at once.
                kotlinx.coroutines.BuildersKt.launch(container.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsEventBlock(container, settingsEvent, null));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ModalFragment modalFragment = (ModalFragment) this.target;
                // The callback itself is only checked for null. The branch acts on the fragment,
                // not on the callback.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) value, "$this$addCallback");
                ModalDependencies modalDependencies = modalFragment.modalDependencies;
                if (modalDependencies == null) {
                    // Always throws when the modal dependencies were never assigned, so the throw
                    // null after it is never reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("modalDependencies");
                    throw null;
                }
                // dismissAction runs before the fragment's own dismiss() call.
                modalDependencies.dismissAction.invoke();
                modalFragment.dismiss();
                return kotlin.Unit.INSTANCE;
            }

        }
    }

}
