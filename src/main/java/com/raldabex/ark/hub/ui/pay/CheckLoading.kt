package com.raldabex.ark.hub.ui.pay

/**
 * 订单支付状态自定义
 * [CheckError] 订单支付异常
 * [CheckLoading] 执行循环轮询中的样式
 * [CheckSuccess] 订单支付成功
 */
object CheckLoading : PayQrcodeStatue()
