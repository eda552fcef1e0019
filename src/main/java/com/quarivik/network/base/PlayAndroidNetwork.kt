/*
 * Forwards app requests to remote service interfaces as suspend calls, so every function here must
 * be called from a coroutine or another suspend function. Each function hands its arguments to one
 * service method per call, sometimes first packing them into a request object or adding Play.appId
 * and Play.userId read from the shared Play object at call time. The object keeps no state of its
 * own: a service is fetched through ServiceCreator whenever a function uses it. Results come back
 * as the service methods return them, with no wrapping or error handling here.
 */
package com.quarivik.network.base

import com.quarivik.core.Play
import com.quarivik.network.entry.OrderBuyParam
import com.quarivik.network.entry.OrderListParam
import com.quarivik.network.entry.OrderPayParam
import com.quarivik.network.entry.ProductListParam
import com.quarivik.network.entry.RegisterParam
import com.quarivik.network.entry.UserAddressParam
import com.quarivik.network.service.CollectService
import com.quarivik.network.service.DeviceService
import com.quarivik.network.service.HomePageService
import com.quarivik.network.service.LoginService
import com.quarivik.network.service.OfficialService
import com.quarivik.network.service.OrderService
import com.quarivik.network.service.PayService
import com.quarivik.network.service.PhoneService
import com.quarivik.network.service.ProjectService
import com.quarivik.network.service.RankService
import com.quarivik.network.service.ShareService
import com.quarivik.network.service.UserService

/**
 * A Kotlin object, so one shared instance serves all callers; it holds only getters and no mutable
 * fields.
 */
object PlayAndroidNetwork {

    /**
     * A getter with no backing field, so ServiceCreator.create runs on every access; whether that
     * returns a cached instance depends on ServiceCreator. The other create-based services below
     * follow the same pattern.
     */
    private val homePageService
        get() = ServiceCreator.create(HomePageService::class.java)

    private val projectService
        get() = ServiceCreator.create(ProjectService::class.java)

    private val orderService
        get() = ServiceCreator.create(OrderService::class.java)

    private val deviceService
        get() = ServiceCreator.create(DeviceService::class.java)

    private val userService
        get() = ServiceCreator.create(UserService::class.java)

    /**
     * Obtained through createPay rather than create; createOrder is the only function that uses
     * it.
     */
    private val payService
        get() = ServiceCreator.createPay(PayService::class.java)

    /**
     * Obtained through createPhone; only checkOperator uses it.
     */
    private val phoneService
        get() = ServiceCreator.createPhone(PhoneService::class.java)

    private val officialService get() = ServiceCreator.create(OfficialService::class.java)

    private val loginService get() = ServiceCreator.create(LoginService::class.java)

    private val shareService get() = ServiceCreator.create(ShareService::class.java)

    private val rankService get() = ServiceCreator.create(RankService::class.java)

    private val collectService get() = ServiceCreator.create(CollectService::class.java)

    /**
     * Unlike most functions here, the caller supplies appId instead of it being read from
     * Play.appId, so the two can differ.
     */
    suspend fun getBanner(
        source: String,
        token: String,
        appId: Int
    ) = homePageService.getBanner(
        source = source,
        token = token,
        appId = appId
    )

    /**
     * Arguments are packed into ProductListParam by position; five of them are Int, so changing
     * the order of either list still compiles but sends values in the wrong fields.
     */
    suspend fun getProductList(
        pageIndex: Int,
        categoryId: Int,
        search: String,
        sortType: String,
        sortPrice: Int,
        pageSize: Int,
        appId: Int
    ) = homePageService.getProductList(
        ProductListParam(
            pageIndex,
            categoryId,
            search,
            sortType,
            sortPrice,
            pageSize,
            appId
        )
    )

    /**
     * Sends the product id with the caller's token and appId, passed by name so their order in the
     * service does not matter.
     */
    suspend fun getProductDetail(
        productId: Int,
        token: String,
        appId: Int
    ) = homePageService.getProductDetail(
        productId = productId,
        token = token,
        appId = appId
    )

    /**
     * Hands the prepared OrderBuyParam to the order service unchanged; building it is left to the
     * caller.
     */
    suspend fun putOrder(
        param: OrderBuyParam
    ) = orderService.putOrderBuy(
        param
    )

