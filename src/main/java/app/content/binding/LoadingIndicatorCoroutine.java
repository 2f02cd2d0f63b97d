/*
 * Runs as a suspend block once for each emitted list of menu rows: it switches the navigation
 * menu's loading indicator and hands the list to the recycler adapter. create copies the binding
 * and adapter into a fresh instance and stores the emitted list in items. invoke then runs that
 * instance at once, so each emission gets its own state, and the body never suspends.
 */
package app.content.binding;

import android.view.View;

import app.databinding.NavigationMenuBinding;
import app.content.list.ContentRecyclerAdapter;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "examplecorp.kurogo.content.viewmodel.NavigationMenuViewModelBinder$bind$2", f = "NavigationMenuViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class LoadingIndicatorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NavigationMenuBinding binding;
    public final ContentRecyclerAdapter adapter;
    // Set only by create; invokeSuspend reads it as a List.
    public Object items;

    public LoadingIndicatorCoroutine(NavigationMenuBinding navigationMenuBinding, ContentRecyclerAdapter contentRecyclerAdapter, kotlin.coroutines.Continuation<? super LoadingIndicatorCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.binding = navigationMenuBinding;
        this.adapter = contentRecyclerAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        LoadingIndicatorCoroutine coroutine = new LoadingIndicatorCoroutine(this.binding, this.adapter, (kotlin.coroutines.Continuation) continuation);
        coroutine.items = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed as the resume value, so throwOnFailure in invokeSuspend does not throw on
        // this path.
        return ((LoadingIndicatorCoroutine) (Object) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        View view = this.binding.navigationMenuLoadingIndicator;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "navigationMenuLoadingIndicator");
        // An empty list keeps the indicator shown, one row hides it, and a null list throws here.
        view.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter receives every list, empty ones included, after the indicator state has been
        // set.
        this.adapter.setItems(list);
        return kotlin.Unit.INSTANCE;
    }
}
