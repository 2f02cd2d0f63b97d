package app.workflow;

/**
 * State of a login workflow; Initial before any step.
 */
public abstract class WorkflowState {
    private WorkflowState() {
    }

    public static final class Initial extends WorkflowState {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }

        @Override
        public String toString() {
            return "Initial";
        }
    }
}
