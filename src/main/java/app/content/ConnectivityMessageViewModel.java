/*
 * Holds the connectivity banner state: a network status flow feeds a coroutine-backed state
 * LiveData, and messages maps that state to banner text. busyVisible starts as false, and
 * refreshRequests is a shared flow with no replay and no buffer.
 */
package app.content;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import app.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import network.NetworkStatus;
import resources.ResourceProvider;

public final class ConnectivityMessageViewModel extends ViewModel {
    public final CoroutineScope scope;
    public final Flow<NetworkStatus> connectionState;
    public final MutableLiveData<Boolean> busyVisible;
    public final LiveData state;
    public final String offlineMessage;
    public final MutableSharedFlow refreshRequests;
    /** The banner text: the offline message while disconnected, null while connected. */
    public final LiveData<String> messages;

    public ConnectivityMessageViewModel(Flow networkStatus, ResourceProvider resourceProvider, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(networkStatus, "networkStatus");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.connectionState = networkStatus;
        this.scope = scope;
        this.busyVisible = new MutableLiveData<>(Boolean.FALSE);
        ConnectivityStateProducer producer = new ConnectivityStateProducer(this, null);
        // The liveData builder runs the producer only while the LiveData has active observers, and
        // cancels it after DEFAULT_TIMEOUT without any, so the state is computed on demand.
        this.state = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, producer);
        this.offlineMessage = resourceProvider.getString(R.string.offline_message);
        // A value emitted here is not kept for later subscribers, and emit suspends until the
        // current subscribers have taken it.
        this.refreshRequests = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Boolean.TRUE.equals also maps a null state to the offline message; the message string is
        // resolved once above, not on each emission.
        this.messages = Transformations.map((LiveData<Boolean>) this.state, connected -> Boolean.TRUE.equals(connected) ? null : this.offlineMessage);
    }

}
