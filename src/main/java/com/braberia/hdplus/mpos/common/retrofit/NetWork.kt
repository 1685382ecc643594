/*
 * Wraps each backend call of the point-of-sale client in one function that builds a JSON request
 * body, creates a typed NewBaseObserver, hands it to the caller and then starts the Retrofit call.
 * The payload is a Gson-serialized request object, a raw string, a serialized BaseBean, or a UUID
 * when the call carries no data. It goes with a fresh ArrayMap into SignUtil.addCommonParams
 * (addCommonParamsWithACK in one case); the filled map is serialized again with Gson and becomes
 * an application/json UTF-8 RequestBody. The caller's lambda receives the observer before
 * subscribe runs, so its handlers are set before the request is sent. Network work runs on
 * Schedulers.io(); results come back on the Android main thread, except in the IO-suffixed
 * functions and in queryPrintRuleList, getEquipmentTask and uploadOnlineStatus, which also observe
 * on Schedulers.io(). NetWork holds no fields, and each invocation builds its own map, body and
 * observer.
 */
package com.braberia.hdplus.mpos.common.retrofit

import android.util.ArrayMap

import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SignUtil
import com.braberia.hdplus.mpos.common.util.UuidTool
import com.braberia.hdplus.mpos.mobile.bean.BaseBean
import com.braberia.hdplus.mpos.mobile.bean.CouponMetaFullInfoVO
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.MemberLevelBean
import com.braberia.hdplus.mpos.mobile.bean.MemberTradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq
import com.braberia.hdplus.mpos.mobile.bean.req.AntiLogReq
import com.braberia.hdplus.mpos.mobile.bean.req.BaseCouponMetaReq
import com.braberia.hdplus.mpos.mobile.bean.req.CashierShiftOrderReq
import com.braberia.hdplus.mpos.mobile.bean.req.CashierShiftSaleDataReq
import com.braberia.hdplus.mpos.mobile.bean.req.CategoryQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.CouponReq
import com.braberia.hdplus.mpos.mobile.bean.req.CouponWriteOffReq
import com.braberia.hdplus.mpos.mobile.bean.req.DecorationTemplateReq
import com.braberia.hdplus.mpos.mobile.bean.req.EquipmentAuthLogReq
import com.braberia.hdplus.mpos.mobile.bean.req.EquipmentReq
import com.braberia.hdplus.mpos.mobile.bean.req.EquipmentTaskReq
import com.braberia.hdplus.mpos.mobile.bean.req.FundQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.FundReq
import com.braberia.hdplus.mpos.mobile.bean.req.ItemQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.LocalLifeShopReq
import com.braberia.hdplus.mpos.mobile.bean.req.MemberReq
import com.braberia.hdplus.mpos.mobile.bean.req.PayOrderDetailReq
import com.braberia.hdplus.mpos.mobile.bean.req.PosFundQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.PrePackItemReq
import com.braberia.hdplus.mpos.mobile.bean.req.ReasonQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.RechargeGiftActivityReq
import com.braberia.hdplus.mpos.mobile.bean.req.RechargeReq
import com.braberia.hdplus.mpos.mobile.bean.req.RefundOrderReq
import com.braberia.hdplus.mpos.mobile.bean.req.SelfFetchGoodsByCodeReq
import com.braberia.hdplus.mpos.mobile.bean.req.SelfFetchOrderReq
import com.braberia.hdplus.mpos.mobile.bean.req.SellInventoryReq
import com.braberia.hdplus.mpos.mobile.bean.req.SendMessageCodeReq
import com.braberia.hdplus.mpos.mobile.bean.req.ShopEmployeeReq
import com.braberia.hdplus.mpos.mobile.bean.req.SkuQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.StaffReq
import com.braberia.hdplus.mpos.mobile.bean.req.ThirdCouponCodeReq
import com.braberia.hdplus.mpos.mobile.bean.req.TicketPosReq
import com.braberia.hdplus.mpos.mobile.bean.req.TicketReq
import com.braberia.hdplus.mpos.mobile.bean.req.TradeOrderReq
import com.braberia.hdplus.mpos.mobile.bean.req.UnitReq
import com.braberia.hdplus.mpos.mobile.bean.req.UserMenuReq
import com.braberia.hdplus.mpos.mobile.bean.req.WholeTradeRefundReq
import com.braberia.hdplus.mpos.mobile.bean.req.WriteOffThirdCouponReq
import com.braberia.hdplus.mpos.mobile.bean.res.CashierShiftOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.CashierShiftSaleDataVO
import com.braberia.hdplus.mpos.mobile.bean.res.CompanySettingsVO
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean
import com.braberia.hdplus.mpos.mobile.bean.res.InvoiceSettingsVO
import com.braberia.hdplus.mpos.mobile.bean.res.ItemPackagePosVO
import com.braberia.hdplus.mpos.mobile.bean.res.LastTradePosVO
import com.braberia.hdplus.mpos.mobile.bean.res.LoginInfoBean
import com.braberia.hdplus.mpos.mobile.bean.res.MeasureUnitVO
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.PointSettingVO
import com.braberia.hdplus.mpos.mobile.bean.res.PosAuthMenuVO
import com.braberia.hdplus.mpos.mobile.bean.res.PosFundMemberVO
import com.braberia.hdplus.mpos.mobile.bean.res.PosInfoVO
import com.braberia.hdplus.mpos.mobile.bean.res.PosOnlineStatusVO
import com.braberia.hdplus.mpos.mobile.bean.res.PosPayResultVO
import com.braberia.hdplus.mpos.mobile.bean.res.PosSettingsVO
import com.braberia.hdplus.mpos.mobile.bean.res.PrintRuleVO
import com.braberia.hdplus.mpos.mobile.bean.res.ReasonVO
import com.braberia.hdplus.mpos.mobile.bean.res.RechargeGiftActivityVO
import com.braberia.hdplus.mpos.mobile.bean.res.RechargeOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.RechargeRuleConfigVO
import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.SelfFetchOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.SellInventoryVO
import com.braberia.hdplus.mpos.mobile.bean.res.SkuPosVO
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.bean.res.TaskBean
import com.braberia.hdplus.mpos.mobile.bean.res.TicketDataListVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradeOrderVO

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Singleton holding only functions. Each one takes an optional request plus a callback that
 * receives the NewBaseObserver, and returns Unit, so a result or error reaches the caller only
 * through that observer.
 */