    /**
     * paySource is always "h5"; appId is Play.appId, not a parameter.
     */
    suspend fun orderPay(
        orderId: String,
        payType: Int,
        useBalance: Boolean,
        payment: Float
    ) = orderService.orderPay(
        OrderPayParam(
            orderId = orderId,
            paySource = "h5",
            payType = payType,
            useBalance = useBalance,
            appId = Play.appId,
            payment = payment
        )
    )

    /**
     * Likewise passes the caller's OrderListParam through unchanged.
     */
    suspend fun getOrderList(
        orderListParam: OrderListParam
    ) = orderService.getOrderList(
        orderListParam
    )

    //订单详情
    suspend fun getOrderDetail(
        orderId: Int,
        appId: Int
    ) = orderService.getOrderDetail(
        orderId = orderId,
        appId = appId
    )

    /**
     * Page and keyword k go to the home page service by position.
     */
    suspend fun getQueryArticleList(
        page: Int, k: String
    ) = homePageService.getQueryArticleList(
        page,
        k
    )

    // 获取项目列表数据
    suspend fun getProjectList(pageIndex: Long) =
        projectService.getProjectList(
            pageIndex, 5, Play.appId
        )

    // 获取课程列表数据
    suspend fun getCourseList(pageIndex: Long) =
        projectService.getCourseList(
            pageIndex, 5, Play.appId
        )

    /**
     * Takes no arguments and adds no appId, unlike getProjectList and getCourseList.
     */
    suspend fun getProjectTree() =
        projectService.getProjectTree()

    /**
     * Passes the id as a String together with Play.appId, both by name.
     */
    suspend fun getProjectDetail(projectId: String) =
        projectService.getProjectDetail(projectId = projectId, appId = Play.appId)

    // 获取项目分类的具体数据
    suspend fun getProject(page: Int, cid: Int) =
        projectService.getProject(page = page, cid = cid)

    /**
     * Forwards the five device fields by position and appends Play.appId last, so the service's
     * parameter order must match this list.
     */
    suspend fun updateDeviceStatus(
        uuid: String,
        projectId: Int,
        runStatus: Int,
        onLineStatus: Int,
        projectName: String
    ) =
        deviceService.updateDeviceStatus(
            uuid,
            projectId,
            runStatus,
            onLineStatus,
            projectName,
            Play.appId
        )

    /**
     * Looks up a device by uuid alone, with no appId or user id.
     */
    suspend fun getDeviceInfo(uuid: String) =
        deviceService.getDeviceInfo(uuid = uuid)

    /**
     * Passes the caller's appId, not Play.appId, and inserts Play.userId between pageSize and
     * isBindStateDevice; the call is positional, so that slot must match the service.
     */
    suspend fun getDeviceList(
        appId: Int,
        projectId: Int,
        runStatus: Int,
        onlineStatus: Int,
        pageIndex: Long,
        pageSize: Int,
        isBindStateDevice: Int
    ) =
        deviceService.getDeviceList(
            appId,
            projectId,
            runStatus,
            onlineStatus,
            pageIndex,
            pageSize,
            Play.userId,
            isBindStateDevice
        )

    /**
     * Picks the service method by array size: two or more uuids, as in arrayOf("a", "b"), go to
     * bindProjects, while a single uuid, or an empty array, goes to bindProject; the whole array
     * is passed either way. The function's return type is the common supertype of the two service
     * results.
     */
    suspend fun bindProject(uuid: Array<String>, projectId: String) =
        if (uuid.size > 1) {
            deviceService.bindProjects(uuid, projectId = projectId, appId = Play.appId)
        } else {
            deviceService.bindProject(uuid, projectId = projectId, appId = Play.appId)
        }

    suspend fun getBindProjectGroup(uuid: String) =
        deviceService.getBindProjectGroup(uuid = uuid, appId = Play.appId)

    /**
     * Forwards all eight arguments by position and adds Play.userId as a ninth; five of them are
     * Strings, so swapping two still compiles but sends the wrong values.
     */
    suspend fun sendRunStateMessage(
        state: Int,
        uuid: String,
        group: String,
        token: String,
        appId: Int,
        msg: String,
        projectId: Int,
        runUuid: String
    ) = deviceService.sendRunStateMessage(
        state,
        uuid,
        group,
        token,
        appId,
        msg,
        projectId,
        runUuid,
        Play.userId
    )

