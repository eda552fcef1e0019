/*
 * Event value whose message is "refresh" when none is given.
 */
package com.raldabex.ark.hub.ui.home.fragment

data  class RefreshEvent(val message: String = "refresh")
