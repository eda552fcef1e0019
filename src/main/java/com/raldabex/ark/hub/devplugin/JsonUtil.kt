/*
 * Parses text from the server and keeps the result only when it is a JSON object.
 */
package com.raldabex.ark.hub.devplugin

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

object JsonUtil {

    /**
     * 解析服务器发来的文本；不是 JSON 对象时返回 null（不分发）
     */
    fun dispatchJson(text: String): JsonElement? = try {
        // Valid arrays and primitives also give null here, the same as malformed text.
        JsonParser.parseString(text).takeIf { it.isJsonObject }
    } catch (e: JsonParseException) {
        null
    }
}
