package com.raldabex.ark.hub.ui.project.device

/**
 * Bundle key under which ControllerPageAdapter hands each page its ProjectEntry.
 */
const val PRODUCT_MODEL_KEY = "product_model_key"