    /**
     * Passes the whole uuid array in one call, with Play.userId appended after appId; unlike
     * bindProject there is no split by array size.
     */
    suspend fun sendBindGroupMessage(
        uuid: Array<String>,
        group: String,
        msg: String,
        token: String,
        appId: Int
    ) = deviceService.sendBindGroupMessage(
        uuid,
        group,
        msg,
        token,
        appId,
        Play.userId
    )

    /**
     * Mirrors bindProject: two or more uuids go to untieProjects, one or none to untieProject,
     * always with the full array and Play.appId.
     */
    suspend fun untieProject(uuid: Array<String>, projectId: String) =
        if (uuid.size > 1) {
            deviceService.untieProjects(uuid, projectId = projectId, appId = Play.appId)
        } else {
            deviceService.untieProject(uuid, projectId = projectId, appId = Play.appId)
        }

    //获取个人信息
    suspend fun getUserInfo() =
        userService.getUserInfo(Play.appId)

    //修改数据
    suspend fun updateUserInfo(keyType: String, value: String) =
        userService.updateUserInfo(Play.appId, keyType, value)

    //创建订单
    suspend fun createOrder(
        payId: String,
        sign: String,
        type: Int,
        price: Float,
        reallyPrice: Float,
        param: String
    ) = payService.createOrder(
        payId, sign, type, price, reallyPrice, param
    )

    //检查订单是否支付
    suspend fun checkOrderPay(orderId: Int, appId: Int) =
        deviceService.checkOrderPay(orderId, appId)

    //检查手机号是否属于移动，联通，电信中的哪一个
    suspend fun checkOperator(phone: String) =
        phoneService.checkOperator("88888888", "88888888", phone)

    //检查app升级版本信息
    suspend fun checkUpdateInfo(versionCode: Int) =
        userService.checkUpdateInfo(Play.appId, versionCode)

    /**
     * Takes no arguments; the articles of one category come from getWxArticle with a page and cid.
     */
    suspend fun getWxArticleTree() =
        officialService.getWxArticleTree()

    // 获取公众号文章的具体数据
    suspend fun getWxArticle(page: Int, cid: Int) =
        officialService.getWxArticle(page = page, cid = cid)

    //登录
    suspend fun getLogin(mobile: String, password: String, deviceParam: String) =
        loginService.getLogin(mobile, password, deviceParam, Play.appId)

    //注册
    suspend fun getRegister(
        mobile: String,
        password: String,
        code: String,
        username: String,
        avatarUrl: String,
        deviceParam: String
    ) = loginService.getRegister(
        RegisterParam(
            mobile = mobile,
            code = code,
            password = password,
            username = username,
            avatarUrl = avatarUrl,
            deviceParam = deviceParam,
            appId = Play.appId,
            regSource = "h5"
        )
    )

    //发送短信
    suspend fun sendSms(appId: Int, mobile: String, type: String) =
        loginService.sendSms(appId, mobile, type)

    //退出登录
    suspend fun getLogout() =
        loginService.getLogout()

    //获取个人分享文章列表数据
    suspend fun getMyShareList(page: Int) =
        shareService.getMyShareList(page)

    // 获取分享人数据
    suspend fun getShareList(cid: Int, page: Int) =
        shareService.getShareList(cid, page)

    // 删除自己分享数据
    suspend fun deleteMyArticle(cid: Int) =
        shareService.deleteMyArticle(cid)

    // 分享的文章
    suspend fun shareArticle(title: String, link: String) =
        shareService.shareArticle(title, link)

    //获取积分排行榜
    suspend fun getRankList(page: Int) =
        rankService.getRankList(page)

    //获取个人积分
    suspend fun getUserRank(page: Int) =
        rankService.getUserRank(page)

    //获取个人收藏列表数据
    suspend fun getCollectList(page: Int) =
        collectService.getCollectList(page)

    //收藏站内文章
    suspend fun toCollect(id: Int) =
        collectService.toCollect(id)

    //取消收藏
    suspend fun cancelCollect(id: Int) =
        collectService.cancelCollect(id)

    //获取用户地址列表
    suspend fun getUserAddressList(pageIndex: Int, pageSize: Int) =
        userService.getUserAddressList(pageIndex, pageSize, Play.appId)

    //添加地址
    suspend fun pushAddress(addressParam: UserAddressParam) =
        userService.pushAddress(addressParam)

    //修改地址
    suspend fun editAddress(addressParam: UserAddressParam) =
        userService.editAddress(addressParam)
}
