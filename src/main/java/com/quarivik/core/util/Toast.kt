/*
 * Shows short or long toasts through one shared Toast instance, so a new message replaces the
 * previous text instead of queuing another toast. A null context is ignored. The string overloads
 * also do nothing off the main thread.
 */
package com.quarivik.core.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Created by the first call and reused afterwards. The duration is set only at creation, because
 * later calls change only the text.
 */
private var toast: Toast? = null

fun Context?.showToast(content: String?) {
    // The check uses the thread name, and a call from any other thread drops the message without
    // notice.
    if (Thread.currentThread().name != "main") {
        return
    }

    this?.let {
        if (toast == null)
            toast = Toast.makeText(it, content, Toast.LENGTH_SHORT)
        else
            toast?.setText(content)
        toast?.show()
    }
}

/**
 * Unlike the string overload, the resource-id overloads have no thread check.
 */
fun Context?.showToast(@StringRes resId: Int) {
    this?.let {
        if (toast == null)
            toast = Toast.makeText(it, resId, Toast.LENGTH_SHORT)
        else
            toast?.setText(resId)
        toast?.show()
    }
}

fun Context?.showLongToast(content: String?) {
    if (Thread.currentThread().name != "main") {
        return
    }

    this?.let {
        if (toast == null)
            toast = Toast.makeText(it, content, Toast.LENGTH_LONG)
        else
            toast?.setText(content)
        toast?.show()
    }
}

fun Context?.showLongToast(@StringRes resId: Int) {
    this?.let {
        if (toast == null)
            toast = Toast.makeText(it, resId, Toast.LENGTH_LONG)
        else
            toast?.setText(resId)
        toast?.show()
    }
}

/**
 * An extension compiles to a static method that takes the receiver as its first parameter, so
 * without a distinct JVM name this would clash with it.
 */
@JvmName("showToastIn")
fun showToast(context: Context?, content: String?) = context.showToast(content)

@JvmName("showLongToastIn")
fun showLongToast(context: Context?, content: String?) = context.showLongToast(content)
