package com.quarivik.model.model.project

import com.quarivik.model.model.order.OrderDetailEntry
import com.quarivik.model.model.order.OrderProductEntry
import java.io.Serializable

/**
 * Java serialization of this object fails at runtime unless OrderDetailEntry and OrderProductEntry,
 * the type of orderProduct's elements, are Serializable too.
 */
class ProjectEntry(
    var projectId: Int,
    var projectName: String,

    var userId: Int,  //所属用户
    var productId: String,   //产品ID

    var imagePath: String,   //图片名称文件
    var productName: String,

    var content: String, //描述
    var sellingPoint: String,   //商品卖点
    var jsVersion: String,   // js版本
    var runDevicesCount: Int,        // 已运行 div
    var validity: String, //有效期
    var status: Int, //  用户最后操作的状态
    var purchasedCount: Int,
    var appendCount: Int,    // 刷量次数(限制总刷量次数)
    var jsFileUrl: String,   //js在项目中的路径
    var isEncrypt: Int? = 0, //1 加密 0不加密
    var orderDetail: OrderDetailEntry,
    var orderProduct: List<OrderProductEntry>,
    var startingTime: String, // 开始时间
    var endTime: String, // 结束时间
    var orderId: Int,
    var appId: Int,
    var payStatus: Int
) : Serializable
