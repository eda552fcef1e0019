/*
 * Declares two top-level integer constants, BUY_WXPAY_TYPE and BUY_ALIPAY_TYPE, with distinct
 * values.
 */
package com.raldabex.ark.hub.ui.order

const val BUY_WXPAY_TYPE = 10

const val BUY_ALIPAY_TYPE = 20
