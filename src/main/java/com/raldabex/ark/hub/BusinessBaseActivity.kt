package com.raldabex.ark.hub

import com.quarivik.core.view.base.BaseActivity

/**
 * app 层 activity 基类
 */
abstract class BusinessBaseActivity : BaseActivity()
