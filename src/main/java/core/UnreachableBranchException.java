/*
 * An unchecked exception with no message or cause of its own.
 */
package core;

public final class UnreachableBranchException extends RuntimeException {
}
