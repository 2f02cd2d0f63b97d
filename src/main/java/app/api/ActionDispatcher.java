package app.api;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.WeakHashMap;

import welbemex.kurogo.application.KurogoApplication;

/**
 * One Provider that serves five unrelated actions. kind chooses the action, and target must have
 * the type that case casts to, or execute throws ClassCastException.
 */
public final class ActionDispatcher implements u4.Provider {
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                ApiSequencer apiSequencer = (ApiSequencer) obj;
                // Builds a new request scope on every call, adding the default dispatcher to the
                // sequencer's coroutine scope.
                return new ApiRequestScope(apiSequencer.apiRequestRunner, E4.CoroutineUtils.plus(apiSequencer.coroutineScope, E4.DispatcherProvider.DEFAULT));
            }
            case 1: {
                KurogoApplication kurogoApplication = (KurogoApplication) obj;
                return z5.DependencyGraph.Companion.create(kurogoApplication, kurogoApplication.modules);
            }
            case 2: {
                ViewGroup viewGroup = (ViewGroup) obj;
                WeakHashMap<View, P.ViewAnimator> animators = P.ViewHelper.animators;
                P.ViewHelper.Impl.setListener(viewGroup, null);
                return h4.Unit.INSTANCE;
            }
            case 3: {
                V4.ItemSource itemSource = (V4.ItemSource) obj;
                return new V4.ItemAdapter(itemSource.items);
            }
            // Every kind other than 0 to 3 lands here and treats target as a BottomNavigationView.
            default: {
                ((BottomNavigationView) obj).setOnItemSelectedListener(null);
                return h4.Unit.INSTANCE;
            }
        }
    }
}
