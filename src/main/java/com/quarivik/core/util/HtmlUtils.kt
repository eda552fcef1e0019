/*
 * Converts HTML to plain text on Nougat and later, returning the input unchanged on older
 * versions, and tests whether a string looks like an HTTP(S) URL.
 */
package com.quarivik.core.util

import android.text.Html
import java.util.regex.Pattern

fun getHtmlText(text: String) =
    if (AndroidVersion.hasNougat()) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
    } else
        text

fun String.isHttpUrl(): Boolean {
    val httpUrlRegex =
        "(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)"
    // The pattern and the input are both trimmed of characters up to the space character, and
    // matches() requires the whole string to match.
    val pattern = Pattern.compile(httpUrlRegex.trim { it <= ' ' })
    val matcher = pattern.matcher(this.trim { it <= ' ' })
    return matcher.matches()
}
