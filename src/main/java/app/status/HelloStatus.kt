package app.status

import app.api.ApiResult

/** Where the hello request stands, as the toolbar shows it. */
enum class HelloStatus { Loading, Loaded, Failed }

/** A report on the hello request: its [status]. */
data class StatusReport(@JvmField val status: HelloStatus?) {
    companion object {
        /** The report for a hello request result; no result yet means the hello is loading. */
        @JvmStatic
        fun of(result: ApiResult<*>?): StatusReport = StatusReport(
            when (result) {
                null -> HelloStatus.Loading
                is ApiResult.Failure -> HelloStatus.Failed
                else -> HelloStatus.Loaded
            }
        )
    }
}
