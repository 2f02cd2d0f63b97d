package app.api

/** An HTTP answer split into its body and its details. */
data class CombinedResponse(val body: ResponseBody?, val details: ResponseDetails?)

/** An answer's body text. */
data class ResponseBody(val json: String?)

/** An answer's status code and headers. */
data class ResponseDetails(val statusCode: Int, val headers: Map<String, List<String>>)
