package app.api;

import com.fasterxml.jackson.databind.JsonNode;

import app.json.JsonUtils;

/**
 * Checked exception raised when a response's "command" field fails validation.
 */
public final class UnexpectedCommandException extends Exception {
    public UnexpectedCommandException(String message) {
        super(message);
    }

    public static final class CommandValidator {
        /**
         * Returns normally only when the command is one of commands. Otherwise it throws an
         * UnexpectedCommandException whose message names both the received command and the allowed
         * ones.
         */
        public static void checkCommand(JsonNode jsonNode, String... commands) {
            try {
                String command = JsonUtils.getText("command", jsonNode);
                if (kotlin.collections.ArraysKt.contains(commands, command)) {
                    return;
                }
                String expectedCommand = kotlin.collections.ArraysKt.joinToString(commands, ", ", "", "", -1, "...", null);
                throw new UnexpectedCommandException("Unexpected command in response: " + command + ", expected to be " + expectedCommand);
            } catch (Throwable thrown) {
                // The checked exception leaves through sneakyThrow, so this method needs no throws
                // clause.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them.
        /** checkCommand for one expected command. */
        public static void check(JsonNode jsonNode, String command) {
            checkCommand(jsonNode, command);
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
