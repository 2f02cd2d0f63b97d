/*
 * A click listener that posts OPEN_IN_EXTERNAL_BROWSER to the view model's actions flow.
 */
package app.content.binding;

import android.view.View;

public final class BrowserButtonListener implements View.OnClickListener {
    public BrowserButtonListener(BrowserControlViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        // tryEmit never suspends, and its result is ignored.
        this.viewModel.actions.tryEmit(BrowserControlViewModel.Action.OPEN_IN_EXTERNAL_BROWSER);
    }

    public final BrowserControlViewModel viewModel;
}
