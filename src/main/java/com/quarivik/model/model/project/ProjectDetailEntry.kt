package com.quarivik.model.model.project

import com.quarivik.model.model.order.OrderDetailEntry
import com.quarivik.model.model.order.OrderProductEntry
import java.io.Serializable

/**
 * 项目详情实体
 */
open class ProjectDetailEntry(
        @JvmField var projectId: Int,//项目id
        @JvmField var projectName: String,//项目名字
        @JvmField var userId: Int,//用户id
        @JvmField var productId: String,//商品id
        @JvmField var imagePath: String,//项目图标
        @JvmField var productName: String,//商品名字
        @JvmField var content: String,//商品描述
        @JvmField var sellingPoint: String,//商品卖点
        @JvmField var jsVersion: String,//脚本版本号
        @JvmField var runDevicesCount: Int,//可运行设备数
        @JvmField var validity: String,//有效期限制
        @JvmField var status: Int,//项目状态
        @JvmField var purchasedCount: Int,//已购线程数
        @JvmField var appendCount: Int,//已追加线程数
        @JvmField var jsFileUrl: String,//项目文件
        @JvmField var orderDetail: OrderDetailEntry,//订单实体
        @JvmField var startingTime: String,//起始时间
        @JvmField var endTime: String,//到期时间
        @JvmField var orderId: Int,//订单id
        @JvmField var appId: Int,//三方应用id
        @JvmField var payStatus: Int,//支付状态 0未支付 1已支付 2冻结 3 注销
        @JvmField var orderProduct: ArrayList<OrderProductEntry>
        //订单商品实体
) : Serializable
