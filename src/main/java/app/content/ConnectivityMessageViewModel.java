package app.content;

import network.NetworkStatus;
import resources.ResourceProvider;

/**
 * Connectivity UI state. The busy indicator starts hidden, and the offline text is read once at
 * construction.
 */
public final class ConnectivityMessageViewModel extends androidx.lifecycle.t0_2 {
    public final J4.f_2 scope;
    public final H4.f_2<NetworkStatus> connectionState;
    public final androidx.lifecycle.V_2<Boolean> busyVisible;
    public final androidx.lifecycle.i_2 state;
    public final String offlineMessage;
    public final H4.h0_2 stateFlow;

    public ConnectivityMessageViewModel(H4.c_2 networkStatus, ResourceProvider resourceProvider, J4.f_2 scope) {
        v4.k_2.e(networkStatus, "networkStatus");
        v4.k_2.e(resourceProvider, "resourceProvider");
        this.connectionState = networkStatus;
        this.scope = scope;
        this.busyVisible = new androidx.lifecycle.V_2<>(Boolean.FALSE);
        // The producer receives this view model. connectionState and scope are already assigned at
        // this point, so they are set before the producer is built.
        ConnectivityStateProducer producer = new ConnectivityStateProducer(this, null);
        this.state = androidx.lifecycle.k_2.a(l4.i_2.b, producer);
        this.offlineMessage = resourceProvider.getString(2131886415);
        this.stateFlow = H4.j0_2.b(7);
    }

}
