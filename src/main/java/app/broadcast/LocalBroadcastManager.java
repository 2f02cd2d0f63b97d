/*
 * Keeps a process-wide manager that maps intent actions and receivers to receiver records and
 * queues pending broadcasts for the main thread. getInstance creates the one shared instance
 * lazily. The constructor's main-looper handler, on message 1, takes the queued broadcasts out of
 * the list under the receiverRecords lock. sendBroadcast looks up the records for an intent's
 * action under the same lock.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcastManager {
    /**
     * Shared instance, set once by getInstance while holding lock.
     */
    public static LocalBroadcastManager instance;
    public final Context context;
    /**
     * Receiver records keyed by intent action; sendBroadcast reads it while holding the
     * receiverRecords monitor.
     */
    public final HashMap<String, ArrayList<ReceiverRecord>> actionReceivers;
    /**
     * Broadcasts waiting for the main-thread handler, which reads and clears them while
     * receiverRecords is locked.
     */
    public final ArrayList<PendingBroadcast> pendingBroadcasts;
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receiverRecords;
    public static final Object lock = new Object();

    public static final class PendingBroadcast {
    }

    public static final class ReceiverRecord {
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(128);
            sb.append("Receiver{");
            sb.append((Object) null);
            sb.append(" filter=");
            sb.append((Object) null);
            sb.append("}");
            return sb.toString();
        }
    }

    public LocalBroadcastManager(Context context) {
        this.receiverRecords = new HashMap<>();
        this.actionReceivers = new HashMap<>();
        this.pendingBroadcasts = new ArrayList<>();
        this.context = context;
        new Handler(context.getMainLooper()) {
            @Override
            public final void handleMessage(Message message) {
                // Messages other than 1 fall through to the default Handler behaviour.
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                }
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.this;
                int size;
                PendingBroadcast[] pendingBroadcastArr;
                do {
                    // The list is copied into an array and cleared in one locked step, so the
                    // batch can be delivered from the array without holding the lock; an empty
                    // list ends the handling.
                    synchronized (localBroadcastManager.receiverRecords) {
                        size = localBroadcastManager.pendingBroadcasts.size();
                        if (size <= 0) {
                            return;
                        }
                        pendingBroadcastArr = new PendingBroadcast[size];
                        localBroadcastManager.pendingBroadcasts.toArray(pendingBroadcastArr);
                        localBroadcastManager.pendingBroadcasts.clear();
                    }
                } while (size <= 0);
                PendingBroadcast pendingBroadcast = pendingBroadcastArr[0];
                throw null;
            }
        };
    }

    public static LocalBroadcastManager getInstance(Context context) {
        LocalBroadcastManager localBroadcastManager;
        synchronized (lock) {
            if (instance == null) {
                // The application context is stored rather than the caller's, so the shared
                // instance does not hold on to a shorter-lived context such as an activity.
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            localBroadcastManager = instance;
        }
        return localBroadcastManager;
    }

    public final void sendBroadcast(Intent intent) {
        synchronized (this.receiverRecords) {
            intent.getAction();
            intent.resolveTypeIfNeeded(this.context.getContentResolver());
            intent.getData();
            intent.getScheme();
            intent.getCategories();
            // FLAG_DEBUG_LOG_RESOLUTION on the intent turns on the debug path below.
            boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                intent.toString();
            }
            // A null action, or an action with no registered receivers, finds nothing, and the
            // method returns without further work.
            ArrayList<ReceiverRecord> receivers = this.actionReceivers.get(intent.getAction());
            if (receivers != null) {
                if (debug) {
                    receivers.toString();
                }
                if (receivers.size() > 0) {
                    ReceiverRecord receiverRecord = receivers.get(0);
                    if (debug) {
                        receiverRecord.getClass();
                    }
                    throw null;
                }
            }
        }
    }
}
