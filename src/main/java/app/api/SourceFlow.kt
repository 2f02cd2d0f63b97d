package app.api

import kotlinx.coroutines.flow.Flow

/** The hello request status as a flow source: each request's outcome. */
open class SourceFlow(private val status: Flow<ApiResult<HelloResponse>?>) : Flow<ApiResult<HelloResponse>?> by status
