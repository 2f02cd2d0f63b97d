/*
 * Wraps one state object whose type depends on the constructor used: a CountDownLatch with a count
 * of 1, a Koin log Level, or a SearchViewModel. The task listener callbacks release the latch,
 * while isLoggable and log read the level, so each method works only on an instance built in the
 * matching form.
 */
package app.content.binding;

import java.util.concurrent.CountDownLatch;

/**
 * Shared by the latch-based task listeners, the level-filtered logger and the search query callback;
 * {@link #state} holds whichever of these the constructor set up.
 */
public final class DebugLogger
implements com.google.android.gms.tasks.OnFailureListener,
com.google.android.gms.tasks.OnSuccessListener,
com.google.android.gms.tasks.OnCanceledListener {
	public final Object state;

	/**
	 * Any kind other than 2 yields a latch with a count of 1; kind 2 stores Level.NONE as the
	 * threshold.
	 */
	public DebugLogger(int kind) {
		switch (kind) {
			default: {
				this.state = new CountDownLatch(1);
				break;
			}
			case 2: {
				org.koin.core.logger.Level logLevel = org.koin.core.logger.Level.NONE;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logLevel, "level");
				this.state = logLevel;
				break;
			}
		}
	}

	public DebugLogger(SearchViewModel searchViewModel) {
		this.state = searchViewModel;
	}

	/**
	 * A cancelled, successful or failed task each counts the latch down once; with a count of 1,
	 * the first of them releases any waiting thread and later calls change nothing.
	 */
	@Override
	public void onCanceled() {
		((CountDownLatch)this.state).countDown();
	}

	public void logDebug(String msg) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
		this.log(org.koin.core.logger.Level.DEBUG, msg);
	}

	@Override
	public void onSuccess(Object object) {
		((CountDownLatch)this.state).countDown();
	}

	@Override
	public void onFailure(Exception exception) {
		((CountDownLatch)this.state).countDown();
	}

	public boolean isLoggable(org.koin.core.logger.Level logLevel) {
		org.koin.core.logger.Level configuredLevel = (org.koin.core.logger.Level)this.state;
		// Compares by enum declaration order: true when the requested level is declared at or
		// after the configured one.
		if (configuredLevel.compareTo(logLevel) <= 0) {
			return true;
		}
		return false;
	}

	public void log(org.koin.core.logger.Level logLevel, String msg) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
		if (this.isLoggable(logLevel)) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
		}
	}
}
