/*
 * Builds the bottom navigation from a list of menu item configurations in two passes over the same
 * list. The first pass turns each configuration into a MenuItemViewModel with its position, id,
 * title, icon resources looked up by name, and a click reference bound to the navigation view
 * model's onClickSelectedMenuItem. The second pass gathers each configuration's state flow and
 * merges them through CombinedFlow into one LiveData set as menuItemState. Both outputs follow
 * list order, so item i and state i describe the same configuration.
 */
package app.content;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import model.CombinedFlow;
import navigation.BottomNavigationState;
import navigation.MenuIcon;
import navigation.MenuIcons;
import navigation.MenuItemClickReference;
import navigation.MenuItemConfiguration;
import navigation.NavigationViewModel;
import viewmodel.MenuItemViewModel;

@DebugMetadata(c = "welbemex.kurogo.content.Modo4ContentInitializer$configureBottomNavigation$2", f = "Modo4ContentInitializer.kt", l = {}, m = "invokeSuspend")
public final class ConfigureBottomNavigationJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContentInitializer initializer;
    public final ArrayList menuItemConfigurations;

    public ConfigureBottomNavigationJob(ContentInitializer initializer, ArrayList menuItemConfigurations, Continuation continuation) {
        this.initializer = initializer;
        this.menuItemConfigurations = menuItemConfigurations;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ConfigureBottomNavigationJob) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The scope argument is not kept; only the captured initializer and configuration list
        // carry into the new instance.
        return (Continuation<Unit>) (Continuation) new ConfigureBottomNavigationJob(this.initializer, this.menuItemConfigurations, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        NavigationViewModel navigationViewModel = this.initializer.navigationViewModel;
        BottomNavigationState menuContainer = navigationViewModel.bottomNavigation;
        ArrayList menuItems = this.menuItemConfigurations;
        // Presized to the list length, since every configuration yields exactly one view model.
        ArrayList<MenuItemViewModel> menuItemViewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuItems, 10));
        int size = menuItems.size();
        int i = 0;
        int index = 0;
        while (i < size) {
            Object item = menuItems.get(i);
            i++;
            int nextIndex = index + 1;
            // index counts positions from zero and turns negative only after wrapping past
            // Integer.MAX_VALUE, which throwIndexOverflow reports by throwing.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MenuItem menuItem = ((MenuItemConfiguration) item).menuItem;
            String iconName = menuItem.iconName;
            // An icon name that is absent from MenuIcons.byName gives a null image, and both icon
            // resources are then passed as null instead of failing. For example, a known name
            // supplies iconRes and selectedIconRes, while an unknown one supplies neither.
            MenuIcon image = (MenuIcon) ((Map) MenuIcons.byName).get(iconName);
            menuItemViewModels.add(new MenuItemViewModel(index, menuItem.id, menuItem.title,
                    image != null ? Integer.valueOf(image.iconRes) : null,
                    image != null ? Integer.valueOf(image.selectedIconRes) : null,
                    new MenuItemClickReference(1, navigationViewModel, NavigationViewModel.class, "onClickSelectedMenuItem",
                    "onClickSelectedMenuItem(Lmodolabs/kurogo/viewmodel/MenuItemViewModel;)V", 0)));
            index = nextIndex;
        }
        // Set before the states are combined, so the new items are published before menuItemState
        // changes.
        menuContainer.menuItems.setValue(menuItemViewModels);
        ArrayList menuItemStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuItems, 10));
        int stateCount = menuItems.size();
        int j = 0;
        while (j < stateCount) {
            Object configuration = menuItems.get(j);
            j++;
            menuItemStates.add(((MenuItemConfiguration) configuration).state);
        }
        // The states are copied to an array, so CombinedFlow receives one flow per configuration
        // in list order; an empty list yields an empty array.
        Flow[] parameters = (Flow[]) ((Collection) CollectionsKt.toList(menuItemStates)).toArray(new Flow[0]);
        LiveData combinedMenuItemState = FlowLiveDataConversions.asLiveData(new CombinedFlow(parameters, 1));
        menuContainer.menuItemState.setValue(combinedMenuItemState);
        return Unit.INSTANCE;
    }
}
