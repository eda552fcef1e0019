/*
 * Holds the operator model posted by checkOperator on a non-null result.
 */
package com.raldabex.ark.hub.ui.login

import com.quarivik.model.model.OperatorModel

data class OperatorSuccess(val data : OperatorModel) : LoginState()
