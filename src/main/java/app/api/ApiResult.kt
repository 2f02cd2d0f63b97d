package app.api

/** The outcome of a sequenced request (the hello request status). */
open class ApiResult<T> {
    class Success<T>(value: T) : SuccessResult<T>(value) {
        val data: T get() = value
    }

    class Failure<T>(@JvmField val error: Throwable) : ApiResult<T>() {
        override fun toString(): String = "Failure($error)"
    }
}

/** A successful result under the name the Java status lambdas read (`.value`). */
open class SuccessResult<T>(@JvmField val value: T) : ApiResult<T>() {
    override fun equals(other: Any?): Boolean = other is SuccessResult<*> && other.value == value
    override fun hashCode(): Int = value?.hashCode() ?: 0
    override fun toString(): String = "Success($value)"
}

typealias ApiSuccess<T> = ApiResult.Success<T>

/** An answer of any payload, as MapPackageFlowCollector passes it on. */
typealias AnyApiResult = ApiResult<*>