object NetWork {
    /**
     * Requests the POS info for this device. There is no request object, so a UUID string from
     * UuidTool fills the payload slot. The PosInfoVO result is delivered on the main thread.
     */
    fun getPosInfo(func: (NewBaseObserver<PosInfoVO>) -> Unit) {
        // A new ArrayMap is made on every call, and nothing but addCommonParams writes to it here,
        // so every entry in the final body comes from that helper.
        val map = ArrayMap<String, String>()
        // The payload string goes in together with the map. This has to happen before the next
        // line, because the map is turned into JSON there and later changes to it would not reach
        // the body.
        SignUtil.addCommonParams(map, UuidTool.getUuid())
        // Second Gson pass: the filled map becomes the JSON text that is actually sent. The same
        // string is also given to the observer below, so the observer sees exactly the text on the
        // wire.
        val reqJsonString = GsonUtil.toJsonString(map)
        // Wraps the JSON as an okhttp RequestBody typed application/json; charset=utf-8.
        // toMediaTypeOrNull yields null rather than throwing if the literal cannot be parsed.
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The observer is an anonymous subclass of NewBaseObserver. Its arguments are the expected
        // result type written as text, the request JSON, and the endpoint name; what the base
        // class does with them is defined there.
        val observer = object : NewBaseObserver<PosInfoVO>("PosInfoVO", reqJsonString, "getPosInfo") {}
        // The callback runs synchronously on the calling thread, before the Retrofit call is
        // subscribed, so whatever the caller sets on the observer is in place before the request
        // is sent.
        func.invoke(observer)
        // subscribeOn(io) moves the HTTP call off the calling thread, and observeOn(mainThread)
        // delivers the result where views may be touched. subscribe(observer) is what actually
        // starts the request.
        RetrofitHelper.getInstance().API().getPosInfo(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Fetches the LoginInfoBean. It follows the same no-argument shape as getPosInfo: a UUID is
     * the payload, and the result is delivered on the main thread.
     */
    fun getLoginInfo(func: (NewBaseObserver<LoginInfoBean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, UuidTool.getUuid())
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<LoginInfoBean>("LoginInfoBean", reqJsonString, "getLoginInfo") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getLoginInfo(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Returns a list of strings from the getCardSecretCodeList endpoint. Generic type arguments
     * are erased at runtime, so the "List<String>" label is the only place the element type
     * appears as a value.
     */
    fun getCardSecretCodeList(func: (NewBaseObserver<List<String>>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, UuidTool.getUuid())
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<String>>("List<String>", reqJsonString, "getCardSecretCodeList") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getCardSecretCodeList(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Takes a ReasonQueryReq and returns a List<ReasonVO> on the main thread. Unlike the UUID
     * calls, the payload here is the request object serialized with Gson, so the data is
     * JSON-encoded here and the map is encoded again two lines below.
     */
    fun queryReason(req: ReasonQueryReq, func: (NewBaseObserver<List<ReasonVO>>) -> Unit) {
        val map = ArrayMap<String, String>()
        // The request is serialized at this point, so changes made to req by the caller after the
        // call returns are not sent.
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<ReasonVO>>("List<ReasonVO>", reqJsonString, "queryReason") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryReason(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Loads the CompanySettingsVO. It carries no request data, only a UUID payload, and the result
     * arrives on the main thread.
     */
    fun getCompanySettings(func: (NewBaseObserver<CompanySettingsVO>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, UuidTool.getUuid())
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<CompanySettingsVO>("CompanySettingsVO", reqJsonString, "getCompanySettings") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getCompanySettings(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a CashierShiftOrderReq.CheckReq and receives a single CashierShiftOrderVO on the main
     * thread.
     */
    fun checkCashierShiftOrderByDevice(
        req: CashierShiftOrderReq.CheckReq,
        func: (NewBaseObserver<CashierShiftOrderVO>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<CashierShiftOrderVO>("CashierShiftOrderVO", reqJsonString, "checkCashierShiftOrderByDevice") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().checkCashierShiftOrderByDevice(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Cancels through the cancelCashierShiftOrder endpoint. It takes the QueryReq nested type, not
     * the CheckReq used by the check call above, and reports a Boolean on the main thread.
     */
    fun cancelCashierShiftOrder(
        req: CashierShiftOrderReq.QueryReq,
        func: (NewBaseObserver<Boolean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "cancelCashierShiftOrder") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().cancelCashierShiftOrder(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Uploads a batch of TradeOrderPosReq. The whole list is serialized by Gson into one JSON
     * array string that serves as the payload. Results come back as List<Boolean> on an io thread,
     * so handlers must switch to the main thread before touching views.
     */
    fun uploadOfflineTradeOrderIO(
        req: List<TradeOrderPosReq>,
        func: (NewBaseObserver<List<Boolean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The label is the Retrofit method name uploadOfflineTradeOrder, not this wrapper's
        // IO-suffixed name; the later IO variants follow the same rule.
        val observer = object : NewBaseObserver<List<Boolean>>("List<Boolean>", reqJsonString, "uploadOfflineTradeOrder") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().uploadOfflineTradeOrder(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Sends a CategoryQueryReq and returns a List<GoodsCategoryBean> on the main thread.
     */
    fun queryPureTreeCategory(
        req: CategoryQueryReq,
        func: (NewBaseObserver<List<GoodsCategoryBean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<GoodsCategoryBean>>("List<GoodsCategoryBean>", reqJsonString, "queryPureTreeCategory") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryPureTreeCategory(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Same batch shape as uploadOfflineTradeOrderIO: a list of TradeOrderPosReq goes out as one
     * JSON array, and a List<Boolean> returns. Here it goes to the updateTradeOrderForOfflinePay
     * endpoint, and callbacks run on an io thread.
     */
    fun updateTradeOrderForOfflinePayIO(
        req: List<TradeOrderPosReq>,
        func: (NewBaseObserver<List<Boolean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<Boolean>>("List<Boolean>", reqJsonString, "updateTradeOrderForOfflinePay") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().updateTradeOrderForOfflinePay(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Batch upload of RefundOrderReq items as one serialized array. The List<Boolean> result is
     * observed on Schedulers.io(), not on the main thread.
     */
    fun uploadOfflineRefundOrderIO(
        req: List<RefundOrderReq>,
        func: (NewBaseObserver<List<Boolean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<Boolean>>("List<Boolean>", reqJsonString, "uploadOfflineRefundOrder") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().uploadOfflineRefundOrder(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Sends a list of MemberTradeOrderBean to uploadOfflineMemberTradeOrder. Callbacks arrive on
     * an io thread with a List<Boolean>.
     */
    fun uploadOfflineMemberTradeOrderIO(
        req: List<MemberTradeOrderBean>,
        func: (NewBaseObserver<List<Boolean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<Boolean>>("List<Boolean>", reqJsonString, "uploadOfflineMemberTradeOrder") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().uploadOfflineMemberTradeOrder(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * The member-order counterpart of updateTradeOrderForOfflinePayIO. It sends a list of
     * MemberTradeOrderBean as one JSON array, and the List<Boolean> is delivered off the main
     * thread.
     */
    fun updateMemberTradeOrderForOfflinePayIO(
        req: List<MemberTradeOrderBean>,
        func: (NewBaseObserver<List<Boolean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<Boolean>>("List<Boolean>", reqJsonString, "updateMemberTradeOrderForOfflinePay") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().updateMemberTradeOrderForOfflinePay(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * No-argument query that returns a List<PaymentBean> on the main thread; the payload slot is
     * filled with a UUID.
     */
    fun queryEnablePayChannelForSuPay(func: (NewBaseObserver<List<PaymentBean>>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, UuidTool.getUuid())
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<PaymentBean>>("List<PaymentBean>", reqJsonString, "queryEnablePayChannelForSuPay") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryEnablePayChannelForSuPay(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a DecorationTemplateReq and returns a list of the nested
     * DecorationTemplateResponse.DecorationTemplateBean type on the main thread.
     */
    fun queryBuiltinTemplate(
        req: DecorationTemplateReq,
        func: (NewBaseObserver<List<DecorationTemplateResponse.DecorationTemplateBean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The label writes the nested type in dotted form, outer class included, matching the
        // Kotlin type argument exactly.
        val observer =
            object : NewBaseObserver<List<DecorationTemplateResponse.DecorationTemplateBean>>("List<DecorationTemplateResponse.DecorationTemplateBean>", reqJsonString, "queryBuiltinTemplate") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryBuiltinTemplate(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Loads PosSettingsVO with no request data, using a UUID payload and main-thread delivery.
     */
    fun getPosSettings(func: (NewBaseObserver<PosSettingsVO>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, UuidTool.getUuid())
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PosSettingsVO>("PosSettingsVO", reqJsonString, "getPosSettings") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getPosSettings(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a LocalLifeShopReq.BindQueryReq and gets back a Set<Int> on the main thread.
     */
    fun queryShopBindedBizSource(
        req: LocalLifeShopReq.BindQueryReq,
        func: (NewBaseObserver<Set<Int>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The label says "Set<Integer>", the Java boxed name, while the Kotlin type is Set<Int>.
        // refundPayOrderDetailByCash and refundPayOrderDetailRetryRefund likewise label Int as
        // "Integer", so a new Int-returning call should follow that spelling.
        val observer = object : NewBaseObserver<Set<Int>>("Set<Integer>", reqJsonString, "queryShopBindedBizSource") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryShopBindedBizSource(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Paged staff query. It takes StaffReq.QueryReq and returns PagedData<StaffVO> on the main
     * thread.
     */
    fun queryStaff(
        req: StaffReq.QueryReq,
        func: (NewBaseObserver<PagedData<StaffVO>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PagedData<StaffVO>>("PagedData<StaffVO>", reqJsonString, "queryStaff") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryStaff(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a UnitReq.QueryReq and returns a List<MeasureUnitVO> on the main thread.
     */
    fun queryUnit(
        req: UnitReq.QueryReq,
        func: (NewBaseObserver<List<MeasureUnitVO>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<MeasureUnitVO>>("List<MeasureUnitVO>", reqJsonString, "queryUnit") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryUnit(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Fetches InvoiceSettingsVO with a UUID payload and no request object. The result is observed
     * on the main thread.
     */
    fun getInvoiceSettings(func: (NewBaseObserver<InvoiceSettingsVO>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, UuidTool.getUuid())
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<InvoiceSettingsVO>("InvoiceSettingsVO", reqJsonString, "getInvoiceSettings") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getInvoiceSettings(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Paged query with SellInventoryReq.QueryReq. The result arrives as PagedData<SellInventoryVO>
     * on the main thread.
     */
    fun querySellInventory(
        req: SellInventoryReq.QueryReq,
        func: (NewBaseObserver<PagedData<SellInventoryVO>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PagedData<SellInventoryVO>>("PagedData<SellInventoryVO>", reqJsonString, "querySellInventory") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().querySellInventory(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Returns a List<PrintRuleVO>. Although the name has no IO suffix, the result is observed on
     * Schedulers.io(), so handlers run off the main thread.
     */
    fun queryPrintRuleList(func: (NewBaseObserver<List<PrintRuleVO>>) -> Unit) {
        val map = ArrayMap<String, String>()
        // Unlike the other no-argument calls, the payload is the JSON of a freshly built BaseBean
        // rather than a UUID, so it carries whatever defaults that class sets.
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(BaseBean()))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<PrintRuleVO>>("List<PrintRuleVO>", reqJsonString, "queryPrintRuleList") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryPrintRuleList(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Paged item query that delivers PagedData<GoodsBean> on the main thread. It shares the
     * endpoint, request type and label with queryItemPagedIO, which differs only in where the
     * result is observed.
     */
    fun queryItemPaged(
        req: ItemQueryReq,
        func: (NewBaseObserver<PagedData<GoodsBean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PagedData<GoodsBean>>("PagedData<GoodsBean>", reqJsonString, "queryItemPaged") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryItemPaged(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * The io-thread twin of queryItemPaged: same ItemQueryReq, same queryItemPaged endpoint and
     * label, but callbacks run on Schedulers.io(), for callers that keep working in the
     * background.
     */
    fun queryItemPagedIO(
        req: ItemQueryReq,
        func: (NewBaseObserver<PagedData<GoodsBean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PagedData<GoodsBean>>("PagedData<GoodsBean>", reqJsonString, "queryItemPaged") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryItemPaged(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Paged SKU query that returns PagedData<SkuPosVO> to handlers on an io thread. The label uses
     * the endpoint name querySkuPaged.
     */
    fun querySkuPagedIO(
        req: SkuQueryReq,
        func: (NewBaseObserver<PagedData<SkuPosVO>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PagedData<SkuPosVO>>("PagedData<SkuPosVO>", reqJsonString, "querySkuPaged") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().querySkuPaged(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Posts a CashierShiftOrderReq to addCashierShiftOrder and receives a String on the main
     * thread.
     */
    fun addCashierShiftOrder(
        req: CashierShiftOrderReq,
        func: (NewBaseObserver<String>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<String>("String", reqJsonString, "addCashierShiftOrder") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().addCashierShiftOrder(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Takes the same CashierShiftOrderReq type as addCashierShiftOrder but calls
     * shiftCashierShiftOrder, and it returns a Boolean instead of a String.
     */
    fun shiftCashierShiftOrder(
        req: CashierShiftOrderReq,
        func: (NewBaseObserver<Boolean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "shiftCashierShiftOrder") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().shiftCashierShiftOrder(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Reuses ItemQueryReq, the request type of the paged item queries, but the checkItemValid
     * endpoint answers with a single Boolean on the main thread.
     */
    fun checkItemValid(
        req: ItemQueryReq,
        func: (NewBaseObserver<Boolean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "checkItemValid") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().checkItemValid(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a TradeOrderBean to calTradeOrderWithMarketActivity and gets a TradeOrderBean back,
     * with callbacks on an io thread. Three functions here share this endpoint; they differ only
     * in the observing thread and in whether an ack value is passed.
     */
    fun calTradeOrderWithMarketActivityIO(
        req: TradeOrderBean,
        func: (NewBaseObserver<TradeOrderBean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<TradeOrderBean>("TradeOrderBean", reqJsonString, "calTradeOrderWithMarketActivity") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().calTradeOrderWithMarketActivity(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Same endpoint and io-thread delivery as calTradeOrderWithMarketActivityIO, with an extra ack
     * string.
     */
    fun calTradeOrderWithMarketActivityWithAckIO(
        req: TradeOrderBean, ack: String,
        func: (NewBaseObserver<TradeOrderBean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        // addCommonParamsWithACK replaces addCommonParams and also receives ack. It is the only
        // call in this object that uses that variant.
        SignUtil.addCommonParamsWithACK(map, GsonUtil.toJsonString(req), ack)
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<TradeOrderBean>("TradeOrderBean", reqJsonString, "calTradeOrderWithMarketActivity") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().calTradeOrderWithMarketActivity(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Main-thread variant of the calTradeOrderWithMarketActivity call. The request, endpoint and
     * label are the same as in the two IO versions above.
     */
    fun calTradeOrderWithMarketActivity(
        req: TradeOrderBean,
        func: (NewBaseObserver<TradeOrderBean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<TradeOrderBean>("TradeOrderBean", reqJsonString, "calTradeOrderWithMarketActivity") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().calTradeOrderWithMarketActivity(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Paged query of ItemPackagePosVO with a PrePackItemReq.QueryReq, delivered on the main
     * thread.
     */
    fun queryItemPackagePaged(
        req: PrePackItemReq.QueryReq,
        func: (NewBaseObserver<PagedData<ItemPackagePosVO>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PagedData<ItemPackagePosVO>>("PagedData<ItemPackagePosVO>", reqJsonString, "queryItemPackagePaged") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryItemPackagePaged(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Takes a plain String rather than a request object and returns a FundInfo on the main thread.
     */
    fun getFund(req: String, func: (NewBaseObserver<FundInfo>) -> Unit) {
        val map = ArrayMap<String, String>()
        // The string is handed over as-is, with no Gson encoding, so the caller must supply it in
        // the form the endpoint expects. getMemberUserByTenantId, queryMemberUser, getPayResult,
        // getTradeOrderIdByFlowCode, getPayDetail, getMemberUser and getRechargePayResult do the
        // same.
        SignUtil.addCommonParams(map, req)
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<FundInfo>("FundInfo", reqJsonString, "getFund") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getFund(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Raw-string lookup that returns a single MemberBean on the main thread; req goes straight
     * into the payload without serialization.
     */
    fun getMemberUserByTenantId(req: String, func: (NewBaseObserver<MemberBean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, req)
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<MemberBean>("MemberBean", reqJsonString, "getMemberUserByTenantId") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getMemberUserByTenantId(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a PosFundQueryReq and returns a List<PosFundMemberVO> on the main thread.
     */
    fun queryFundByPhoneOrFundNo(
        req: PosFundQueryReq,
        func: (NewBaseObserver<List<PosFundMemberVO>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<PosFundMemberVO>>("List<PosFundMemberVO>", reqJsonString, "queryFundByPhoneOrFundNo") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryFundByPhoneOrFundNo(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Paged query with FundQueryReq that returns PagedData<FundInfo>; the result is observed on
     * the main thread.
     */
    fun queryFundPaged(
        req: FundQueryReq,
        func: (NewBaseObserver<PagedData<FundInfo>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PagedData<FundInfo>>("PagedData<FundInfo>", reqJsonString, "queryFundPaged") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryFundPaged(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Passes phone unencoded as the payload and returns a List<MemberBean>. getMemberUser, by
     * contrast, returns a single MemberBean.
     */
    fun queryMemberUser(phone: String, func: (NewBaseObserver<List<MemberBean>>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, phone)
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<MemberBean>>("List<MemberBean>", reqJsonString, "queryMemberUser") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryMemberUser(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a UserMenuReq.PosReq and returns one PosAuthMenuVO on the main thread.
     */
    fun queryPosMenuByUser(req: UserMenuReq.PosReq, func: (NewBaseObserver<PosAuthMenuVO>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PosAuthMenuVO>("PosAuthMenuVO", reqJsonString, "queryPosMenuByUser") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryPosMenuByUser(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Passes id unencoded and receives the result as a plain String on the main thread; any
     * structure in that string is left to the caller.
     */
    fun getPayResult(id: String, func: (NewBaseObserver<String>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, id)
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<String>("String", reqJsonString, "getPayResult") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getPayResult(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Posts a TradeOrderBean to addTradeOrder. The reply is a String, delivered on the main
     * thread.
     */
    fun addTradeOrder(req: TradeOrderBean, func: (NewBaseObserver<String>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<String>("String", reqJsonString, "addTradeOrder") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().addTradeOrder(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a CouponWriteOffReq and returns a List<String> on the main thread.
     */
    fun couponWriteOff(req: CouponWriteOffReq, func: (NewBaseObserver<List<String>>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<String>>("List<String>", reqJsonString, "couponWriteOff") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().couponWriteOff(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Raw-string call: flowCode is passed through unencoded, and the answer is a String on the
     * main thread.
     */
    fun getTradeOrderIdByFlowCode(flowCode: String, func: (NewBaseObserver<String>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, flowCode)
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<String>("String", reqJsonString, "getTradeOrderIdByFlowCode") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getTradeOrderIdByFlowCode(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a full TradeOrderBean and returns a List<CouponBean> on the main thread.
     * queryPaperCashCouponListForPos uses the same request type against a different endpoint.
     */
    fun queryCashCouponListForPos(
        req: TradeOrderBean,
        func: (NewBaseObserver<List<CouponBean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<CouponBean>>("List<CouponBean>", reqJsonString, "queryCashCouponListForPos") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryCashCouponListForPos(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a TradeOrderPosReq.TradeOrderPayReq and returns a PosPayResultVO on the main thread.
     */
    fun tradeOrderPayOnline(
        req: TradeOrderPosReq.TradeOrderPayReq,
        func: (NewBaseObserver<PosPayResultVO>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PosPayResultVO>("PosPayResultVO", reqJsonString, "tradeOrderPayOnline") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().tradeOrderPayOnline(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * originPayNo is passed unencoded, and the reply is a String delivered on the main thread.
     */
    fun getPayDetail(originPayNo: String, func: (NewBaseObserver<String>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, originPayNo)
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<String>("String", reqJsonString, "getPayDetail") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getPayDetail(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * No-argument fetch of PointSettingVO. A UUID is the payload, and the result is observed on
     * the main thread.
     */
    fun getPointSetting(func: (NewBaseObserver<PointSettingVO>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, UuidTool.getUuid())
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PointSettingVO>("PointSettingVO", reqJsonString, "getPointSetting") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getPointSetting(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a TradeOrderBean and receives a String rather than a number; any parsing is left to
     * the handler.
     */
    fun calMaxPoint(req: TradeOrderBean, func: (NewBaseObserver<String>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<String>("String", reqJsonString, "calMaxPoint") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().calMaxPoint(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Raw-string member lookup that returns one MemberBean on the main thread. phoneOrFundNo is
     * not wrapped in JSON before it reaches addCommonParams.
     */
    fun getMemberUser(phoneOrFundNo: String, func: (NewBaseObserver<MemberBean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, phoneOrFundNo)
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<MemberBean>("MemberBean", reqJsonString, "getMemberUser") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getMemberUser(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a FundReq.GetByFundNoReq and returns a FundInfo on the main thread.
     */
    fun getFundByFundNo(req: FundReq.GetByFundNoReq, func: (NewBaseObserver<FundInfo>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<FundInfo>("FundInfo", reqJsonString, "getFundByFundNo") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getFundByFundNo(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Posts a TradeOrderBean and receives a TradeOrderBean back on the main thread, so the handler
     * gets a new order object rather than a flag.
     */
    fun checkCanUsePaperCoupon(
        req: TradeOrderBean,
        func: (NewBaseObserver<TradeOrderBean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<TradeOrderBean>("TradeOrderBean", reqJsonString, "checkCanUsePaperCoupon") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().checkCanUsePaperCoupon(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends the same TradeOrderBean shape as queryCashCouponListForPos but calls the paper-coupon
     * endpoint. It returns a List<CouponBean> on the main thread.
     */
    fun queryPaperCashCouponListForPos(
        req: TradeOrderBean,
        func: (NewBaseObserver<List<CouponBean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<CouponBean>>("List<CouponBean>", reqJsonString, "queryPaperCashCouponListForPos") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryPaperCashCouponListForPos(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Paged coupon query with CouponReq.PosQueryReq that returns PagedData<CouponBean> on the main
     * thread.
     */
    fun queryValidCouponPaged(
        req: CouponReq.PosQueryReq,
        func: (NewBaseObserver<PagedData<CouponBean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PagedData<CouponBean>>("PagedData<CouponBean>", reqJsonString, "queryValidCouponPaged") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryValidCouponPaged(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a ThirdCouponCodeReq and returns a List<CouponBean> on the main thread.
     */
    fun distributeCouponByThirdCouponCode(
        req: ThirdCouponCodeReq,
        func: (NewBaseObserver<List<CouponBean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<CouponBean>>("List<CouponBean>", reqJsonString, "distributeCouponByThirdCouponCode") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().distributeCouponByThirdCouponCode(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * No-argument call that carries only a UUID payload and reports a Boolean on the main thread.
     */
    fun deleteEquipmentBind(func: (NewBaseObserver<Boolean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, UuidTool.getUuid())
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "deleteEquipmentBind") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().deleteEquipmentBind(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a ShopEmployeeReq to updateShopEmployee and gets a Boolean on the main thread.
     */
    fun updateShopEmployee(req: ShopEmployeeReq, func: (NewBaseObserver<Boolean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "updateShopEmployee") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().updateShopEmployee(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a WriteOffThirdCouponReq and returns a Boolean on the main thread.
     */
    fun writeOffThirdCoupon(
        req: WriteOffThirdCouponReq,
        func: (NewBaseObserver<Boolean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "writeOffThirdCoupon") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().writeOffThirdCoupon(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a SelfFetchGoodsByCodeReq and returns a Boolean on the main thread.
     */
    fun selfFetchGoodsByCode(
        req: SelfFetchGoodsByCodeReq,
        func: (NewBaseObserver<Boolean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "selfFetchGoodsByCode") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().selfFetchGoodsByCode(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Takes the nested SelfFetchOrderReq.getByCodeReq, whose name starts in lower case, and
     * returns one SelfFetchOrderVO on the main thread.
     */
    fun getSelfFetchOrderByCode(
        req: SelfFetchOrderReq.getByCodeReq,
        func: (NewBaseObserver<SelfFetchOrderVO>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<SelfFetchOrderVO>("SelfFetchOrderVO", reqJsonString, "getSelfFetchOrderByCode") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getSelfFetchOrderByCode(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Paged ticket query with TicketReq that returns PagedData<TicketDataListVO> on the main
     * thread.
     */
    fun queryTicketDataPaged(
        req: TicketReq,
        func: (NewBaseObserver<PagedData<TicketDataListVO>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PagedData<TicketDataListVO>>("PagedData<TicketDataListVO>", reqJsonString, "queryTicketDataPaged") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryTicketDataPaged(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * No-argument fetch of a TaskBean whose result is observed on Schedulers.io() despite the name
     * lacking an IO suffix, so handlers run off the main thread.
     */
    fun getEquipmentTask(func: (NewBaseObserver<TaskBean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, UuidTool.getUuid())
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<TaskBean>("TaskBean", reqJsonString, "getEquipmentTask") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getEquipmentTask(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Sends an EquipmentTaskReq. Unlike getEquipmentTask, this reports its Boolean on the main
     * thread.
     */
    fun uploadEquipmentTaskResult(
        req: EquipmentTaskReq,
        func: (NewBaseObserver<Boolean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "uploadEquipmentTaskResult") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().uploadEquipmentTaskResult(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Uploads a list of AntiLogReq as one serialized array and receives a List<Boolean> on an io
     * thread. The label is the endpoint name addAntiLog.
     */
    fun addAntiLogIO(
        req: List<AntiLogReq>, func: (NewBaseObserver<List<Boolean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<Boolean>>("List<Boolean>", reqJsonString, "addAntiLog") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().addAntiLog(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Sends a RefundOrderReq.QueryReq and receives a List<RefundOrderVO> on an io thread.
     * getRefundOrderByOrderId and getRefundOrderByFlowCode take the same request type but return a
     * single RefundOrderVO on the main thread.
     */
    fun queryRefundOrderByFlowCodeSetIO(
        req: RefundOrderReq.QueryReq,
        func: (NewBaseObserver<List<RefundOrderVO>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<RefundOrderVO>>("List<RefundOrderVO>", reqJsonString, "queryRefundOrderByFlowCodeSet") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryRefundOrderByFlowCodeSet(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Sends an EquipmentReq.UploadOnlineStatusReq and receives a PosOnlineStatusVO. Its result is
     * observed on Schedulers.io() even though the name has no IO suffix.
     */
    fun uploadOnlineStatus(
        req: EquipmentReq.UploadOnlineStatusReq,
        func: (NewBaseObserver<PosOnlineStatusVO>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<PosOnlineStatusVO>("PosOnlineStatusVO", reqJsonString, "uploadOnlineStatus") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().uploadOnlineStatus(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Batch upload of EquipmentAuthLogReq items as one JSON array, with a List<Boolean> delivered
     * on an io thread.
     */
    fun uploadEquipmentAuthLogIO(
        req: List<EquipmentAuthLogReq>,
        func: (NewBaseObserver<List<Boolean>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<Boolean>>("List<Boolean>", reqJsonString, "uploadEquipmentAuthLog") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().uploadEquipmentAuthLog(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Sends a TradeOrderReq.QueryReq and returns a TradeOrderVO on the main thread. This is a
     * different result type from the TradeOrderBean returned by getTradeOrder.
     */
    fun getTradeOrderByOrderId(
        req: TradeOrderReq.QueryReq,
        func: (NewBaseObserver<TradeOrderVO>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<TradeOrderVO>("TradeOrderVO", reqJsonString, "getTradeOrderByOrderId") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getTradeOrderByOrderId(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a RefundOrderReq.QueryReq and returns one RefundOrderVO on the main thread.
     */
    fun getRefundOrderByOrderId(
        req: RefundOrderReq.QueryReq,
        func: (NewBaseObserver<RefundOrderVO>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<RefundOrderVO>("RefundOrderVO", reqJsonString, "getRefundOrderByOrderId") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getRefundOrderByOrderId(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a RechargeReq.QueryReq and returns a RechargeOrderVO on the main thread.
     */
    fun getRechargeOrderByOrderId(
        req: RechargeReq.QueryReq,
        func: (NewBaseObserver<RechargeOrderVO>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<RechargeOrderVO>("RechargeOrderVO", reqJsonString, "getRechargeOrderByOrderId") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getRechargeOrderByOrderId(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a TradeOrderPosReq and returns a TradeOrderBean on the main thread. getTradeOrderOnIO
     * makes the same call, label included, but observes on io.
     */
    fun getTradeOrder(
        req: TradeOrderPosReq,
        func: (NewBaseObserver<TradeOrderBean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<TradeOrderBean>("TradeOrderBean", reqJsonString, "getTradeOrder") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getTradeOrder(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * The io-thread twin of getTradeOrder. The endpoint and the "getTradeOrder" label are
     * unchanged, and handlers run on Schedulers.io().
     */
    fun getTradeOrderOnIO(
        req: TradeOrderPosReq,
        func: (NewBaseObserver<TradeOrderBean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<TradeOrderBean>("TradeOrderBean", reqJsonString, "getTradeOrder") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getTradeOrder(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Sends a WholeTradeRefundReq and returns a RefundOrderVO on the main thread.
     * wholeTradeOrderRefundByCash takes the same request type but answers with only a Boolean.
     */
    fun wholeTradeOrderRefund(
        req: WholeTradeRefundReq,
        func: (NewBaseObserver<RefundOrderVO>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<RefundOrderVO>("RefundOrderVO", reqJsonString, "wholeTradeOrderRefund") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().wholeTradeOrderRefund(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a TicketPosReq and returns a TicketFundBean on the main thread.
     */
    fun getFundFlowByTicket(
        req: TicketPosReq,
        func: (NewBaseObserver<TicketFundBean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<TicketFundBean>("TicketFundBean", reqJsonString, "getFundFlowByTicket") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getFundFlowByTicket(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a PayOrderDetailReq.QueryReq and receives an Int, labelled "Integer", on the main
     * thread.
     */
    fun refundPayOrderDetailByCash(
        req: PayOrderDetailReq.QueryReq,
        func: (NewBaseObserver<Int>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Int>("Integer", reqJsonString, "refundPayOrderDetailByCash") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().refundPayOrderDetailByCash(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a RefundOrderReq.QueryReq to getRefundOrderByFlowCode and returns one RefundOrderVO on
     * the main thread.
     */
    fun getRefundOrderByFlowCode(
        req: RefundOrderReq.QueryReq,
        func: (NewBaseObserver<RefundOrderVO>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<RefundOrderVO>("RefundOrderVO", reqJsonString, "getRefundOrderByFlowCode") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getRefundOrderByFlowCode(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Same request type, result type and "Integer" label as refundPayOrderDetailByCash, but calls
     * refundPayOrderDetailRetryRefund.
     */
    fun refundPayOrderDetailRetryRefund(
        req: PayOrderDetailReq.QueryReq,
        func: (NewBaseObserver<Int>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Int>("Integer", reqJsonString, "refundPayOrderDetailRetryRefund") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().refundPayOrderDetailRetryRefund(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a RefundOrderReq.PartialTradeOrderRefundReq and returns a RefundOrderVO on the main
     * thread.
     */
    fun partialTradeOrderRefund(
        req: RefundOrderReq.PartialTradeOrderRefundReq,
        func: (NewBaseObserver<RefundOrderVO>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<RefundOrderVO>("RefundOrderVO", reqJsonString, "partialTradeOrderRefund") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().partialTradeOrderRefund(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Reuses WholeTradeRefundReq and calls wholeTradeOrderRefundByCash, whose result is only a
     * Boolean on the main thread.
     */
    fun wholeTradeOrderRefundByCash(
        req: WholeTradeRefundReq,
        func: (NewBaseObserver<Boolean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "wholeTradeOrderRefundByCash") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().wholeTradeOrderRefundByCash(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a MemberReq.QueryReq and returns a List<FundInfo> on the main thread.
     */
    fun queryFundListForMember(
        req: MemberReq.QueryReq,
        func: (NewBaseObserver<List<FundInfo>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<FundInfo>>("List<FundInfo>", reqJsonString, "queryFundListForMember") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryFundListForMember(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Shares MemberReq.QueryReq with queryFundListForMember but returns a single LastTradePosVO on
     * the main thread.
     */
    fun queryThreeMonthTradeInfo(
        req: MemberReq.QueryReq,
        func: (NewBaseObserver<LastTradePosVO>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<LastTradePosVO>("LastTradePosVO", reqJsonString, "queryThreeMonthTradeInfo") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryThreeMonthTradeInfo(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends the base FundReq type to fundLoss and gets a Boolean on the main thread; fundUnLoss
     * takes the same type.
     */
    fun fundLoss(req: FundReq, func: (NewBaseObserver<Boolean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "fundLoss") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().fundLoss(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a FundReq.GetReq and returns a FundInfo on the main thread.
     */
    fun getFundByFundId(req: FundReq.GetReq, func: (NewBaseObserver<FundInfo>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<FundInfo>("FundInfo", reqJsonString, "getFundByFundId") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getFundByFundId(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a FundReq to fundUnLoss and reports a Boolean on the main thread.
     */
    fun fundUnLoss(req: FundReq, func: (NewBaseObserver<Boolean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "fundUnLoss") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().fundUnLoss(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a FundReq.CancelReq and reports a Boolean on the main thread.
     */
    fun cancelFund(req: FundReq.CancelReq, func: (NewBaseObserver<Boolean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "cancelFund") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().cancelFund(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a SendMessageCodeReq and receives a String on the main thread.
     */
    fun sendMessageCode(req: SendMessageCodeReq, func: (NewBaseObserver<String>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<String>("String", reqJsonString, "sendMessageCode") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().sendMessageCode(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a FundReq.BindReq to unbindStoreFund and reports a Boolean on the main thread.
     * bindStoreFund uses the same request type.
     */
    fun unbindStoreFund(req: FundReq.BindReq, func: (NewBaseObserver<Boolean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "unbindStoreFund") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().unbindStoreFund(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a SkuQueryReq.SpeechQueryReq and returns an unpaged List<SkuPosVO> on the main thread,
     * unlike the PagedData result of querySkuPagedIO.
     */
    fun querySkuForSpeechByEs(
        req: SkuQueryReq.SpeechQueryReq,
        func: (NewBaseObserver<List<SkuPosVO>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<SkuPosVO>>("List<SkuPosVO>", reqJsonString, "querySkuForSpeechByEs") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().querySkuForSpeechByEs(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a FundReq.BindReq to bindStoreFund and reports a Boolean on the main thread.
     */
    fun bindStoreFund(req: FundReq.BindReq, func: (NewBaseObserver<Boolean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "bindStoreFund") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().bindStoreFund(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a MemberReq.ChangePasswordReq and reports a Boolean on the main thread. The serialized
     * request is also part of the JSON handed to the observer.
     */
    fun memberChangePassword(
        req: MemberReq.ChangePasswordReq,
        func: (NewBaseObserver<Boolean>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "memberChangePassword") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().memberChangePassword(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * No-argument query that uses a UUID payload and returns a List<MemberLevelBean> on the main
     * thread.
     */
    fun queryMemberLevel(func: (NewBaseObserver<List<MemberLevelBean>>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, UuidTool.getUuid())
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<MemberLevelBean>>("List<MemberLevelBean>", reqJsonString, "queryMemberLevel") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryMemberLevel(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a MemberReq to addMember and reports a Boolean on the main thread; updateMember takes
     * the same type.
     */
    fun addMember(req: MemberReq, func: (NewBaseObserver<Boolean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "addMember") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().addMember(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a MemberReq to updateMember and reports a Boolean on the main thread.
     */
    fun updateMember(req: MemberReq, func: (NewBaseObserver<Boolean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "updateMember") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().updateMember(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a RechargeGiftActivityReq and returns a RechargeGiftActivityVO on the main thread.
     */
    fun queryRechargeGiftActivity(
        req: RechargeGiftActivityReq,
        func: (NewBaseObserver<RechargeGiftActivityVO>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<RechargeGiftActivityVO>("RechargeGiftActivityVO", reqJsonString, "queryRechargeGiftActivity") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryRechargeGiftActivity(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * No-argument fetch of RechargeRuleConfigVO that uses a UUID payload and delivers on the main
     * thread.
     */
    fun queryRechargeRuleSetting(func: (NewBaseObserver<RechargeRuleConfigVO>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, UuidTool.getUuid())
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<RechargeRuleConfigVO>("RechargeRuleConfigVO", reqJsonString, "queryRechargeRuleSetting") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryRechargeRuleSetting(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a RechargeReq to fundRechargeOffLine and reports a Boolean on the main thread.
     * addRechargeOrder takes the same type but returns a String.
     */
    fun fundRechargeOffLine(req: RechargeReq, func: (NewBaseObserver<Boolean>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<Boolean>("Boolean", reqJsonString, "fundRechargeOffLine") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().fundRechargeOffLine(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a BaseCouponMetaReq.QueryReq and returns a List<CouponMetaFullInfoVO> on the main
     * thread.
     */
    fun queryCouponMeta(
        req: BaseCouponMetaReq.QueryReq,
        func: (NewBaseObserver<List<CouponMetaFullInfoVO>>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<List<CouponMetaFullInfoVO>>("List<CouponMetaFullInfoVO>", reqJsonString, "queryCouponMeta") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryCouponMeta(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a RechargeReq to addRechargeOrder and receives a String on the main thread.
     */
    fun addRechargeOrder(req: RechargeReq, func: (NewBaseObserver<String>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<String>("String", reqJsonString, "addRechargeOrder") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().addRechargeOrder(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a RechargeReq.PosPayReq and receives a String on the main thread. This differs from
     * tradeOrderPayOnline, which returns a PosPayResultVO.
     */
    fun rechargeOrderPayOnline(
        req: RechargeReq.PosPayReq,
        func: (NewBaseObserver<String>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<String>("String", reqJsonString, "rechargeOrderPayOnline") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().rechargeOrderPayOnline(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Raw-string call: orderId is passed through unencoded, and the reply is a String observed on
     * the main thread.
     */
    fun getRechargePayResult(orderId: String, func: (NewBaseObserver<String>) -> Unit) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, orderId)
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<String>("String", reqJsonString, "getRechargePayResult") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().getRechargePayResult(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Sends a CashierShiftSaleDataReq.QueryReq and returns one CashierShiftSaleDataVO on the main
     * thread.
     */
    fun queryCashierShiftSaleData(
        req: CashierShiftSaleDataReq.QueryReq,
        func: (NewBaseObserver<CashierShiftSaleDataVO>) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        SignUtil.addCommonParams(map, GsonUtil.toJsonString(req))
        val reqJsonString = GsonUtil.toJsonString(map)
        val requestBody = reqJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observer = object : NewBaseObserver<CashierShiftSaleDataVO>("CashierShiftSaleDataVO", reqJsonString, "queryCashierShiftSaleData") {}
        func.invoke(observer)
        RetrofitHelper.getInstance().API().queryCashierShiftSaleData(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
