/*
 * Runs a network request in a coroutine and sends its outcome to a success or an error callback.
 * http and http3 launch on Dispatchers.IO, call request there, then switch to Main to check the
 * status code and call response or error. http accepts errCode 0 or 200 from BaseModel, while
 * http3 accepts only code 200 from OperatorModel. http2 stays on one dispatcher throughout and
 * accepts only errCode 200. On every failure path the message goes to showToast, which only writes
 * a log line, and then to error.
 */
package com.raldabex.ark.hub.framework.base

import android.util.Log
import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.OperatorModel
import java.net.SocketTimeoutException
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "ScopeExt"
/**
 * Logs only the message of an uncaught exception, not its stack trace, so the coroutine's failure
 * is not rethrown to the thread.
 */
val handler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 记录未捕获的异常
        Log.e("CoroutineHandler", "捕获未处理异常: ${exception.message}")
    }
}
/**
 * Callers can launch on the main thread with this scope, and uncaught failures reach the logging
 * handler above.
 */
val safeScope = CoroutineScope(Dispatchers.Main + handler)
fun <T> CoroutineScope.http(
    request: suspend () -> BaseModel<T>,
    response: (T?) -> Unit,
    error: (String) -> Unit = {},
    showToast: Boolean = true
): Job =
    launch(
        Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
            // 未处理的异常直接重新抛出
            throw IllegalStateException((exception ?: "异常").toString())
        }
    ) {
        try {
            // 标记request()方法在Pool线程上执行
            val result: BaseModel<T> = request()
            // Callbacks run on Main, while request ran on IO.
            withContext(Dispatchers.Main) {
                // A status of 0 or 200 counts as success, and data may be null. Any other code
                // sends msg both to the log and to error.
                if (result.errCode == 0 || result.errCode == 200) {
                    response(result.data)
                } else {
                    showToast(showToast, result.msg)
                    error(result.msg)
                }
            }
        } catch (e: SocketTimeoutException) {
            withContext(Dispatchers.Main) {
                showToast(showToast, e.toString())
                // For SocketTimeoutException("timeout"), the log gets
                // "java.net.SocketTimeoutException: timeout" but error gets only "timeout". A null
                // message becomes "异常".
                error(e.message ?: "异常")
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                showToast(showToast, e.toString())
                error(e.message ?: "异常")
            }
        } catch (e: Throwable) {
            // This branch handles Throwables that are not Exceptions, such as Errors, so they also
            // reach error instead of escaping the coroutine.
            withContext(Dispatchers.Main) {
                showToast(showToast, e.toString())
                error(e.message ?: "异常")
            }
        }
    }

fun CoroutineScope.http3(
    request: suspend () -> OperatorModel ,
    response: (OperatorModel) -> Unit,
    error: (String) -> Unit = {},
    showToast: Boolean = true
): Job =
    launch(
        Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
            // 未处理的异常直接重新抛出
            throw IllegalStateException((exception ?: "异常").toString())
        }
    ) {
        try {
            // 标记request()方法在Pool线程上执行
            val result: OperatorModel = request()
            withContext(Dispatchers.Main) {
                // Only 200 is success here, unlike http, and the whole OperatorModel is passed on
                // rather than just a data field.
                if (result.code == 200) {
                    response(result)
                } else {
                    showToast(showToast, result.msg)
                    error(result.msg)
                }
            }
        } catch (e: SocketTimeoutException) {
            withContext(Dispatchers.Main) {
                showToast(showToast, e.toString())
                error(e.message ?: "异常")
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                showToast(showToast, e.toString())
                error(e.message ?: "异常")
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                showToast(showToast, e.toString())
                error(e.message ?: "异常")
            }
        }
    }

/**
 * Unlike http, request runs on the given dispatcher, Main by default, so it must not block. Only
 * Exception is caught, so an Error leaves this coroutine uncaught; a cancellation of the scope
 * ends it without the error callback.
 */
fun <T> CoroutineScope.http2(
    request: suspend () -> BaseModel<T>,
    response: (T?) -> Unit,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    error: (String) -> Unit = {},
    showToast: Boolean = true
): Job = launch(dispatcher) {
    try {
        val result = request()
        if (result.errCode == 200) {
            response(result.data)
        } else {
            showToast(showToast, result.msg)
            error(result.msg)
        }
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so without this branch the catch below would
        // treat a cancellation as a failed request.
        throw e
    } catch (e: Exception) {
        // e.message may be null, so the log can show "msg:null".
        showToast(showToast, e.message)
        error(e.message ?: "异常")
    }
}

/**
 * Writes an error-level log line holding the flag and the message. It shows nothing on screen and
 * logs even when isShowToast is false.
 */
private fun showToast(isShowToast: Boolean, msg: String?) {
    Log.e(TAG, "showToast: isShow:${isShowToast}   msg:$msg", )
}
