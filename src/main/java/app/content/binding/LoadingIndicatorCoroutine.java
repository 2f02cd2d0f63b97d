package app.content.binding;

import android.view.View;

import app.databinding.NavigationMenuBinding;
import app.content.list.ContentRecyclerAdapter;

import java.util.List;

/**
 * Shows the loading indicator while the item list is empty, and hands every list, empty or not, to
 * the adapter.
 */
@n4.e_2(c = "examplecorp.kurogo.content.viewmodel.NavigationMenuViewModelBinder$bind$2", f = "NavigationMenuViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class LoadingIndicatorCoroutine extends n4.g_2 implements u4.p_2 {
    public final NavigationMenuBinding binding;
    public final ContentRecyclerAdapter adapter;
    public Object items;

    public LoadingIndicatorCoroutine(NavigationMenuBinding navigationMenuBinding, ContentRecyclerAdapter contentRecyclerAdapter, l4.e_2<? super LoadingIndicatorCoroutine> continuation) {
        super(2, (l4.e_2) continuation);
        this.binding = navigationMenuBinding;
        this.adapter = contentRecyclerAdapter;
    }

    @Override
    public final l4.e_2<h4.l_2> create(Object obj, l4.e_2<?> continuation) {
        LoadingIndicatorCoroutine coroutine = new LoadingIndicatorCoroutine(this.binding, this.adapter, (l4.e_2) continuation);
        coroutine.items = obj;
        return (l4.e_2<h4.l_2>) (l4.e_2) coroutine;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((LoadingIndicatorCoroutine) (Object) create((List) obj, (l4.e_2) obj2)).invokeSuspend(h4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h4.h_2.b(obj);
        List list = (List) this.items;
        View view = this.binding.navigationMenuLoadingIndicator;
        v4.k_2.d(view, "navigationMenuLoadingIndicator");
        // 0 is View.VISIBLE and 8 is View.GONE. An empty list keeps the indicator shown, one row
        // hides it, and a null list throws here.
        view.setVisibility(list.isEmpty() ? 0 : 8);
        // setItems is called for every list, including empty ones.
        this.adapter.setItems(list);
        return h4.l_2.a;
    }
}
