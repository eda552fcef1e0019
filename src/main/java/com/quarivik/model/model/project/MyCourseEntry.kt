package com.quarivik.model.model.project

/**
 * 我的课程实体
 */
data class MyCourseEntry(
        @JvmField var courseId: Int,//课程id
        @JvmField var courseName: String,//课程名字
        @JvmField var userId: Int,//用户id
        @JvmField var productId: String,//商品id
        @JvmField var imagePath: String,//项目图标
        @JvmField var productName: String,//商品名字
        @JvmField var content: String,//商品描述
        @JvmField var sellingPoint: String,//商品卖点
        @JvmField var panUrl: String,//网盘链接
        @JvmField var panCode: String,//网盘密码
        @JvmField var validity: String,//有效期限制
        @JvmField var status: Int,//状态
        @JvmField var endTime: String,//有效期到xx时间
        @JvmField var orderId: Int,//订单id
        @JvmField var appId: Int,//三方应用id
        @JvmField var payStatus: Int//支付状态 0未支付 1已支付 2冻结 3 注销
)
