/*
 * Wraps a Kotlin lambda as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers of the same lambda instance count as one observer.
 */
package com.raldabex.ark.hub.ui.project

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ProjectFragmentObserver<T> (private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) = function(t)

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
