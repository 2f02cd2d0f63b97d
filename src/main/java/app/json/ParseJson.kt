package app.json

import com.fasterxml.jackson.databind.JsonNode

/** Parses a JSON document; malformed input throws Jackson's exception. */
fun parseJson(json: String): JsonNode = JsonUtils.parse(json)
