/*
 * Concrete final subclass of ApiResult that adds no fields or behaviour of its own.
 */
package app.api;

public final class TypedResult<T> extends ApiResult<T> {
}
