/*
 * Shares one function-reference class between two bound targets, chosen by variant. Variant 0
 * loads from a PluginSource with the given continuation. Any other value treats the argument as a
 * link for a navigation menu view model.
 */
package app.urlscheme;

import app.content.binding.NavigationMenuViewModel;

import app.inject.PluginSource;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import urls.KgoLink;

public final class DispatchingFunctionRef extends FunctionReferenceImpl implements Function1 {
    // Selects which wrapped function invoke() calls
    public final int variant;

    public DispatchingFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Continuation resumable = (Continuation) obj;
                return ((PluginSource) this.receiver).load(resumable);
            default:
                KgoLink link = (KgoLink) obj;
                Intrinsics.checkNotNullParameter(link, "p0");
                NavigationMenuViewModel navigationMenuViewModel = (NavigationMenuViewModel) this.receiver;
                // The menu's open flag is set to false before the link handler runs, so the menu
                // is already marked closed while the link is handled.
                navigationMenuViewModel.openFlag.setValue(Boolean.FALSE);
                navigationMenuViewModel.linkHandler.invoke(link);
                return Unit.INSTANCE;
        }
    }
}
