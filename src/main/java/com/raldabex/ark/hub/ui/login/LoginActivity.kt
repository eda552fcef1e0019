package com.raldabex.ark.hub.ui.login

/**
 * Mode codes under the INTENT_TYPE key; the two values must stay distinct.
 */
const val LOGIN = 1002
const val REGISTER = 1001
const val INTENT_TYPE = "type"
