/*
 * Lets each menu item call back into its navigation view model as a plain Function1.
 */
package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import viewmodel.MenuItemViewModel;

/** Bound reference to NavigationViewModel.onClickSelectedMenuItem, given to each menu item. */
public final class MenuItemClickReference extends FunctionReferenceImpl implements Function1 {
    public MenuItemClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The receiver is cast to NavigationViewModel and the argument to MenuItemViewModel, so other
     * types throw ClassCastException; the result is always Unit.
     */
    @Override
    public Object invoke(Object item) {
        ((NavigationViewModel) this.receiver).onClickSelectedMenuItem((MenuItemViewModel) item);
        return Unit.INSTANCE;
    }
}
