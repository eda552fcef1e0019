package com.raldabex.ark.hub.ui.order

/**
 * Closed set of states that OrderViewModel.state publishes for the order list.
 */
sealed class OrderStatue
