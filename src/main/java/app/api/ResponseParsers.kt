package app.api

import app.json.parseJson

/** Parses any API answer into its result (its payload or its error). */
object DefaultResponseParser : (String) -> ApiResponseResult {
    override fun invoke(json: String): ApiResponseResult = ApiResponseResult.fromJson(parseJson(json))
}

