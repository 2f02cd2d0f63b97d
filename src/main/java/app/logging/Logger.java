package app.logging;

import app.config.JsonConverter;

/**
 * Logs analytics events of the login workflow (as JSON), when analytics are enabled.
 */
public final class Logger {
    public final JsonConverter jsonConverter;

    public Logger(JsonConverter jsonConverter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
        this.jsonConverter = jsonConverter;
    }

    /** Logs the event unless isEnabled is false; an event that cannot be written is logged by name. */
    public final void log(Object event, boolean isEnabled) {
        if (!isEnabled || event == null) {
            return;
        }
        String json;
        try {
            json = jsonConverter.toJson(event);
        } catch (IllegalArgumentException e) {
            json = String.valueOf(event);
        }
        timber.log.Timber.Forest.i("Analytics %s: %s", event.getClass().getSimpleName(), json);
    }
}
