package app.util

import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits Unit after [initialDelay], then every [period], for as long as it is collected. */
fun periodicFlow(period: Duration, initialDelay: Duration = Duration.ZERO): Flow<Unit> = flow {
    delay(initialDelay.toMillis())
    while (true) {
        emit(Unit)
        delay(period.toMillis())
    }
}
