package com.raldabex.ark.hub.ui.order

/**
 * Secret suffix appended to the MD5 input that payOrderCreate signs.
 */
const val PAY_KEY = "YOUR_PAY_KEY"
