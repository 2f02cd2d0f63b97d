/*
 * Bundles several unrelated no-argument actions behind one Function0 so a caller can hold any of
 * them as the same type. Each instance fixes kind and target at construction and never changes
 * them. invoke switches on kind and casts target to the type that branch needs. It then either
 * builds and returns a new object (a request scope, a dependency graph or a list adapter) or
 * detaches a listener from a view and returns Unit.
 */
package app.api;

import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import welbemex.kurogo.application.KurogoApplication;

/**
 * One Function0 that serves five unrelated actions. kind chooses the action, and target must have
 * the type that case casts to, or invoke throws ClassCastException.
 */
public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                ApiSequencer apiSequencer = (ApiSequencer) obj;
                // Adding the Default dispatcher to the sequencer's scope keeps the rest of that
                // scope's context, such as its job, while the new scope's work runs on the Default
                // dispatcher.
                return new ApiRequestScope(apiSequencer.getApiRequestRunner(), kotlinx.coroutines.CoroutineScopeKt.plus(apiSequencer.getCoroutineScope(), kotlinx.coroutines.Dispatchers.getDefault()));
            }
            case 1: {
                KurogoApplication kurogoApplication = (KurogoApplication) obj;
                return app.dependencies.DependencyGraph.Companion.create(kurogoApplication, kurogoApplication.modules);
            }
            case 2: {
                ViewGroup viewGroup = (ViewGroup) obj;
                // A null listener removes whatever insets listener was set on this view, so the
                // view goes back to its own default insets handling.
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(viewGroup, null);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                app.content.list.ItemSource itemSource = (app.content.list.ItemSource) obj;
                return new app.content.list.ItemAdapter(itemSource.items);
            }
            default: {
                ((BottomNavigationView) obj).setOnItemSelectedListener(null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
