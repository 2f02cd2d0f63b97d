package app.content.binding;

import java.util.concurrent.CountDownLatch;

/**
 * Shared by the latch-based task listeners, the level-filtered logger and the search query callback;
 * {@link #state} holds whichever of these the constructor set up.
 */
public final class DebugLogger
implements t2.f_2,
t2.e_2,
t2.c_2 {
	public final Object state;

	public DebugLogger(int n11) {
		// Argument 2 makes a logger at level NONE, and any other value makes a latch with count 1.
		// Calling the other role's methods fails its cast.
		switch (n11) {
			default: {
				this.state = new CountDownLatch(1);
				break;
			}
			case 2: {
				x6.a_2 logLevel = x6.a_2.NONE;
				v4.k_2.e((Object)((Object)logLevel), (String)"level");
				this.state = logLevel;
				break;
			}
		}
	}

	public DebugLogger(SearchViewModel searchViewModel) {
		this.state = searchViewModel;
	}

	@Override
	public void a() {
		((CountDownLatch)this.state).countDown();
	}

	public void logDebug(String string2) {
		v4.k_2.e((Object)string2, (String)"msg");
		this.log(x6.a_2.DEBUG, string2);
	}

	@Override
	public void c(Object object) {
		((CountDownLatch)this.state).countDown();
	}

	@Override
	public void d(Exception exception) {
		((CountDownLatch)this.state).countDown();
	}

	public boolean isLoggable(x6.a_2 logLevel) {
		x6.a_2 logLevel2 = (x6.a_2)this.state;
		// A message is loggable when the configured level sorts at or before the requested one in
		// compareTo order.
		if (logLevel2.compareTo(logLevel) <= 0) {
			return true;
		}
		return false;
	}

	public void log(x6.a_2 logLevel, String string2) {
		v4.k_2.e((Object)string2, (String)"msg");
		if (this.isLoggable(logLevel)) {
			v4.k_2.e((Object)string2, (String)"msg");
		}
	}
}
