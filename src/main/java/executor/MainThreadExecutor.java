package executor;

import androidx.work.impl.utils.SerialExecutorImpl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Two paths: mainExecutor posts to the main looper, while executeOnTaskThread goes through a
 * SerialExecutor over the given service.
 */
public final class MainThreadExecutor implements androidx.work.impl.utils.taskexecutor.TaskExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Posts every command to the main thread
    public final Executor mainExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            MainThreadExecutor.this.mainHandler.post(runnable);
        }
    };
    public final SerialExecutorImpl serialExecutor;

    public MainThreadExecutor(ExecutorService service) {
        serialExecutor = new SerialExecutorImpl(service);
    }

    public final void executeOnTaskThread(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }

    @Override
    public final Executor getMainThreadExecutor() {
        return this.mainExecutor;
    }

    @Override
    public final SerialExecutorImpl getSerialTaskExecutor() {
        return this.serialExecutor;
    }
}
