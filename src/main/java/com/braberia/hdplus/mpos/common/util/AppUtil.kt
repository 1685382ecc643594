/*
 * Bundles the point-of-sale helpers that sit between the cart, the local goods store and the
 * server order model. Goods flow from the Room database and SPUtil JSON into the AppStatics goods
 * caches, one full and one filtered to sellable skus. convertGoodsBean2ShoppingCartItemBean and
 * the sku lookups read those caches. getCalTradeOrderBean and getTradeOrderBean turn the cart into
 * TradeOrderBean requests, and handleGoodsDetailListForCal folds the calculated reply back into
 * the cart. Receipt helpers map sale, refund and recharge records into ReceiptBean and then into
 * BillsInfo or RefundBillsInfo for printing. State is shared through AppStatics and SPUtil keys,
 * so the cache helpers only return data on the main thread, while updateSku throws there.
 */
package com.braberia.hdplus.mpos.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.ArrayMap
import com.hjq.toast.ToastUtils
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.TradeTasteDetailReq
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean
import com.braberia.hdplus.mpos.mobile.bean.res.ItemTasteRelationVO
import com.braberia.hdplus.mpos.mobile.bean.res.ItemTasteVO
import com.braberia.hdplus.mpos.mobile.bean.res.PrintRuleVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.TasteTypeEnum
import java.math.RoundingMode
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.Locale
import android.os.Looper
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.mobile.bean.GoodsSkuBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupDetailVO
import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupVO
import com.braberia.hdplus.mpos.mobile.bean.res.SkuPosVO
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.enums.ComboGroupTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.SkuStatusEnum
import java.util.Objects
import java.io.IOException
import kotlin.math.pow
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq
import com.braberia.hdplus.mpos.mobile.bean.req.TradeComboDetailReq
import com.braberia.hdplus.mpos.mobile.enums.MeasureTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TradeDetailTagEnum
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq.TradeOrderDetailReq
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.enums.CouponTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.RoundMethodEnum
import com.braberia.hdplus.mpos.mobile.enums.RoundTargetEnum
import java.math.BigDecimal
import android.content.Intent
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.mobile.activity.SplashActivity
import com.braberia.hdplus.mpos.mobile.bean.BillsInfoSimple
import com.braberia.hdplus.mpos.mobile.bean.ReceiptBean
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.req.SellInventoryReq
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse
import com.braberia.hdplus.mpos.mobile.enums.OuterOrderTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.RefundOrderStatusEnum
import com.braberia.hdplus.mpos.common.ktExtension.Otherwise
import com.braberia.hdplus.mpos.common.ktExtension.WithData
import com.braberia.hdplus.mpos.mobile.bean.LogFileBean
import com.braberia.hdplus.mpos.mobile.bean.RechargeOrder
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradeOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo
import java.io.File
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.braberia.hdplus.mpos.common.ktExtension.abs
import com.braberia.hdplus.mpos.mobile.bean.CouponMetaFullInfoVO
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.bean.res.RechargeOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO
import android.graphics.Bitmap
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean
import com.braberia.hdplus.mpos.mobile.bean.res.TradeComboDetailVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradeTasteDetailVO
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * A Kotlin object with no fields of its own; everything it reads or changes between calls lives in
 * AppStatics, SPUtil or the database.
 */
object AppUtil {

    /**
     * Picks a base directory. On Android Q and later it uses the app-specific external files
     * directory when storage is mounted and that directory resolves, and otherwise the internal
     * files directory. Before Q it returns the shared external storage root.
     */
    fun getInnerSDCardPath(): String {
        var sdcardPath: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // 适配Q
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val file = MainApplication.instance.getExternalFilesDir(null)
                if (file != null) {
                    sdcardPath = file.absolutePath
                    return sdcardPath
                }
            }
            // Reached when external storage is not mounted or getExternalFilesDir returned null,
            // so callers on Q and later still get a path.
            sdcardPath = MainApplication.instance.filesDir.absolutePath
        } else {
            sdcardPath = Environment.getExternalStorageDirectory().absolutePath
        }
        return sdcardPath
    }

    /*
     * 将时间转换为时间戳
     */
    @SuppressLint("SimpleDateFormat")
    fun date2TimeStamp(dateStr: String, format: String): Long {
        // Parses dateStr with the given SimpleDateFormat pattern in the device's default time zone
        // and returns epoch milliseconds. An empty string, a parse exception or a null parse
        // result all give 0L.
        if (TextUtils.isEmpty(dateStr)) {
            return 0L;
        }

        try {
            // Locale.ROOT keeps text fields such as month names independent of the device
            // language, so the same input parses the same way on every device.
            val sdf = SimpleDateFormat(format, Locale.ROOT)
            return sdf.parse(dateStr)?.time ?: 0L;
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0L;
    }

    // 弹出提示框
    fun showToast(msg: String?) {
        // Delegates to the ToastUtils library; a null message is passed straight through to it.
        ToastUtils.show(msg)
    }

    // 网络异常提示
    fun showNetWorkErrorToast() {
        showToast("网络异常，请检查网络")
    }

    //检测网络的通常方法
    fun isConnected(context: Context): Boolean {
        // Returns true only when the ConnectivityManager reports an active network that is both
        // connected and in the CONNECTED state. A missing service, no active network or any thrown
        // exception gives false.
        try {
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivity != null) {
                val info = connectivity.getActiveNetworkInfo()
                if (info != null && info.isConnected()) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Formats the date as twelve digits, from a two-digit year through seconds, in the default
     * time zone. Two calls within the same second produce the same value.
     */
    @SuppressLint("SimpleDateFormat")
    fun getPosNum(date: Date): String { // yyMMddHHmmss
        return SimpleDateFormat("yyMMddHHmmss").format(date)
    }

    /**
     * Same as getPosNum with milliseconds appended, so the result is fifteen digits and only
     * repeats for calls within the same millisecond.
     */
    @SuppressLint("SimpleDateFormat")
    fun getPosNumMS(date: Date): String { // yyMMddHHmmssSSS
        return SimpleDateFormat("yyMMddHHmmssSSS").format(date)
    }

    /**
     * Turns the taste groups of a cart line into request rows, reading each group by its
     * tasteType. TASTE and MEMO rows come from selected relations, and FEED rows come from
     * relations with a positive feedingNum. Groups of any other type, or with no relation list,
     * add nothing. comboRate scales counts when the line sits inside a combo and stays "1"
     * otherwise. Example: a TASTE relation priced 2 with quantity 3 and comboRate 2 gives num 6
     * and srcAmount 12.
     */
    fun convertItemTasteVOList2TasteDetailReqList(
        itemTasteVOList: List<ItemTasteVO>?,
        quantity: String?,
        comboRate: String? = "1",
        comboIncludeKouWei: Boolean = false,
        comboIncludeJiaLiao: Boolean = false,
    ): java.util.ArrayList<TradeTasteDetailReq> {
        val list = java.util.ArrayList<TradeTasteDetailReq>()
        if (itemTasteVOList != null) {
            for (itemTasteVO in itemTasteVOList) {
                val itemTasteRelationVOS = itemTasteVO.itemTasteRelationVOList ?: continue
                for (itemTasteRelationVO in itemTasteRelationVOS) {
                    when (itemTasteVO.tasteType) {
                        TasteTypeEnum.TASTE.value -> {
                            // 口味明细，只传选中项
                            if (itemTasteRelationVO.isSelect) {
                                val tasteDetailReq = TradeTasteDetailReq()
                                tasteDetailReq.tasteId = itemTasteVO.tasteId
                                tasteDetailReq.tasteDetailId = itemTasteRelationVO.tasteDetailId
                                tasteDetailReq.tasteType = itemTasteVO.tasteType
                                // 如果选择的口味是套餐口味，套餐口味价格为0，都在套餐总价中体现，所以此处口味加料价格为0
                                tasteDetailReq.price = if (comboIncludeKouWei) {
                                    "0"
                                } else {
                                    itemTasteRelationVO.price ?: "0"
                                }
                                // num is the line quantity times comboRate. srcAmount below
                                // multiplies the price by the same two factors, so count and
                                // amount stay consistent.
                                tasteDetailReq.num = mul(quantity, comboRate)
                                tasteDetailReq.srcAmount =
                                    if (comboIncludeKouWei) {
                                        "0"
                                    } else {
                                        mul(mul(itemTasteRelationVO.price, quantity), comboRate)
                                    }
                                // actualAmount and discountAmount are copied as they stand on the
                                // relation; updateShoppingCartBeanByTradeOrderDetailReq is what
                                // writes them there from a server reply.
                                tasteDetailReq.actualAmount = itemTasteRelationVO.actualAmount
                                tasteDetailReq.discountAmount = itemTasteRelationVO.discountAmount
                                list.add(tasteDetailReq)
                            }
                        }
                        TasteTypeEnum.FEED.value -> {
                            // 加料明细，只传数量大于0项
                            if (itemTasteRelationVO.feedingNum.greaterThan("0")) {
                                val tasteDetailReq = TradeTasteDetailReq()
                                tasteDetailReq.tasteId = itemTasteVO.tasteId
                                tasteDetailReq.tasteDetailId =
                                    itemTasteRelationVO.tasteDetailId
                                tasteDetailReq.tasteType = itemTasteVO.tasteType
                                tasteDetailReq.price =
                                    if (comboIncludeJiaLiao) {
                                        "0"
                                    } else {
                                        itemTasteRelationVO.price ?: "0"
                                    }
                                // Unlike TASTE, a FEED row counts its own feedingNum rather than
                                // the line quantity, so quantity plays no part here. Example:
                                // feedingNum 2 with comboRate 3 gives num 6.
                                tasteDetailReq.num = mul(itemTasteRelationVO.feedingNum, comboRate)
                                tasteDetailReq.srcAmount =
                                    if (comboIncludeJiaLiao) {
                                        "0"
                                    } else {
                                        // srcAmount is price × feedingNum × comboRate, taken from
                                        // the relation's own price. A null price is handed to mul
                                        // as it is, while the price field above falls back to "0".
                                        mul(mul(itemTasteRelationVO.price, itemTasteRelationVO.feedingNum), comboRate)
                                    }
                                tasteDetailReq.actualAmount = itemTasteRelationVO.actualAmount
                                tasteDetailReq.discountAmount = itemTasteRelationVO.discountAmount
                                list.add(tasteDetailReq)
                            }
                        }
                        TasteTypeEnum.MEMO.value -> {
                            // 备注明细，只传选中项
                            if (itemTasteRelationVO.isSelect) {
                                val tasteDetailReq = TradeTasteDetailReq()
                                tasteDetailReq.tasteId = itemTasteVO.tasteId
                                tasteDetailReq.tasteDetailId = itemTasteRelationVO.tasteDetailId
                                tasteDetailReq.tasteType = itemTasteVO.tasteType
                                tasteDetailReq.num = "1" // 备注要计入购买数量
                                // MEMO rows get price "0" and no srcAmount assignment, leaving
                                // srcAmount at whatever a new TradeTasteDetailReq starts with.
                                tasteDetailReq.price = "0"
                                tasteDetailReq.actualAmount = itemTasteRelationVO.actualAmount
                                tasteDetailReq.discountAmount = itemTasteRelationVO.discountAmount
                                list.add(tasteDetailReq)
                            }
                        }
                    }
                }
            }
        }

        return list
    }

    /**
     * Sums the undiscounted surcharge of a line's tastes at list price. Selected TASTE relations
     * cost price × quantity, FEED relations cost price × feedingNum, and MEMO costs nothing. Each
     * flag drops its whole category when a combo already includes it. Example: a TASTE at 1.5 with
     * quantity 2 plus a FEED at 0.333 with feedingNum 3 gives 3 + 0.999 = 3.999, returned as 3.99.
     */
    fun getCateringOriAmount(
        itemTasteVOList: List<ItemTasteVO>?,
        quantity: String?,
        comboIsIncludeKouWei: Boolean = false,
        comboIsIncludeJiaLiao: Boolean = false,
    ): String {
        var amount: String = "0"
        if (itemTasteVOList != null) {
            for (itemTasteVO in itemTasteVOList) {
                val itemTasteRelationVOS = itemTasteVO.itemTasteRelationVOList ?: continue
                for (itemTasteRelationVO in itemTasteRelationVOS) {
                    when (itemTasteVO.tasteType) {
                        TasteTypeEnum.TASTE.value -> {
                            // 口味明细，只统计选中项
                            if (itemTasteRelationVO.isSelect && !comboIsIncludeKouWei) {
                                amount =
                                    add(amount, mul(quantity, itemTasteRelationVO.price))
                            }
                        }
                        TasteTypeEnum.FEED.value -> {
                            // 加料明细，只统计数量大于0项
                            if (itemTasteRelationVO.feedingNum.greaterThan("0") && !comboIsIncludeJiaLiao) {
                                amount = add(
                                    amount,
                                    mul(itemTasteRelationVO.feedingNum, itemTasteRelationVO.price)
                                )
                            }
                        }
                        TasteTypeEnum.MEMO.value -> {
                            // 备注，不涉及到金额
                        }
                    }
                }
            }
        }
        // RoundingMode.DOWN truncates toward zero, so fractions of a cent are dropped rather than
        // rounded.
        return keepDigit(amount, 2, RoundingMode.DOWN)
    }

    /**
     * Reads the timestamp stored under key, with -1 as the default when the key was never written.
     * Any negative value is reported as null, so callers can treat it as no previous sync.
     */
    fun getLastSyncTime(key: String): Long? {
        val lastTime: Long = SPUtil.getLong(key, -1L)
        return if (lastTime < 0) null else lastTime
    }

    /**
     * Writes the value that getLastSyncTime reads; storing a negative time makes the next read
     * return null.
     */
    fun setLastSyncTime(key: String, time: Long) {
        SPUtil.putLong(key, time)
    }

    /**
     * Maintains the category tree cached as JSON under SD_CATEGORY_LIST, which totalCategoryList
     * and addCategoryAttributes read back. isOverride replaces the cache outright, and an empty
     * cache is also simply replaced. Otherwise incoming entries are merged into the cached list by
     * categoryId. Matching only compares the categoryId of entries in the top-level cached list,
     * not their children.
     */
    fun updateGoodsCategory(newGoodsCategoryBeanList: List<GoodsCategoryBean>?, isOverride: Boolean) {
        // 覆盖重传:直接覆盖本地数据
        val localJson = SPUtil.getString("SD_CATEGORY_LIST", "")
        if (isOverride) {
            SPUtil.putString("SD_CATEGORY_LIST", GsonUtil.toJsonString(newGoodsCategoryBeanList))
        } else {
            // 增量:需要合并本地数据
            if (localJson.isNullOrEmpty()) {
                SPUtil.putString("SD_CATEGORY_LIST", GsonUtil.toJsonString(newGoodsCategoryBeanList))
            } else {
                // The cached list is parsed fresh, so the changes below work on a separate copy
                // that only takes effect once it is serialized back at the end.
                val localCacheList = GsonUtil.toList(localJson, GoodsCategoryBean::class.java)
                // 1、提取新数据中的已删除、新增项
                val toAddCategoryList: ArrayList<GoodsCategoryBean> = arrayListOf()
                val toRemoveCategoryList: ArrayList<GoodsCategoryBean> = arrayListOf()
                if (newGoodsCategoryBeanList != null) {
                    for (newGoodsCategory in newGoodsCategoryBeanList) {
                        // isDeleted == 1 marks a removal. Such entries are never merged or added;
                        // they are only used as a filter in step 4.
                        if (newGoodsCategory.isDeleted == 1) {
                            toRemoveCategoryList.add(newGoodsCategory)
                        } else {
                            // 2、存在,替换
                            var handled = false
                            if (localCacheList != null) {
                                for (localGoodsCategory in localCacheList) {
                                    if (localGoodsCategory.categoryId == newGoodsCategory.categoryId) {
                                        // Updates the cached entry in place, keeping its position
                                        // in the list; copyValue decides which fields change.
                                        localGoodsCategory.copyValue(newGoodsCategory)
                                        handled = true
                                        break
                                    }
                                }
                            }
                            // 3、不存在,新增
                            if (!handled) {
                                toAddCategoryList.add(newGoodsCategory)
                            }
                        }
                    }
                }
                // New categories are appended after the existing ones, so an incremental sync does
                // not reorder entries already cached.
                localCacheList?.addAll(toAddCategoryList)
                // 4、已删除的做真删除(删除新增的和本地已有的)
                val resultList: ArrayList<GoodsCategoryBean> = arrayListOf()
                if (localCacheList != null) {
                    for (item in localCacheList) {
                        var toRemove = false
                        for (toRemoveCategory in toRemoveCategoryList) {
                            // Every entry on toRemoveCategoryList already has isDeleted == 1, so
                            // the first check always holds here. The filter also drops an entry
                            // that this same batch just added or updated, if the batch deletes
                            // that id too.
                            if (toRemoveCategory.isDeleted == 1 && toRemoveCategory.categoryId == item.categoryId) {
                                toRemove = true
                                break
                            }
                        }
                        if (!toRemove) {
                            resultList.add(item)
                        }
                    }
                }
                // Written even when nothing changed, so the stored JSON is serialized again on
                // each incremental call.
                SPUtil.putString("SD_CATEGORY_LIST", GsonUtil.toJsonString(resultList))
            }
        }
    }

    /**
     * Rebuilds the three order id sets in AppStatics from the print rules. A rule whose spotOrder,
     * pickOrder or distributeOrder flag equals 1 adds its objectVals to that set, so one rule can
     * feed several sets, and HashSet drops duplicate ids. A null rule list leaves all three
     * statics empty after the clears below.
     */
    fun handlePrintRule(printRuleVOList: List<PrintRuleVO>?) {
        val spotIds = HashSet<String>()
        val pickIds = HashSet<String>()
        val distributeIds = HashSet<String>()
        if (printRuleVOList != null) {
            for (printRuleVO in printRuleVOList) {
                if (printRuleVO.spotOrder == 1) {
                    printRuleVO.objectVals?.let { spotIds.addAll(it) }
                }
                if (printRuleVO.pickOrder == 1) {
                    printRuleVO.objectVals?.let { pickIds.addAll(it) }
                }
                if (printRuleVO.distributeOrder == 1) {
                    printRuleVO.objectVals?.let { distributeIds.addAll(it) }
                }
            }
        }
        AppStatics.spotOrderIds.clear()
        AppStatics.spotOrderIds.addAll(spotIds)

        AppStatics.pickOrderIds.clear()
        AppStatics.pickOrderIds.addAll(pickIds)

        AppStatics.distributeOrderIds.clear()
        AppStatics.distributeOrderIds.addAll(distributeIds)
    }

    /**
     * Returns the first non-loopback address of the requested family, in the order
     * NetworkInterface lists interfaces and addresses. An address counts as IPv4 when its text has
     * no ':'. IPv6 results drop any zone suffix and are upper-cased, so fe80::1%wlan0 becomes
     * FE80::1. No match, or any exception, gives an empty string.
     */
    fun getIPAddress(useIPv4: Boolean): String {
        try {
            val interfaces = Collections.list(
                NetworkInterface.getNetworkInterfaces()
            )
            for (intf in interfaces) {
                val addrs = Collections.list(intf.getInetAddresses())
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress()) {
                        val sAddr = addr.getHostAddress() ?: ""
                        val isIPv4 = sAddr.indexOf(':') < 0

                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) {
                                    sAddr.uppercase(Locale.getDefault())
                                } else {
                                    sAddr.substring(0, delim).uppercase(Locale.getDefault())
                                }
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } // for now eat exceptions
        return ""
    }

    /**
     * Stamps each goods with the ids of its category and of every ancestor, using the tree cached
     * under SD_CATEGORY_LIST. Goods are bucketed by categoryId, then the tree is walked to depth
     * four. Example: a goods in a level-three category gets first, second and third ids, and its
     * fourth id is left untouched. Goods whose category is not in the tree, or sits below level
     * four, are not changed, and an empty tree returns at once.
     */
    fun addCategoryAttributes(goodsList: List<GoodsBean>) {
        val allCategories = totalCategoryList
        if (allCategories.isEmpty()) {
            return
        }
        val goodsListCache = ArrayMap<String, MutableList<GoodsBean>>()
        for (goods in goodsList) {
            // Each pass copies the existing bucket and appends to it, so the map ends up with one
            // list per categoryId holding that category's goods in input order.
            val caches = mutableListOf<GoodsBean>()
            if (goodsListCache.containsKey(goods.categoryId)) {
                val temp = goodsListCache[goods.categoryId] ?: listOf()
                caches.addAll(temp)
            }
            caches.add(goods)

            goodsListCache[goods.categoryId] = caches
        }
        for (level1 in allCategories) {
            if (goodsListCache.containsKey(level1.categoryId)) {
                val temp = goodsListCache[level1.categoryId] ?: listOf()
                for (item in temp) {
                    item.firstCategoryId = level1.categoryId
                }
            }
            val level2List = level1.children ?: listOf()
            for (level2 in level2List) {
                if (goodsListCache.containsKey(level2.categoryId)) {
                    val temp = goodsListCache[level2.categoryId] ?: listOf()
                    for (item in temp) {
                        item.firstCategoryId = level1.categoryId
                        item.secondCategoryId = level2.categoryId
                    }
                }
                val level3List = level2.children ?: listOf()
                for (level3 in level3List) {
                    if (goodsListCache.containsKey(level3.categoryId)) {
                        val temp = goodsListCache[level3.categoryId] ?: listOf()
                        for (item in temp) {
                            item.firstCategoryId = level1.categoryId
                            item.secondCategoryId = level2.categoryId
                            item.thirdCategoryId = level3.categoryId
                        }
                    }
                    val level4List = level3.children ?: listOf()
                    for (level4 in level4List) {
                        if (goodsListCache.containsKey(level4.categoryId)) {
                            val temp = goodsListCache[level4.categoryId] ?: listOf()
                            for (item in temp) {
                                item.firstCategoryId = level1.categoryId
                                item.secondCategoryId = level2.categoryId
                                item.thirdCategoryId = level3.categoryId
                                item.fourthCategoryId = level4.categoryId
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Parses SD_CATEGORY_LIST on every access, so each read reflects the latest
     * updateGoodsCategory write at the cost of a full JSON parse. An empty stored value gives an
     * empty list.
     */
    private val totalCategoryList: List<GoodsCategoryBean>
        get() {
            val categoryListJson = SPUtil.getString("SD_CATEGORY_LIST")
            return if (TextUtils.isEmpty(categoryListJson)) ArrayList() else GsonUtil.toList(
                categoryListJson,
                GoodsCategoryBean::class.java
            )
        }

    /**
     * 更新sku
     *
     * @param newSkuList sku列表
     */
    fun updateSku(newSkuList: List<SkuPosVO>) {
        // Applies sku changes to goods stored in Room. For each change the goods row is loaded by
        // itemId, and changes for unknown goods are skipped. The sku is removed when isDelete is 1
        // and otherwise updated or appended; the list is then sorted by skuId and the whole goods
        // row is written back. The guard keeps these database reads and writes off the UI thread
        // by throwing there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw RuntimeException("method updateSku should not be called in UI thread")
        }
        val instance = MainApplication.getInstance()
        val goodsBeanDao = AppDatabase.getDatabase(instance).goodsBeanDao()
        for (skuPosVO in newSkuList) {
            val itemId = skuPosVO.itemId
            val skuId = skuPosVO.skuId
            val oriGoodsBean = goodsBeanDao.getGoodsByItemId(itemId.toString()) ?: continue
            val skuBeans =
                if (oriGoodsBean.skuList == null) mutableListOf() else oriGoodsBean.skuList?.toMutableList()
            val isDelete = skuPosVO.isDelete
            if (isDelete != null && isDelete == 1) {
                var index = -1
                for (i in skuBeans!!.indices) {
                    val goodSkuBean = skuBeans[i]
                    if (skuId == goodSkuBean.skuId) {
                        index = i
                        break
                    }
                }
                // Deleting a skuId that the goods does not have leaves the list as it was, but the
                // row is still written back.
                if (index >= 0) {
                    skuBeans.removeAt(index)
                }
            } else {
                var isFindSkuBean = false
                for (goodsSkuBean in skuBeans!!) {
                    if (goodsSkuBean.skuId == skuId) {
                        // An existing sku is updated in place; copyPropertiesForSku overwrites
                        // every field it maps, including with null values from the change.
                        copyPropertiesForSku(goodsSkuBean, skuPosVO)
                        isFindSkuBean = true
                        break
                    }
                }
                if (!isFindSkuBean) {
                    val goodsSkuBean = GoodsSkuBean()
                    copyPropertiesForSku(goodsSkuBean, skuPosVO)
                    skuBeans.add(goodsSkuBean)
                }
            }
            val newSkuList1 = skuBeans
            // Sorting by skuId keeps the order the same whether a sku was updated in place or
            // appended at the end.
            if (newSkuList1.size > 1) {
                // 二次排序
                newSkuList1.sortBy { it.skuId }
            }
            oriGoodsBean.skuList = newSkuList1
            // A goods left with no skus is still saved; the log lines only record the change and
            // the goods for diagnosis.
            if (newSkuList1.isEmpty()) {
                CLog.e("skuList isEmpty")
                CLog.e("skuPosVO::$skuPosVO")
                CLog.e("goodsByItemId::$oriGoodsBean")
            }
            goodsBeanDao.insertGoods(listOf(oriGoodsBean))
        }
    }

    /**
     * 更新sku中的字段
     *
     * @param goodsSkuBean 待赋值sku
     * @param skuPosVO     待赋数据sku
     */
    fun copyPropertiesForSku(goodsSkuBean: GoodsSkuBean, skuPosVO: SkuPosVO) {
        // Copies the sku fields from a sync record. Nullable counters get defaults: measureType,
        // sale and operate fall back to 0, and status falls back to NORMAL. filterInvalidGoods
        // drops any sku whose sale is 0, so a record that omits sale makes its sku unsellable in
        // the valid cache.
        if (Objects.isNull(goodsSkuBean) || Objects.isNull(skuPosVO)) {
            return
        }
        goodsSkuBean.skuId = skuPosVO.skuId
        goodsSkuBean.skuName = skuPosVO.skuName
        goodsSkuBean.price = skuPosVO.price
        goodsSkuBean.memberPrice = skuPosVO.memberPrice
        goodsSkuBean.pluCode = skuPosVO.pluCode
        goodsSkuBean.barCode = skuPosVO.barCode
        goodsSkuBean.barCodeList = skuPosVO.barCodeList
        goodsSkuBean.measureType = skuPosVO.measureType ?: 0
        goodsSkuBean.unitName = skuPosVO.unitName
        goodsSkuBean.unitTransformVal = skuPosVO.unitTransformVal
        goodsSkuBean.saleUnitId = skuPosVO.saleUnitId
        goodsSkuBean.sale = skuPosVO.sale ?: 0
        goodsSkuBean.operate = skuPosVO.operate ?: 0
        goodsSkuBean.status = skuPosVO.status ?: SkuStatusEnum.NORMAL.value
        goodsSkuBean.tradePrice = skuPosVO.tradePrice
        goodsSkuBean.priceChange = skuPosVO.priceChange
        goodsSkuBean.preference = skuPosVO.preference
        goodsSkuBean.isWeightConfirm = (skuPosVO.isWeightConfirm)
    }


    /**
     * 获取S D 卡缓存中的所有商品数据
     *
     * @return 所有商品列表
     */
    fun getTotalGoodsListFromDB(): List<GoodsBean>? = AppDatabase.getDatabase(MainApplication.getInstance()).goodsBeanDao()
            .goodsList

    /**
     * 主线程中：更新缓存数据中的商品数据列表
     *
     * @param newData 新数据列表
     */
    fun updateTotalGoodsCacheInMainThread(newData: List<GoodsBean>?) {
        // Only runs on the main thread; called elsewhere it does nothing, so clearLogin's reset of
        // the goods caches also depends on the calling thread. The full cache receives newData as
        // it is, and the valid cache receives the output of filterInvalidGoods. A null or empty
        // input empties both caches.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppStatics.sTotalGoodsCache.clear()
            if (newData.isValid()) {
                AppStatics.sTotalGoodsCache.addAll(newData!!)
            }
            // 删除无效商品sku(失效或者无效规格) 对于sku为规格sku中部分sku不可售的情况 也需要进行处理
            AppStatics.sTotalValidGoodsCache.clear()
            val filterInvalidGoods = filterInvalidGoods(newData)
            if (filterInvalidGoods.isValid()) {
                AppStatics.sTotalValidGoodsCache.addAll(filterInvalidGoods)
            }
        }
    }

    /**
     * Builds the sellable view of the goods list; a sku is removed when sale is 0 or its status is
     * INVALID. Goods with no skus at all are dropped, and goods whose skus all pass are kept as
     * the same object. Goods with some bad skus are deep-cloned with the reduced list, so the full
     * cache keeps the original. Example: skus A (sale 1) and B (sale 0) give a clone holding only
     * A, and if every sku fails the goods is left out.
     */
    fun filterInvalidGoods(goodsList: List<GoodsBean>?): List<GoodsBean> {
        if (goodsList.isNotValid()) {
            return mutableListOf()
        }
        val validGoodsList: MutableList<GoodsBean> = ArrayList()
        for (oriGoodsBean in goodsList!!) {
            var hasInvalidSku = false
            if (oriGoodsBean.skuList.isValid()) {
                // Removing from a copy lets the loop below iterate the original list without a
                // concurrent modification error.
                val validSkuList: MutableList<GoodsSkuBean> = ArrayList(oriGoodsBean.skuList!!)
                for (goodsSkuBean in oriGoodsBean.skuList!!) {
                    if (goodsSkuBean.sale == 0 || SkuStatusEnum.INVALID.equalsCode(
                            goodsSkuBean.status
                        )
                    ) {
                        validSkuList.remove(goodsSkuBean)
                        hasInvalidSku = true
                    }
                }
                if (!hasInvalidSku) {
                    validGoodsList.add(oriGoodsBean)
                } else if (validSkuList.isValid()) {
                    val validGoodsBean = oriGoodsBean.deepClone() as GoodsBean
                    validGoodsBean.skuList = (validSkuList)
                    validGoodsList.add(validGoodsBean)
                }
            }
        }
        return validGoodsList
    }

    /**
     * 主线程中：获取缓存数据中的商品数据列表
     *
     * @return 所有商品列表
     */
    fun getTotalValidGoodsCacheInMainThread(): List<GoodsBean> = if (Looper.myLooper() == Looper.getMainLooper()) {
            // Returns the live AppStatics list itself, not a copy, so callers see later cache
            // updates and any change they make alters the cache. Off the main thread the result is
            // a new empty list, which makes the getValid lookups return null there.
            AppStatics.sTotalValidGoodsCache
        } else mutableListOf()

    /**
     * 主线程中：获取缓存数据中的商品数据列表
     *
     * @return 所有商品列表
     */
    fun getTotalGoodsCacheInMainThread(): List<GoodsBean> = if (Looper.myLooper() == Looper.getMainLooper()) {
            // Follows the same thread rule for the full cache: the cache itself on the main thread
            // and an empty list elsewhere. As a result, getSkuBeanBySkuId(skuId) and
            // getGoodsBeanBySkuId(skuId) find nothing off the UI thread.
            AppStatics.sTotalGoodsCache
        } else mutableListOf()

    /**
     * 获取主sku在sku列表中的位置
     *
     * @param goodsBean 商品
     * @return 主sku的位置
     */
    fun getMainSkuPosition(goodsBean: GoodsBean): Int {
        // The main sku is the one whose skuId equals the goods itemId, and its index is returned.
        // With no such sku, or a null list, the result is 0, the first position.
        var mainSkuBean: GoodsSkuBean? = null
        if (goodsBean.skuList != null) {
            for (goodsSkuBean in goodsBean.skuList!!) {
                if (goodsSkuBean.skuId == goodsBean.itemId) {
                    mainSkuBean = goodsSkuBean
                    break
                }
            }
        }
        return if (mainSkuBean != null) goodsBean.skuList!!.indexOf(mainSkuBean) else 0
    }

    /**
     * 获取对应 skuId 在sku列表中的位置
     *
     * @param goodsBean 商品
     * @param skuId     skuId
     * @return skuId在sku列表中的位置
     */
    fun getSkuPosition(goodsBean: GoodsBean, skuId: String): Int {
        // Index of the first sku with the given skuId. A miss or a null list falls back to 0, the
        // same value as a match at the head of the list.
        var mainSkuBean: GoodsSkuBean? = null
        if (goodsBean.skuList != null) {
            for (goodsSkuBean in goodsBean.skuList!!) {
                if (goodsSkuBean.skuId == skuId) {
                    mainSkuBean = goodsSkuBean
                    break
                }
            }
        }
        return if (mainSkuBean != null) goodsBean.skuList!!.indexOf(mainSkuBean) else 0
    }

    /**
     * 在购物车中，重新计算某个sku的购买数量
     *
     * @param goodsList       购物车中商品列表
     * @param skuId           sku id
     * @param excludeDetailId sku detail id 为外部各种异常情况下 未在购物车中但需要减库存的sku
     * @return sku的购买数量
     */
    fun calSkuTotalNumInGoodsCart(
        goodsList: List<ShoppingCartItemBean>?,
        skuId: String?,
        excludeDetailId: String? = null
    ): String {
        // Totals how much of one sku the cart uses, skipping the line whose detailId equals
        // excludeDetailId. A plain line adds its quantity when its skuId matches. A combo line
        // ignores its own skuId and adds line quantity × actualNum for each matching detail with
        // actualNum above 0. Example: a combo of quantity 2 holding the sku with actualNum 3, plus
        // a plain line of 1.5, gives 7.5.
        var total = "0"
        if (goodsList != null) {
            for (item in goodsList) {
                if (excludeDetailId.isValid() && item.detailId == excludeDetailId) {
                    continue
                }
                // The continue at the end of this branch keeps a combo line from also being
                // counted as a plain line below.
                if (item.manageType == ManageTypeEnum.Combo.value) {
                    if (item.itemComboGroupVOList == null) continue
                    for (comboGroupVO in item.itemComboGroupVOList!!) {
                        if (comboGroupVO.itemComboGroupDetailVOList == null) continue
                        for (detailVO in comboGroupVO.itemComboGroupDetailVOList!!) {
                            if (greaterThan(detailVO.actualNum, "0") && detailVO.skuId == skuId) {
                                total = add(total, mul(item.quantity, detailVO.actualNum))
                            }
                        }
                    }
                    continue
                }
                if (item.skuId == skuId) {
                    total = add(total, item.quantity)
                }
            }
        }
        return total
    }

    /**
     * goodsBean 转 购物车商品
     *
     * @param goodsBean 商品
     * @param skuBean   sku
     * @return 转换得到的购买商品
     */
    fun convertGoodsBean2ShoppingCartItemBean(
        goodsBean: GoodsBean,
        skuBean: GoodsSkuBean
    ): ShoppingCartItemBean {
        // Builds a new cart line from a goods and one of its skus. price, originPrice and
        // sellPrice all start at the sku price, and measureUnitId reuses saleUnitId. Tastes are
        // cloned and preselected through initItemTasteVOList with quantity "1". Combo groups are
        // deep-cloned and given default quantities. Each detail is looked up in the valid goods
        // cache to set measureUnitId, manageType and isValid, and that lookup only finds goods on
        // the main thread.
        val shoppingCartItemBean = ShoppingCartItemBean()
        shoppingCartItemBean.itemId = goodsBean.itemId
        shoppingCartItemBean.itemName = goodsBean.itemName
        shoppingCartItemBean.itemUrls = goodsBean.itemUrls
        shoppingCartItemBean.quantityUnit = skuBean.unitName
        shoppingCartItemBean.saleUnitId = skuBean.saleUnitId
        shoppingCartItemBean.skuId = skuBean.skuId
        shoppingCartItemBean.skuName = skuBean.skuName
        shoppingCartItemBean.skuCode = skuBean.skuCode
        shoppingCartItemBean.pluCode = skuBean.pluCode
        shoppingCartItemBean.barCode = skuBean.barCode
        shoppingCartItemBean.price = skuBean.price
        shoppingCartItemBean.originPrice = skuBean.price
        shoppingCartItemBean.memberPrice = skuBean.memberPrice
        shoppingCartItemBean.saleType = goodsBean.saleType
        shoppingCartItemBean.measureType = skuBean.measureType
        //计量单位id
        shoppingCartItemBean.measureUnitId = skuBean.saleUnitId
        shoppingCartItemBean.unitName = skuBean.unitName
        shoppingCartItemBean.sellPrice = skuBean.price
        shoppingCartItemBean.sellTag = goodsBean.sellTag
        shoppingCartItemBean.supplyTag = goodsBean.supplyTag
        shoppingCartItemBean.saleCheck = goodsBean.saleCheck
        shoppingCartItemBean.unitTransformVal = skuBean.unitTransformVal
        shoppingCartItemBean.priceChange = skuBean.priceChange ?: 0

        shoppingCartItemBean.manageType = goodsBean.manageType
        //有效天数
        shoppingCartItemBean.validDay = goodsBean.validDay
        //价格上下限
        shoppingCartItemBean.maxPrice = goodsBean.maxPrice
        shoppingCartItemBean.minPrice = goodsBean.minPrice
        //口味
        if (goodsBean.itemTasteVOList.isValid()) {
            //口味初始化设置
            shoppingCartItemBean.itemTasteVOList =
                initItemTasteVOList(goodsBean.itemTasteVOList!!.toMutableList(), "1")
        }
        // 根据类型对组合商品详情进行分类
        if (goodsBean.itemComboGroupVOList.isValid()) {
            // Sorts by defaultVal in descending order so that default details come first. The
            // sorted list is assigned back onto goodsBean's own groups, so the order persists in
            // goodsBean itself and not only in the clones made below.
            for (comboGroupVO in goodsBean.itemComboGroupVOList!!) {
                // 默认选中的明细排在前面
                comboGroupVO.itemComboGroupDetailVOList =
                    comboGroupVO.itemComboGroupDetailVOList?.sortedWith(
                        Comparator<ItemComboGroupDetailVO> { o1, o2 ->
                            (o2.defaultVal ?: 0).compareTo(o1.defaultVal ?: 0)
                        })
            }
            val comboGroupVOList: MutableList<ItemComboGroupVO> = ArrayList()
            for (oriComboGroupVO in goodsBean.itemComboGroupVOList!!) {
                // Deep-cloning gives each cart line its own groups, so choosing quantities on one
                // line does not touch the goods or any other line.
                val comboGroupVO = oriComboGroupVO.deepClone() as ItemComboGroupVO

                if (comboGroupVO.itemComboGroupDetailVOList != null) run {
                    for (detailVO in comboGroupVO.itemComboGroupDetailVOList!!) {
                        // 设置默认选择的商品
                        if (comboGroupVO.groupType == ComboGroupTypeEnum.FIX.value) {
                            detailVO.actualNum = detailVO.num ?: "0"
                        } else if (comboGroupVO.groupType == ComboGroupTypeEnum.SELECT.value &&
                            ((detailVO.defaultVal != null && detailVO.defaultVal == 1) || (detailVO.must != null && detailVO.must == 1))
                        ) {
                            detailVO.actualNum = detailVO.num ?: "0"
                        }
                        // 给组合商品组添加售价和manageType
                        detailVO.sellPrice = detailVO.price
                        // Both lookups read the valid cache, so a detail whose sku is missing or
                        // unsellable there is marked invalid, with no unit and no manageType.
                        val itemTempBean = getValidGoodsBeanBySkuId(detailVO.skuId.toString())
                        val itemTempSkuBean = getValidSkuBeanBySkuId(detailVO.skuId.toString())
                        if (itemTempBean != null) {
                            detailVO.measureUnitId = itemTempSkuBean?.saleUnitId
                            detailVO.manageType = itemTempBean.manageType
                            detailVO.isValid = true
                        } else {
                            detailVO.measureUnitId = null
                            detailVO.manageType = null
                            detailVO.isValid = false
                        }
                    }
                }
                comboGroupVOList.add(comboGroupVO)
            }
            shoppingCartItemBean.itemComboGroupVOList = comboGroupVOList
        }
        //配柴配料
        shoppingCartItemBean.includeJiaLiao = goodsBean.includeJiaLiao
        shoppingCartItemBean.includeKouWei = goodsBean.includeKouWei
        //称重确认
        shoppingCartItemBean.isWeightConfirm = skuBean.isWeightConfirm

        return shoppingCartItemBean

    }

    /**
     * Prepares a fresh set of taste groups for a new line. The original list is sorted in place by
     * TasteVoPreferenceComparator, then each group is deep-cloned and preselected. For TASTE and
     * MEMO a relation is preselected by setting isSelect, and for FEED by setting feedingNum to
     * quantity. Groups with mustChoose 1 preselect their isDefault relations, or the first
     * relation when none is default, and other groups preselect only isDefault relations. Only the
     * clones are marked, never the originals.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun initItemTasteVOList(
        oriItemTasteVOList: MutableList<ItemTasteVO>?,
        quantity: String
    ): ArrayList<ItemTasteVO> {
        if (null == oriItemTasteVOList) return arrayListOf()
        //从小到大排序
        if (oriItemTasteVOList.size > 1) oriItemTasteVOList.sortWith(TasteVoPreferenceComparator())

        oriItemTasteVOList.forEach {
            // Runs before cloning so every clone sees its relations ordered by preference. The
            // originals also get the sorted list.
            it.itemTasteRelationVOList =
                it.itemTasteRelationVOList?.sortedWith(TasteRelationPreferenceComparator())
        }

        val cloneItemTasteVOList: ArrayList<ItemTasteVO> = arrayListOf()
        oriItemTasteVOList.forEach {
            val clone = it.deepClone() as ItemTasteVO
            if (clone.mustChoose == 1) {
                var hasDefault = false
                clone.itemTasteRelationVOList?.forEach { itemTasteRelationVO ->
                    if (itemTasteRelationVO.isDefault == 1) {
                        hasDefault = true
                        if (clone.tasteType == TasteTypeEnum.MEMO.value
                            || clone.tasteType == TasteTypeEnum.TASTE.value
                        ) {
                            itemTasteRelationVO.isSelect = true
                        } else if (clone.tasteType == TasteTypeEnum.FEED.value) {
                            itemTasteRelationVO.feedingNum = quantity
                        }
                    }
                }

                // Makes sure a mandatory group starts with a choice even when nothing is flagged
                // default, using the first relation after the preference sort.
                if (!hasDefault) {
                    clone.itemTasteRelationVOList?.let { itemTasteRelationVOList ->
                        val firstItemTasteRelationVO = itemTasteRelationVOList[0]
                        firstItemTasteRelationVO?.let {
                            if (clone.tasteType == TasteTypeEnum.MEMO.value
                                || clone.tasteType == TasteTypeEnum.TASTE.value
                            ) {
                                it.isSelect = true
                            } else if (clone.tasteType == TasteTypeEnum.FEED.value) {
                                it.feedingNum = quantity
                            }
                        }
                    }
                }
            } else {
                clone.itemTasteRelationVOList?.forEach { itemTasteRelationVO ->
                    //是否设置为默认
                    if (itemTasteRelationVO.isDefault == 1) {
                        if (clone.tasteType == TasteTypeEnum.MEMO.value
                            || clone.tasteType == TasteTypeEnum.TASTE.value
                        ) {
                            itemTasteRelationVO.isSelect = true
                        } else if (clone.tasteType == TasteTypeEnum.FEED.value) {
                            itemTasteRelationVO.feedingNum = quantity
                        }
                    }
                }
            }

            cloneItemTasteVOList.add(clone)
        }

        return cloneItemTasteVOList
    }


    /**
     * Looks up the sellable cache, so a sku that filterInvalidGoods removed is not found. Like the
     * cache read itself, it only returns data on the main thread.
     */
    fun getValidGoodsBeanBySkuId(skuId: String): GoodsBean? {
        val totalGoodsList = getTotalValidGoodsCacheInMainThread()
        return getGoodsBeanBySkuId(totalGoodsList, skuId)
    }

    /**
     * Counterpart of getValidGoodsBeanBySkuId that returns the sku itself rather than the goods
     * that owns it.
     */
    fun getValidSkuBeanBySkuId(skuId: String): GoodsSkuBean? {
        val totalGoodsList = getTotalValidGoodsCacheInMainThread()
        return getSkuBeanBySkuId(totalGoodsList, skuId)
    }

    /**
     * Linear scan that returns the first sku with this id across all goods, skipping skus whose id
     * is not valid. Each sku list is copied before iterating, so the loop never walks the live
     * list.
     */
    fun getSkuBeanBySkuId(totalGoodsList: List<GoodsBean>, skuId: String): GoodsSkuBean? {
        for (goodsBean in totalGoodsList) {
            if (goodsBean.skuList.isValid()) {
                for (goodsSkuBean in ArrayList(goodsBean.skuList!!)) {
                    if (goodsSkuBean.skuId.isValid() && goodsSkuBean.skuId == skuId) {
                        return goodsSkuBean
                    }
                }
            }
        }
        return null
    }


    /**
     * Searches the full cache, which still holds the unsellable skus that the valid lookups skip.
     */
    fun getSkuBeanBySkuId(skuId: String): GoodsSkuBean? {
        val totalGoodsList = getTotalGoodsCacheInMainThread()
        return getSkuBeanBySkuId(totalGoodsList, skuId)
    }

    /**
     * Full-cache counterpart of getValidGoodsBeanBySkuId; it finds goods even when the matching
     * sku is unsellable.
     */
    fun getGoodsBeanBySkuId(skuId: String): GoodsBean? {
        val totalGoodsList = getTotalGoodsCacheInMainThread()
        return getGoodsBeanBySkuId(totalGoodsList, skuId)
    }

    /**
     * Returns the goods that owns the first sku with this id, scanning goods in list order.
     */
    fun getGoodsBeanBySkuId(totalGoodsList: List<GoodsBean>, skuId: String): GoodsBean? {
        for (goodsBean in totalGoodsList) {
            if (goodsBean.skuList.isValid()) {
                for (goodsSkuBean in ArrayList(goodsBean.skuList!!)) {
                    if (goodsSkuBean.skuId.isValid() && goodsSkuBean.skuId == skuId) {
                        return goodsBean
                    }
                }
            }
        }
        return null
    }

    /**
     * Works like getCateringOriAmount, but prices each relation with its sellPrice when that is
     * valid and falls back to price, and it has no combo flags. Selected TASTE relations cost
     * quantity × price, FEED relations cost feedingNum × price, MEMO costs nothing, and the sum is
     * truncated to two decimals. Example: a TASTE with sellPrice 1.2 and quantity 3 gives 3.6.
     */
    fun getCateringAmount(itemTasteVOList: List<ItemTasteVO>?, quantity: String): String {
        var amount = "0"
        itemTasteVOList?.forEach {
            it.itemTasteRelationVOList?.forEach { itemTasteRelationVO ->
                val finalPrice =
                    if (itemTasteRelationVO.sellPrice.isValid()) itemTasteRelationVO.sellPrice else itemTasteRelationVO.price

                if (it.tasteType == TasteTypeEnum.TASTE.value && itemTasteRelationVO.isSelect) {

                    amount = amount.add(
                        quantity.mul(finalPrice))

                } else if (it.tasteType == TasteTypeEnum.FEED.value
                    && itemTasteRelationVO.feedingNum.greaterThan("0")
                ) {

                    amount = amount.add(
                        itemTasteRelationVO.feedingNum.mul(finalPrice))
                }
            }
        }
        return amount.keepDigit(2, RoundingMode.DOWN)
    }

    /**
     * Totals the list value of a combo. Each detail with actualNum above 0 adds price × actualNum
     * × quantity. It also adds its taste surcharge from getCateringOriAmount, taken at actualNum
     * and then multiplied by quantity. Example: price 5, actualNum 2 and quantity 3 give 30, a
     * selected taste at 1 adds 2 × 3 = 6, and the result is 36.
     */
    fun getComboOriAmount(
        itemComboGroupVOList: List<ItemComboGroupVO>?,
        quantity: String
    ): String {
        var amount = "0"
        itemComboGroupVOList?.forEach {
            it.itemComboGroupDetailVOList?.forEach { itemComboGroupDetailVO ->
                if (itemComboGroupDetailVO.actualNum.greaterThan("0")) {
                    amount = amount.add(
                        itemComboGroupDetailVO.price.mul(itemComboGroupDetailVO.actualNum)
                            .mul(quantity)
                    )

                    val tastePriceAmount = amount.add(
                        getCateringOriAmount(
                            itemComboGroupDetailVO.itemTasteVOList,
                            itemComboGroupDetailVO.actualNum
                        ).mul(quantity)
                    )

                    amount = tastePriceAmount
                }
            }
        }
        // keepDigit(2) is called without a mode, unlike the DOWN used for the taste totals, so the
        // final rounding follows keepDigit's default.
        return amount.keepDigit(2)
    }


    // 10 raised to the configured barcode shift
    fun getBarCodeShiftTransforVal(): Int {
        // Reads SD_BARCODE_SHIFT (default 0) and returns 10 to that power as an Int. Shift 0 gives
        // 1 and shift 3 gives 1000, while a negative shift gives a fraction that toInt turns into
        // 0.
        val barCodeShift = SPUtil.getInt("SD_BARCODE_SHIFT", 0)
        val transforVal =
            10f.toDouble().pow(barCodeShift.toDouble()).toFloat().toInt()
        return transforVal
    }

    /**
     * 购物车转订单参数
     * @return TradeOrderBean
     */
    fun getCalTradeOrderBean(shoppingCartBean: ShoppingCartBean):TradeOrderBean {
        // Builds the order sent for price calculation from the cart. Totals are formatted with
        // formatNum, coupon ids come from usedCouponList, and lines are added in reverse cart
        // order. Unlike getTradeOrderBean, each line here sends discountAmount "0" and sends
        // activity ids only for ACTIVITY_MANUAL_ZENG or extra-buy lines. It also rebuilds tag from
        // a fixed set of bits unless the line came from the server.
        val tradeOrderBean = TradeOrderBean()
        tradeOrderBean.flowCode = shoppingCartBean.flowCode
        tradeOrderBean.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        tradeOrderBean.cashierId = AppStatics.sLoginInfoBean?.userId

        shoppingCartBean.memberBean?.let {
            tradeOrderBean.buyerId = it.tenantId
        }

        tradeOrderBean.itemAmount = shoppingCartBean.itemAmount.formatNum()
        tradeOrderBean.roundAmount = shoppingCartBean.roundAmount.formatNum()
        // roundMethod is only sent when positive; otherwise the order keeps whatever
        // TradeOrderBean starts with.
        if(shoppingCartBean.roundMethod > 0){
            tradeOrderBean.roundMethod = shoppingCartBean.roundMethod
        }
        tradeOrderBean.neglectAmount = shoppingCartBean.neglectAmount.formatNum()
        tradeOrderBean.payableAmount = shoppingCartBean.payableAmount.formatNum()
        tradeOrderBean.manualAmount = shoppingCartBean.manualAmount.formatNum()
        tradeOrderBean.discountAmount = shoppingCartBean.discountAmount.formatNum()
        tradeOrderBean.activityIdList = shoppingCartBean.activityIdList
        tradeOrderBean.couponAmount = shoppingCartBean.couponAmount
        tradeOrderBean.couponIdList = shoppingCartBean.usedCouponList?.map { it.couponId.toString() }?.toMutableList()
        tradeOrderBean.manualZeng = shoppingCartBean.manualZeng

        shoppingCartBean.goodsDetailInfoList?.let {
            if(it.isValid()){
                val detailList = arrayListOf<TradeOrderPosReq.TradeOrderDetailReq>()
                // cart items are walked from last to first
                var i = it.size - 1
                while (i >= 0){
                    val detail = it[i]
                    val tradeDetail = TradeOrderPosReq.TradeOrderDetailReq()
                    tradeDetail.detailId = detail.detailId
                    tradeDetail.itemId = detail.itemId
                    tradeDetail.price = detail.price.formatNum()
                    // Member price is only sent when a member is attached to the cart.
                    if(shoppingCartBean.memberBean != null){
                        tradeDetail.memberPrice = detail.memberPrice.formatNum()
                    }
                    tradeDetail.itemAmount = detail.itemAmount.formatNum()
                    tradeDetail.actualAmount = detail.actualAmount.formatNum()
                    tradeDetail.skuId = detail.skuId
                    // An empty manualPrice is sent as "" instead of going through formatNum.
                    if(!TextUtils.isEmpty(detail.manualPrice)){
                        tradeDetail.manualPrice = detail.manualPrice.formatNum()
                    }else{
                        tradeDetail.manualPrice = ""
                    }
                    tradeDetail.measureType = detail.measureType
                    // Line discounts are sent as "0"; the cart line's discountAmount is later
                    // overwritten from the reply by updateShoppingCartBeanByTradeOrderDetailReq.
                    tradeDetail.discountAmount = "0"
                    tradeDetail.roundAmount = detail.roundAmount.formatNum()
                    tradeDetail.neglectAmount = detail.neglectAmount.formatNum()
                    if(detail.manualAmount.isValid()){
                        tradeDetail.manualAmount = detail.manualAmount.formatNum()
                    }else{
                        tradeDetail.manualAmount = ""
                    }
                    // Other lines send an empty activity list, so activity ids stored on them are
                    // not passed back for calculation.
                    if(TradeDetailTagEnum.ACTIVITY_MANUAL_ZENG.bitmapContains(detail.tag) || detail.isExtraBuy == 1){
                        tradeDetail.activityIdList = detail.activityIdList
                    }else{
                        tradeDetail.activityIdList = mutableListOf()
                    }
                    tradeDetail.itemName = detail.itemName
                    tradeDetail.specName = detail.skuName
                    tradeDetail.saleUnitId = detail.saleUnitId

                    if(detail.itemUrls.isValid()){
                        tradeDetail.imageUrls = detail.itemUrls
                    }
                    tradeDetail.sellTag = detail.sellTag
                    tradeDetail.supplyTag = detail.supplyTag

                    tradeDetail.ruleAdjustPrice = detail.ruleAdjustPrice
                    tradeDetail.priceRuleId = detail.priceRuleId
                    tradeDetail.priceRuleDTO = detail.priceRuleDTO
                    tradeDetail.memberRightId = detail.memberRightId
                    tradeDetail.memberRightRuleId = detail.memberRightRuleId
                    tradeDetail.promotionPrice = detail.promotionPrice

                    tradeDetail.isExtraBuy = detail.isExtraBuy

                    // Lines with isServer == 1 keep their tag as received. Local lines send only
                    // the ZENG, MANUAL_PRICE and ACTIVITY_MANUAL_ZENG bits they carry, plus
                    // ITEM_PACKAGE when itemPackageCode is valid. Example: a tag holding ZENG,
                    // MANUAL_PRICE and any other bit is sent as ZENG or MANUAL_PRICE only.
                    if(detail.isServer == 1){
                        tradeDetail.tag = detail.tag
                    }else{
                        var tag = 0
                        if(TradeDetailTagEnum.ZENG.bitmapContains(detail.tag)){
                            tag = tag or TradeDetailTagEnum.ZENG.value
                        }
                        if(TradeDetailTagEnum.MANUAL_PRICE.bitmapContains(detail.tag)){
                            tag = tag or TradeDetailTagEnum.MANUAL_PRICE.value
                        }
                        if(TradeDetailTagEnum.ACTIVITY_MANUAL_ZENG.bitmapContains(detail.tag)){
                            tag = tag or TradeDetailTagEnum.ACTIVITY_MANUAL_ZENG.value
                        }
                        if(detail.itemPackageCode.isValid()){
                            tag = tag or TradeDetailTagEnum.ITEM_PACKAGE.value
                        }
                        tradeDetail.tag = tag
                    }

                    // Weighed lines send the amount as weight and weightUnit, and other lines as
                    // quantity and quantityUnit. The reply is read back the same way in
                    // updateShoppingCartBeanByTradeOrderDetailReq.
                    if(detail.measureType == MeasureTypeEnum.WEIGHT.value){
                        tradeDetail.weight = detail.quantity
                        tradeDetail.weightUnit = detail.quantityUnit
                    }else{
                        tradeDetail.quantity = detail.quantity
                        tradeDetail.quantityUnit = detail.quantityUnit
                    }
                    tradeDetail.isCater = if(detail.manageType == ManageTypeEnum.CATER.value) 1 else 0
                    // Called without comboRate, so taste counts here are the line quantity × 1.
                    tradeDetail.tasteDetailReqList = convertItemTasteVOList2TasteDetailReqList(detail.itemTasteVOList,detail.quantity)

                    if(detail.manageType == ManageTypeEnum.Combo.value){
                        val comboDetailList = mutableListOf<TradeComboDetailReq>()
                        detail.itemComboGroupVOList?.let {
                            for (comboGroup in it){
                                comboGroup.itemComboGroupDetailVOList?.let {
                                    for (comboDetail in it){
                                        if(comboDetail.actualNum.greaterThan("0")){
                                            val comboDetailReq= TradeComboDetailReq()
                                            comboDetailReq.groupId = comboGroup.groupId
                                            comboDetailReq.itemId = comboDetail.itemId
                                            comboDetailReq.skuId = comboDetail.skuId
                                            comboDetailReq.measureType = comboDetail.measureType
                                            // Combo detail num is actualNum × line quantity, so a
                                            // detail of 2 in a combo bought 3 times is sent as 6.
                                            comboDetailReq.num = comboDetail.actualNum.mul(detail.quantity).formatNum()
                                            comboDetailReq.price = comboDetail.price
                                            // itemAmount is built from oriPrice and truncated to
                                            // two decimals. srcAmount adds the taste surcharge to
                                            // price × actualNum × quantity, which is also
                                            // truncated.
                                            val srcItemAmount = comboDetail.oriPrice.mul(comboDetail.actualNum).mul(detail.quantity).keepDigit(2, RoundingMode.DOWN)
                                            val srcCateringAmount = getCateringOriAmount(comboDetail.itemTasteVOList, comboDetail.actualNum, detail.includeKouWei == 1, detail.includeJiaLiao == 1).mul(detail.quantity)
                                            val itemSrcAmount = comboDetail.price.mul(comboDetail.actualNum).mul(detail.quantity).keepDigit(2, RoundingMode.DOWN)
                                            comboDetailReq.itemAmount=srcItemAmount
                                            comboDetailReq.srcAmount = srcCateringAmount.add(itemSrcAmount)
                                            comboDetailReq.isCater = if(comboDetail.manageType == ManageTypeEnum.CATER.value) 1 else 0
                                            // Passing the line quantity as comboRate scales taste
                                            // counts by the number of combos bought, matching the
                                            // num computed above.
                                            comboDetailReq.tasteDetailReqList = convertItemTasteVOList2TasteDetailReqList(comboDetail.itemTasteVOList, comboDetail.actualNum, detail.quantity, detail.includeKouWei == 1, detail.includeJiaLiao == 1)
                                            comboDetailReq.measureUnitId = comboDetail.measureUnitId
                                            comboDetailList.add(comboDetailReq)
                                        }
                                    }
                                }
                            }
                        }
                        tradeDetail.comboDetailReqList = comboDetailList
                    }
                    detailList.add(tradeDetail)
                    i--
                }
                tradeOrderBean.detailList = detailList
            }
        }
        return tradeOrderBean
    }

    /**
     * 处理本地购物车列表
     * 处理方式：多余的删除，缺少的增加，存在的更新
     */
    fun handleGoodsDetailListForCal(
        tradeOrderBean: TradeOrderBean,
        originGoodsDetailList: MutableList<ShoppingCartItemBean>
    ): Int {
        // Reconciles the local cart with the calculated order returned by the server and returns
        // the item count for display. An empty reply clears the cart. Otherwise matching lines are
        // updated, lines the reply no longer has are removed, new lines from the reply are added,
        // and equal promotional lines are merged. The list is changed in place, so callers holding
        // it see the result directly.
        if (tradeOrderBean.detailList.isNotValid()) {
            originGoodsDetailList.clear()
            return 0
        }
        //小于tmp，大于originGoodsDetailList
        val tmpDetailReqList = mutableListOf<TradeOrderDetailReq>()
        tradeOrderBean.detailList!!.let { detailReqs ->
            detailReqs.forEach { req ->
                var isFind = false
                run breaking@{
                    // A line matches only when detailId and skuId are both valid and both equal. A
                    // reply line with no match is queued for adding below.
                    originGoodsDetailList.forEach { bean ->//todo 套餐商品sku相同时，无法区分
                        if (req.detailId.isValid() && req.skuId.isValid() && req.detailId == bean.detailId
                            && req.skuId == bean.skuId
                        ) {//已经存在
                            updateShoppingCartBeanByTradeOrderDetailReq(bean, req)
                            isFind = true
                            return@breaking
                        }
                    }
                }
                if (!isFind) {//需要新增到列表里
                    tmpDetailReqList.add(req)
                }
            }
        }

        // Removal matches on detailId alone. The loop walks backwards so that removeAt does not
        // shift indexes still to be visited.
        for (i in originGoodsDetailList.size - 1 downTo 0) {
            val bean = originGoodsDetailList[i]
            val pre = tradeOrderBean.detailList?.firstOrNull { it.detailId == bean.detailId }
            if (pre == null) {//前端多余商品
                originGoodsDetailList.removeAt(i)
            }
        }

        //新增到本地
        if (tmpDetailReqList.isValid()) {
            // New lines get numeric ids above the current maximum; local ids 0, 1 and 3 make new
            // lines start at 4. Ids that fail to parse are skipped by the catch and do not raise
            // the maximum.
            var maxDetailId = -1
            originGoodsDetailList.forEach { item ->
                try {
                    maxDetailId = maxDetailId.coerceAtLeast(item.detailId!!.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            //detailId
            var startDetailId = maxDetailId + 1
            val servers = mutableListOf<ShoppingCartItemBean>()//主商品赠送商品
            val noPreServerList = mutableListOf<TradeOrderDetailReq>()
            tmpDetailReqList.forEach { req ->
                var isAdd = false
                run breaking@{
                    originGoodsDetailList.forEach { pre ->
                        if (req.parentDetailId == pre.detailId) {//todo 套餐商品id相同时，无法区分
                            try {
                                (pre.deepClone() as? ShoppingCartItemBean)?.let {
                                    updateShoppingCartBeanByTradeOrderDetailReq(it, req)//赠送信息
                                    it.detailId = startDetailId.toString()
                                    it.manualPrice = ""
                                    startDetailId++
                                    servers.add(it)
                                    isAdd = true
                                    return@breaking
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Reached when cloning fails; the line is still marked as handled, so
                            // it is neither added nor treated as parentless.
                            isAdd = true
                        }
                    }
                }
                // Queued lines with no parent are only added when isServer is 1; any other
                // unmatched reply line is dropped.
                if (!isAdd && req.isServer == 1) {
                    noPreServerList.add(req)
                }
            }

            if (servers.isValid()) {
                // Each line is inserted at index 0, so the new lines end up at the head of the
                // cart in the reverse of their queued order.
                servers.forEach { server ->
                    originGoodsDetailList.add(0, server)
                }
            }

            // Parentless server lines are rebuilt from the valid goods cache, so a sku not found
            // there is skipped; that includes every call made off the main thread. isWeightConfirm
            // is cleared after conversion.
            noPreServerList.forEach { req ->
                getValidGoodsBeanBySkuId(req.skuId.toString())?.let { goodsBean ->
                    val skuId = req.skuId
                    goodsBean.skuList?.firstOrNull { it.skuId == skuId }?.let { sku ->
                        val shoppingCartItemBean = convertGoodsBean2ShoppingCartItemBean(goodsBean, sku)
                        shoppingCartItemBean.isWeightConfirm = 0
                        updateShoppingCartBeanByTradeOrderDetailReq(shoppingCartItemBean, req)
                        shoppingCartItemBean.detailId = startDetailId.toString()
                        startDetailId++
                        originGoodsDetailList.add(0, shoppingCartItemBean)
                    }
                }
            }
        }

        // Merges duplicate promotional lines into the earliest one. A line qualifies when its tag
        // is set and not exactly MEMBER_PRICE, it is neither CATER nor Combo, and it has no
        // package code. A later line with the same tag, skuId, sellPrice and activity ids is
        // folded in when the earlier line is not weighed. Quantities, amounts, coupon ids and
        // coupon amounts are added onto the earlier line.
        for (i in originGoodsDetailList.size - 1 downTo 0) {//聚合相同促销商品
            val bean = originGoodsDetailList[i]
            if (bean.tag > 0 && bean.tag != TradeDetailTagEnum.MEMBER_PRICE.value && bean.manageType != ManageTypeEnum.CATER.value
                && bean.manageType != ManageTypeEnum.Combo.value && !bean.itemPackageCode.isValid()
            ) {//折扣商品
                val removeList = mutableListOf<Int>()
                val start = i + 1
                for (j in start until originGoodsDetailList.size) {
                    val slave = originGoodsDetailList[j]
                    if (bean.tag == slave.tag && bean.skuId == slave.skuId && bean.sellPrice.numEquals(slave.sellPrice)
                        && isStringListSame(
                            bean.activityIdList,
                            slave.activityIdList
                        ) && MeasureTypeEnum.WEIGHT.value != bean.measureType
                    ) {//相同促销商品
                        bean.quantity = bean.quantity.add(slave.quantity)
                        bean.itemAmount = bean.itemAmount.add(slave.itemAmount)
                        bean.discountAmount = bean.discountAmount.add(slave.discountAmount)
                        bean.actualAmount = bean.actualAmount.add(slave.actualAmount)
                        bean.roundAmount = bean.roundAmount.add(slave.roundAmount)
                        bean.manualAmount = bean.manualAmount.add(slave.manualAmount)
                        if (bean.couponIdList == null) bean.couponIdList = ArrayList()
                        if (slave.couponIdList.isValid()) bean.couponIdList?.addAll(slave.couponIdList!!)
                        if (bean.couponAmountMap == null) bean.couponAmountMap = HashMap()
                        if (slave.couponAmountMap.isValid()) bean.couponAmountMap?.putAll(
                            slave.couponAmountMap!!
                        )
                        // Indexes are pushed to the front, so removeList runs from the highest
                        // index to the lowest, and each removeAt leaves the indexes still pending
                        // unchanged. Example: matches at 4 and 7 become [7, 4].
                        removeList.add(0, j)
                    }
                }
                if (removeList.isValid()) {
                    removeList.forEach {
                        originGoodsDetailList.removeAt(it)
                    }
                }
            }
        }

        //合计总数 本地
        var quantity = 0
        // Weighed lines count as one item each, and other lines add their quantity as an Int.
        // Example: lines of 2 and 3 plus one weighed line total 6.
        originGoodsDetailList.forEach { goodsBean ->
            val num = if (goodsBean.measureType == MeasureTypeEnum.WEIGHT.value) {
                1
            } else {
                goodsBean.quantity!!.toInt()
            }
            quantity += num
        }
        return quantity
    }


    /**
     * 用传过来的商品信息更新本地购物车商品
     */
    fun updateShoppingCartBeanByTradeOrderDetailReq(
        shoppingCartItemBean: ShoppingCartItemBean,
        tradeOrderDetailReq: TradeOrderDetailReq
    ) {
        // Copies a calculated reply line onto a cart line. Prices and amounts are formatted,
        // quantity comes from weight or quantity by measureType, and coupon lists and maps are
        // copied into new collections. itemAmount is taken without formatting. Taste and combo
        // details are then matched by id to copy their amounts.
        shoppingCartItemBean.apply {
            actualAmount = tradeOrderDetailReq.actualAmount.formatNum()
            sellPrice = tradeOrderDetailReq.sellPrice.formatNum()
            manualAmount = tradeOrderDetailReq.manualAmount.formatNum()
            price = tradeOrderDetailReq.price.formatNum()
            discountAmount = tradeOrderDetailReq.discountAmount.formatNum()
            roundAmount = tradeOrderDetailReq.roundAmount.formatNum()
            // A null activity list becomes an empty one, so activities that the reply no longer
            // lists disappear from the line.
            if (tradeOrderDetailReq.activityIdList != null) activityIdList = tradeOrderDetailReq.activityIdList else activityIdList = mutableListOf()
            ruleAdjustPrice = tradeOrderDetailReq.ruleAdjustPrice
            priceRuleDTO = tradeOrderDetailReq.priceRuleDTO
            priceRuleId = tradeOrderDetailReq.priceRuleId
            memberRightId = tradeOrderDetailReq.memberRightId
            memberRightRuleId = tradeOrderDetailReq.memberRightRuleId
            displayPrice = tradeOrderDetailReq.displayPrice
            if (tradeOrderDetailReq.measureType == MeasureTypeEnum.WEIGHT.value){
                quantity = tradeOrderDetailReq.weight.formatNum()
            }else {
                quantity = tradeOrderDetailReq.quantity.formatNum()
            }
            isServer = tradeOrderDetailReq.isServer
            tag = tradeOrderDetailReq.tag
            couponIdList = tradeOrderDetailReq.couponIdList?.toMutableList()
            couponAmountMap = tradeOrderDetailReq.couponAmountMap?.toMutableMap()
            itemAmount = tradeOrderDetailReq.itemAmount
            //价格
            tradeOrderDetailReq.tradeTasteDetailVOList?.let { tasteList ->
                tasteList.forEach { tradeTasteDetailVO ->
                    itemTasteVOList?.forEach { itemTasteVO ->
                        itemTasteVO.itemTasteRelationVOList?.let { itemTasteRelationVOList ->
                            for (tasteRelationVO in itemTasteRelationVOList) {
                                // Matches on tasteDetailId across all groups, and within one group
                                // only the first match is updated. When present, num overwrites
                                // feedingNum for any taste type.
                                if (tasteRelationVO.tasteDetailId != null && tasteRelationVO.tasteDetailId == tradeTasteDetailVO.tasteDetailId) {
                                    tasteRelationVO.sellPrice = tradeTasteDetailVO.sellPrice
                                    tasteRelationVO.actualAmount = tradeTasteDetailVO.actualAmount
                                    tasteRelationVO.discountAmount = tradeTasteDetailVO.discountAmount
                                    if (tradeTasteDetailVO.num != null) {
                                        tasteRelationVO.feedingNum = tradeTasteDetailVO.num!!.formatNum()
                                    }
                                    break
                                }
                            }
                        }
                    }

                }
            }

            tradeOrderDetailReq.tradeComboDetailVOList?.let { comboList ->
                comboList.forEach { tradeComboDetailVO ->
                    itemComboGroupVOList?.forEach { comboGroupVO ->
                        if (tradeComboDetailVO.groupId == comboGroupVO.groupId) {
                            // Every group with the matching groupId is visited, and within it
                            // every detail with the same skuId is updated.
                            comboGroupVO.itemComboGroupDetailVOList?.let { groupDetailVOList ->
                                groupDetailVOList.forEach { comboGroupDetailVO ->
                                    if (tradeComboDetailVO.skuId == comboGroupDetailVO.skuId) {
                                        comboGroupDetailVO.sellPrice = tradeComboDetailVO.sellPrice
                                        comboGroupDetailVO.actualAmount = tradeComboDetailVO.actualAmount
                                        comboGroupDetailVO.discountAmount = tradeComboDetailVO.discountAmount
                                        comboGroupDetailVO.roundAmount = tradeComboDetailVO.roundAmount
                                        comboGroupDetailVO.itemAmount = tradeComboDetailVO.itemAmount
                                        comboGroupDetailVO.tag = tradeComboDetailVO.tag
                                        tradeComboDetailVO.tasteDetailVOList?.let { comboTasteDetailList ->
                                            comboTasteDetailList.forEach { tradeTasteDetailVO ->
                                                comboGroupDetailVO.itemTasteVOList?.forEach { itemTasteVO ->
                                                    itemTasteVO.itemTasteRelationVOList?.let { itemTasteRelationVOList ->
                                                        for (tasteRelationVO in itemTasteRelationVOList) {
                                                            if (tasteRelationVO.tasteDetailId != null && tasteRelationVO.tasteDetailId == tradeTasteDetailVO.tasteDetailId) {
                                                                tasteRelationVO.sellPrice = tradeTasteDetailVO.sellPrice
                                                                tasteRelationVO.actualAmount = tradeTasteDetailVO.actualAmount
                                                                tasteRelationVO.discountAmount = tradeTasteDetailVO.discountAmount
                                                                break
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }

                                        // return@forEach here ends only the current detail's
                                        // lambda and acts as a continue; it does not stop the
                                        // search in this group.
                                        return@forEach
                                    }

                                }
                            }

                            // Likewise, this only moves on to the next group.
                            return@forEach
                        }
                    }

                }
            }
        }
    }

    /**
     * Treats null and empty lists as equal, so null against [] gives true. Otherwise both lists
     * must have the same size and equal strings in the same order, so [a, b] against [b, a] gives
     * false.
     */
    fun isStringListSame(master: List<String>?, slave: List<String>?): Boolean {
        val m = (master == null || master.isNotValid())
        val s = (slave == null || slave.isNotValid())
        if (m && s) {
            return true
        }

        if (!m && !s) {
            val size = master!!.size
            if (size != slave!!.size) return false
            for (i in 0 until size) {
                if (master[i] != slave[i]) return false
            }
            return true
        }

        //两个只能一个为空
        return false
    }

    /**
     * 查找 商品
     */
    fun searchForGoodsBean(
        totalGoodsList: List<GoodsBean>,
        code: String?
    ): List<GoodsBean> {
        // Finds goods matching a search code, testing each goods once in priority order. keyword,
        // code and itemName are checked first by case-insensitive substring, then each sku's
        // barCode, pluCode and barCodeList by case-sensitive substring. The first hit records
        // matchRate as the code length over the matched text length, so "ab" in keyword "abcd"
        // gives 0.5. A code that is not valid, or an empty goods list, returns an empty result.
        if (code.isNotValid() || totalGoodsList.isNotValid()) return arrayListOf()

        val tempList = arrayListOf<GoodsBean>()
        totalGoodsList.forEach { goodsBean ->
            // 判断助记码。
            if (goodsBean.keyword != null
                && goodsBean.keyword!!.contains(code!!, true)
            ) {
                // matchRate is written onto the goods object itself, so the value from the latest
                // search stays on shared cache entries.
                goodsBean.matchRate = code.length * 1.0 / goodsBean.keyword!!.length
                tempList.add(goodsBean)
            } else if (goodsBean.code != null
                && goodsBean.code!!.contains(code!!, true)
            ) {// 判断编码
                goodsBean.matchRate = code.length * 1.0 / goodsBean.code!!.length
                tempList.add(goodsBean)
            } else if (goodsBean.itemName != null
                && goodsBean.itemName!!.contains(code!!, true)
            ) {// 判断名字
                goodsBean.matchRate = code.length * 1.0 / goodsBean.itemName!!.length
                tempList.add(goodsBean)
            } else {
                // 判断条码。
                var skuFindExactly = false
                if (goodsBean.skuList.isValid()) {
                    for (skuBean: GoodsSkuBean in goodsBean.skuList ?: mutableListOf()) {
                        if (skuBean.barCode != null
                            && skuBean.barCode!!.contains(code!!)
                        ) {
                            goodsBean.matchRate = code.length * 1.0 / skuBean.barCode!!.length
                            tempList.add(goodsBean)
                            skuFindExactly = true
                            break
                        }

                        if (skuBean.pluCode != null
                            && skuBean.pluCode!!.contains(code!!)
                        ) {
                            goodsBean.matchRate = code.length * 1.0 / skuBean.pluCode!!.length
                            tempList.add(goodsBean)
                            skuFindExactly = true
                            break
                        }

                        skuBean.barCodeList?.let { barCodeList ->
                            for (barCode in barCodeList) {
                                if (!TextUtils.isEmpty(barCode) && barCode.contains(code!!)) {
                                    goodsBean.matchRate = code.length * 1.0 / barCode.length
                                    tempList.add(goodsBean)
                                    skuFindExactly = true
                                    break
                                }
                            }
                        }
                        if (skuFindExactly) break
                    }
                }
            }
        }

        // Sorts with GoodsBean's own natural order. Goods whose sku list is not valid are then
        // dropped, even if they matched.
        tempList.sort()
        val filterList = arrayListOf<GoodsBean>()
        tempList.forEach {
            if (it.skuList.isValid()) filterList.add(it)
        }

        return filterList
    }

    /**
     * 是否可以无条码快捷输入商品
     * @return true 可以无条码录入，反之则不行。
     */
    fun isUseCodelessFastInput(): Boolean {
        // True only when POS settings are loaded and codelessItem is 1.
        return AppStatics.sPosSettingsVO?.codelessItem == 1
    }

    /**
     * 计费查询
     * 返回null表示不调接口
     */
    fun getFundQueryType(): Int? {
        // A fundType of -1 means no query and is reported as null; settings that are not loaded
        // also give null.
        return if (AppStatics.sPosSettingsVO?.fundType == -1) null else AppStatics.sPosSettingsVO?.fundType
    }

    /**
     * 该 code权限是不是有的
     */
    fun isPosMenuValid(code: String?): Boolean {
        // False when login info or its menu list is missing, or when the code is not on the list.
        return AppStatics.sLoginInfoBean?.posMenuCodeList?.contains(code) == true
    }

    fun getFullMenuName(menuCode: String, menuName: String): String {
        var fullMenuName = ""
        // Maps the first two characters of the code to a section name. Other prefixes give "", and
        // a code shorter than two characters throws from substring.
        when (menuCode.substring(0, 2)) {
            "01" -> {
                //收银
                fullMenuName = "收银"
            }
            "02" -> {
                //会员
                fullMenuName = "会员"
            }
            "03" -> {
                //功能
                fullMenuName = "功能"
            }
            "04" -> {
                //库存
                fullMenuName = "库存"
            }
        }

        return fullMenuName
    }


    /**
     * 元 四舍五入
     */
    fun roundForShoppingCartBean(shoppingCartBean: ShoppingCartBean) {
        // 由后台配置 才可舍入
        if (AppStatics.sPosSettingsVO?.rounding != 1) return

        // 针对全部金额， 才在下单前 才做四舍五入； 否则 只针对 现金 做舍入
        if (AppStatics.sPosSettingsVO?.roundingTarget != RoundTargetEnum.ROUND_TARGET_ALL.value) return


        // Rounds the whole payable amount before the order is placed, but only when rounding is
        // enabled and the target is ROUND_TARGET_ALL. roundAmount receives the rounded amount
        // minus the previous one, so rounding 2.31 down to 2.3 records -0.01. The cart is left
        // untouched when the difference is zero.
        val previousAmount = shoppingCartBean.payableAmount.toString()
        val payRound: String =
            roundMethod(previousAmount, AppStatics.sPosSettingsVO?.roundingMethod ?: 0)
        val payDifference = payRound.sub(previousAmount)

        if (!payDifference.numEquals("0")) {
            // 四舍五入了，才 赋值
            shoppingCartBean.payableAmount = payRound// 应收2.35元 --> 收2.40元
            shoppingCartBean.roundAmount = payDifference// 舍入金额
            shoppingCartBean.roundMethod =
                AppStatics.sPosSettingsVO?.roundingMethod ?: 0// 舍入方法
        }

    }

    /**
     * 元 舍入算法 return String
     * @param yuan    :  金额（元）
     */
     fun roundMethod(yuan: String, roundMethod: Int): String {
        // Applies the configured rounding with BigDecimal.setScale. ROUND_METHOD_2 to
        // ROUND_METHOD_4 round to one decimal place and ROUND_METHOD_5 to ROUND_METHOD_7 round to
        // whole units, by HALF_UP, DOWN or UP. Example: 12.34 gives "12" with ROUND_METHOD_6 and
        // "12.4" with ROUND_METHOD_4. An empty input gives "0.00", an unknown method returns the
        // input unchanged, and text that is not a number makes BigDecimal throw.
        if ("" == yuan) return "0.00";

        when (roundMethod) {
            RoundMethodEnum.ROUND_METHOD_2.value -> return BigDecimal(yuan).setScale(
                1,
                RoundingMode.HALF_UP
            ).toString()//舍入到角，分后两位四舍五入
            RoundMethodEnum.ROUND_METHOD_3.value -> return BigDecimal(yuan).setScale(
                1,
                RoundingMode.DOWN
            ).toString()//舍入到角，分后两位舍去
            RoundMethodEnum.ROUND_METHOD_4.value -> return BigDecimal(yuan).setScale(
                1,
                RoundingMode.UP
            ).toString()//舍入到角，分后两位进一
            RoundMethodEnum.ROUND_METHOD_5.value -> return BigDecimal(yuan).setScale(
                0,
                RoundingMode.HALF_UP
            ).toString()//舍入到圆，角分四舍五入
            RoundMethodEnum.ROUND_METHOD_6.value -> return BigDecimal(yuan).setScale(
                0,
                RoundingMode.DOWN
            ).toString()//舍入到元，角分舍去
            RoundMethodEnum.ROUND_METHOD_7.value -> return BigDecimal(yuan).setScale(
                0,
                RoundingMode.UP
            ).toString()//舍入到元，角分进一
            else -> return yuan
        }
    }

    /**
     * 会员 是否校验 金额
     */
    fun isCheckMemberAmount(): Boolean {
        // True only when company settings are loaded and checkMemberAmount is 1.
        return AppStatics.sCompanySettingsVO?.checkMemberAmount == 1
    }

    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    // >>>>>>>>>>>>>>>>>>>> 第三方优惠输入 <<<<<<<<<<<<<<<<<<
    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    /**
     * 清空第三方优惠输入的数据
     */
    fun clearThirdCoupon(shoppingCartBean: ShoppingCartBean?) {
        // Removes third-party coupons from the cart. First, used coupons of type THIRD_CASH or
        // THIRD_GOODS are dropped when couponAmountMap holds their id. Then the ids of every
        // third-coupon selection are removed from the map, and the selection list is cleared. The
        // order matters, because removing the map entries first would make the filter keep those
        // coupons.
        shoppingCartBean?.usedCouponList = shoppingCartBean?.usedCouponList?.filter {
            if (CouponTypeEnum.THIRD_CASH.equalsCode(it.couponType)
                || CouponTypeEnum.THIRD_GOODS.equalsCode(it.couponType)
            ) {
                return@filter !shoppingCartBean.couponAmountMap!!.containsKey(it.couponId)
            }
            return@filter true
        }?.toMutableList()

        shoppingCartBean?.thirdCouponSelectList?.forEach {
            it.couponIdList.forEach { couponId ->
                shoppingCartBean.couponAmountMap?.remove(couponId)
            }
        }
        shoppingCartBean?.thirdCouponSelectList?.clear()
    }

    /**
     * 获取 开启的 储值卡 支付
     */
    fun getStoreCardPaymentBean(): PaymentBean? {
        // First payment channel that is a stored-value card with posSaleStatus 1; null when the
        // list is missing or no such channel is enabled.
        return AppStatics.paymentBeanList?.find {
            it.channelCode == PayModeEnum.CARD.value
                    && it.posSaleStatus == 1
        }
    }

    /**
     * posSaleStatus of the first channel with this code, or 0 when there is none.
     */
    fun getPaymentBeanStatus(channelCode: Int): Int {
        AppStatics.paymentBeanList?.forEach {
            if (it.channelCode == channelCode) {
                return it.posSaleStatus
            }
        }
        return 0
    }

    /**
     * 只舍入 现金的金额
     */
    fun isRoundCash(orderId: String?): Boolean {
        // True only while no order exists yet (orderId not valid), rounding is on and the target
        // is cash or cash-and-virtual. With ROUND_TARGET_ALL the rounding already happened in
        // roundForShoppingCartBean, so this returns false.
        return if (AppStatics.sPosSettingsVO?.rounding == 1) {// 需要舍入
            // 是 舍入金额 or 舍入 现金和虚拟
            if (AppStatics.sPosSettingsVO?.roundingTarget == RoundTargetEnum.ROUND_TARGET_CASH.value
                || AppStatics.sPosSettingsVO?.roundingTarget == RoundTargetEnum.ROUND_TARGET_CASH_AND_VIRTUAL.value
            ) {
                // 未下单支付
                orderId.isNotValid()
            } else {// 全部金额 已经 在结算 第一步做完了
                false
            }
        } else {// 不需要 四舍五入
            false
        }
    }

    /**
     * 舍入现金和虚拟金额
     */
    fun isRoundCashAndVirtual(orderId: String?): Boolean {
        // 需要舍入
        return AppStatics.sPosSettingsVO?.rounding == 1
                // 是 舍入现金和虚拟金额
                && AppStatics.sPosSettingsVO?.roundingTarget == RoundTargetEnum.ROUND_TARGET_CASH_AND_VIRTUAL.value
                // 未下单支付
                && orderId.isNotValid()
    }


    /**
     * 结算/重置 处理 商品库存
     */
    fun dealSellClearData(shoppingCartBean: ShoppingCartBean) {
        // Lowers the locally cached sell-inventory figures after a sale. Combo lines reduce each
        // chosen detail's sku by actualNum × line quantity, and other lines reduce their own sku
        // by the quantity. Skus absent from sSellInventoryMap are skipped. Example: stock 10 and a
        // combo bought twice with actualNum 3 leave 4. A refresh event is then posted on
        // LiveDataBus so the sales page redraws.
        shoppingCartBean.goodsDetailInfoList?.forEach {
            if (it.manageType == ManageTypeEnum.Combo.value) {
                it.itemComboGroupVOList?.forEach { groupVo: ItemComboGroupVO ->
                    groupVo.itemComboGroupDetailVOList?.forEach { gt: ItemComboGroupDetailVO ->
                        if (gt.actualNum.greaterThan("0")
                            && AppStatics.sSellInventoryMap.containsKey(gt.skuId.toString())
                        ) {
                            val sellInventoryVO =
                                AppStatics.sSellInventoryMap[gt.skuId.toString()]
                                ?: return@forEach
                            // SKU库存数量 - 套餐明细数量 * 商品数量
                            sellInventoryVO.num =
                                sellInventoryVO.num.sub(gt.actualNum.mul(it.quantity))
                                    .formatNum()
                        }
                    }
                }
            } else {
                if (AppStatics.sSellInventoryMap.containsKey(it.skuId.toString())) {
                    val sellInventoryVO =
                        AppStatics.sSellInventoryMap[it.skuId.toString()] ?: return@forEach
                    // A sku 库存数量 - 商品数量 = 新的A sku 库存
                    sellInventoryVO.num = sellInventoryVO.num.sub(it.quantity).formatNum()
                }
            }
        }

        // 刷新 销售页面的 库存数量
        LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_SELL_CLEAR_NUM")
            .postValue(null)
    }

    /**
     * Builds the order request used to submit the cart. Unlike getCalTradeOrderBean, lines keep
     * cart order and send their own discountAmount, sellPrice, tag, coupons and inventory fields.
     * The order also carries the staff, the day sequence and only the positive coupon amounts. A
     * null cart gives an empty TradeOrderBean.
     */
    fun getTradeOrderBean(shoppingCartBean: ShoppingCartBean?): TradeOrderBean {
        val tradeOrderBean = TradeOrderBean()
        if (shoppingCartBean == null) return tradeOrderBean
        tradeOrderBean.flowCode = shoppingCartBean.flowCode
        tradeOrderBean.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        tradeOrderBean.cashierId = AppStatics.sLoginInfoBean?.userId

        if (shoppingCartBean.memberBean != null) {
            tradeOrderBean.buyerId = shoppingCartBean.memberBean?.tenantId
        }
        tradeOrderBean.itemAmount = shoppingCartBean.itemAmount.formatNum()
        tradeOrderBean.roundAmount = shoppingCartBean.roundAmount.formatNum()
        if (shoppingCartBean.roundMethod > 0) {
            tradeOrderBean.roundMethod = shoppingCartBean.roundMethod
        }
        tradeOrderBean.neglectAmount = shoppingCartBean.neglectAmount.formatNum()
        tradeOrderBean.payableAmount = shoppingCartBean.payableAmount.formatNum()
        tradeOrderBean.manualAmount = shoppingCartBean.manualAmount.formatNum()
        tradeOrderBean.discountAmount = shoppingCartBean.discountAmount.formatNum()
        // When the cart already has an activity list, this is that same list object, so the
        // recharge activity id is appended to the cart's own list as well.
        val activityIdList = shoppingCartBean.activityIdList ?: ArrayList()
        if (shoppingCartBean.rechargeFreeActivityId.isValid()) {
            shoppingCartBean.rechargeFreeActivityId?.let { activityIdList.add(it) }
        }
        tradeOrderBean.activityIdList = activityIdList
        tradeOrderBean.couponAmount = shoppingCartBean.couponAmount

        val couponAmountMap = HashMap<String, String>()
        shoppingCartBean.couponAmountMap?.forEach {
            // Only positive coupon amounts are sent; zero or negative entries are left out of the
            // copy.
            if (it.value.greaterThan("0")) {
                couponAmountMap[it.key] = it.value
            }
        }
        tradeOrderBean.couponAmountMap = couponAmountMap
        if (shoppingCartBean.staffVO != null) {
            tradeOrderBean.salesId = shoppingCartBean.staffVO?.id
        }
        if (shoppingCartBean.usedCouponList.isValid()) {
            val couponIdList = ArrayList<String>()
            shoppingCartBean.usedCouponList!!.forEach {
                // Requires a non-null couponId on every used coupon, because !! throws otherwise.
                couponIdList.add(it.couponId!!)
            }
            tradeOrderBean.couponIdList = couponIdList
        }
        tradeOrderBean.daySeq = shoppingCartBean.shopTradeCode
        tradeOrderBean.tag = shoppingCartBean.tag
        tradeOrderBean.caterNo = shoppingCartBean.caterNo

        val tradeOrderDetailReqList = ArrayList<TradeOrderPosReq.TradeOrderDetailReq>()
        shoppingCartBean.goodsDetailInfoList?.forEach {
            val tradeOrderDetailReq = TradeOrderPosReq.TradeOrderDetailReq()
            tradeOrderDetailReq.detailId = it.detailId
            tradeOrderDetailReq.itemId = it.itemId
            tradeOrderDetailReq.price = it.price.formatNum()
            if (shoppingCartBean.memberBean != null) {
                tradeOrderDetailReq.memberPrice = it.memberPrice.formatNum()
            }
            tradeOrderDetailReq.itemAmount = it.itemAmount.formatNum()
            tradeOrderDetailReq.actualAmount = it.actualAmount.formatNum()
            tradeOrderDetailReq.skuId = it.skuId
            tradeOrderDetailReq.sellPrice = it.sellPrice.formatNum()
            tradeOrderDetailReq.measureType = it.measureType
            tradeOrderDetailReq.discountAmount = it.discountAmount.formatNum()
            tradeOrderDetailReq.roundAmount = it.roundAmount.formatNum()
            tradeOrderDetailReq.neglectAmount = it.neglectAmount.formatNum()
            //改价单独传下去的情况,手动调价=已售卖商品金额-小计实付金额
            if (it.manualAmount.isNotValid() && it.manualPrice.isValid()) {
                // Example: itemAmount 20 and actualAmount 18 give a manualAmount of 2.
                tradeOrderDetailReq.manualAmount = it.itemAmount.sub(it.actualAmount)
            } else {
                tradeOrderDetailReq.manualAmount = it.manualAmount.formatNum()
            }
            tradeOrderDetailReq.activityIdList = it.activityIdList
            tradeOrderDetailReq.itemName = it.itemName
            tradeOrderDetailReq.specName = it.skuName
            tradeOrderDetailReq.saleUnitId = it.saleUnitId
            if (it.itemUrls.isValid()) {
                tradeOrderDetailReq.imageUrls = it.itemUrls
            }
            tradeOrderDetailReq.sellTag = it.sellTag
            tradeOrderDetailReq.supplyTag = it.supplyTag
            tradeOrderDetailReq.ruleAdjustPrice = it.ruleAdjustPrice
            tradeOrderDetailReq.priceRuleId = it.priceRuleId
            tradeOrderDetailReq.priceRuleDTO = it.priceRuleDTO
            tradeOrderDetailReq.memberRightId = it.memberRightId
            tradeOrderDetailReq.memberRightRuleId = it.memberRightRuleId
            tradeOrderDetailReq.tag = it.tag
            tradeOrderDetailReq.couponIdList = it.couponIdList
            tradeOrderDetailReq.couponAmountMap = it.couponAmountMap
            tradeOrderDetailReq.itemPackageCode = it.itemPackageCode
            tradeOrderDetailReq.isExtraBuy = it.isExtraBuy
            if (it.measureType == MeasureTypeEnum.WEIGHT.value) {
                tradeOrderDetailReq.weight = it.quantity
                tradeOrderDetailReq.weightUnit = it.quantityUnit
            } else {
                tradeOrderDetailReq.quantity = it.quantity
                tradeOrderDetailReq.quantityUnit = it.quantityUnit
            }
            tradeOrderDetailReq.isCater =
                if (it.manageType == ManageTypeEnum.CATER.value) 1 else 0
            tradeOrderDetailReq.tasteDetailReqList = convertItemTasteVOList2TasteDetailReqList(
                itemTasteVOList = it.itemTasteVOList,
                quantity = it.quantity
            )

            if (it.manageType == ManageTypeEnum.Combo.value) {
                val comboList = ArrayList<TradeComboDetailReq>()
                it.itemComboGroupVOList?.forEach { itemComboGroupVO ->
                    itemComboGroupVO.itemComboGroupDetailVOList?.forEach { itemComboGroupDetailVO ->
                        if (itemComboGroupDetailVO.actualNum.greaterThan("0")) {
                            val tradeComboDetailReq = TradeComboDetailReq()
                            tradeComboDetailReq.groupId = itemComboGroupVO.groupId
                            tradeComboDetailReq.itemId = itemComboGroupDetailVO.itemId
                            tradeComboDetailReq.skuId = itemComboGroupDetailVO.skuId
                            tradeComboDetailReq.measureType = itemComboGroupDetailVO.measureType
                            // num scales the per-combo detail count by the line quantity, as in
                            // getCalTradeOrderBean.
                            tradeComboDetailReq.num = itemComboGroupDetailVO.actualNum
                                .mul(it.quantity)
                                .formatNum()
                            tradeComboDetailReq.price = itemComboGroupDetailVO.price
                            val oriAmount = itemComboGroupDetailVO.oriPrice.mul(
                                itemComboGroupDetailVO.actualNum
                            ).mul(it.quantity)
                                .keepDigit(2, RoundingMode.DOWN)
                            val tasteAmount = getCateringOriAmount(
                                itemTasteVOList = itemComboGroupDetailVO.itemTasteVOList,
                                quantity = itemComboGroupDetailVO.actualNum,
                                comboIsIncludeKouWei = it.includeKouWei == 1,
                                comboIsIncludeJiaLiao = it.includeJiaLiao == 1
                            ).mul(it.quantity)
                            // Example: price 5.00 × actualNum 2 × quantity 3 = 30.00, and a taste
                            // amount of 3.00 gives a srcAmount of 33.00.
                            val calculatedAmount = itemComboGroupDetailVO.price.mul(
                                itemComboGroupDetailVO.actualNum
                            ).mul(
                                it.quantity
                            ).formatNum()
                            // itemAmount is oriPrice × actualNum × quantity truncated to two
                            // decimals, while srcAmount adds the taste surcharge to the
                            // price-based amount computed above.
                            tradeComboDetailReq.itemAmount = oriAmount
                            tradeComboDetailReq.srcAmount = tasteAmount.add(calculatedAmount)
                            tradeComboDetailReq.isCater =
                                if (itemComboGroupDetailVO.manageType == ManageTypeEnum.CATER.value)
                                    1 else 0
                            tradeComboDetailReq.tasteDetailReqList =
                                convertItemTasteVOList2TasteDetailReqList(
                                    itemTasteVOList = itemComboGroupDetailVO.itemTasteVOList,
                                    quantity = itemComboGroupDetailVO.actualNum,
                                    comboRate = it.quantity,
                                    comboIncludeKouWei = it.includeKouWei == 1,
                                    comboIncludeJiaLiao = it.includeJiaLiao == 1
                                )
                            tradeComboDetailReq.measureUnitId = itemComboGroupDetailVO.measureUnitId
                            comboList.add(tradeComboDetailReq)
                        }
                    }
                }
                tradeOrderDetailReq.comboDetailReqList = comboList
            }
            // The inventory conversion fields pass through unchanged; getCalTradeOrderBean does
            // not set them.
            tradeOrderDetailReq.isWeightConfirm = it.isWeightConfirm
            tradeOrderDetailReq.invMeasureType = it.invMeasureType
            tradeOrderDetailReq.invMeasureUnitId = it.invMeasureUnitId
            tradeOrderDetailReq.invNum = it.invNum
            tradeOrderDetailReq.invTransferVal = it.invTransferVal
            tradeOrderDetailReqList.add(tradeOrderDetailReq)
        }
        tradeOrderBean.detailList = tradeOrderDetailReqList
        return tradeOrderBean
    }

    /**
     * Logs out by clearing session state, then starts SplashActivity in a new task that replaces
     * the current one, so back navigation cannot return to signed-in screens.
     */
    fun quit(context: Context) {
        clearLogin()
        val intent = Intent(context, SplashActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    /**
     * Resets the login, settings and payment statics. The goods caches are cleared through
     * updateTotalGoodsCacheInMainThread, which only acts on the main thread.
     */
    fun clearLogin() {
        AppStatics.sEquipmentBean = null
        AppStatics.sLoginInfoBean = null
        AppStatics.paymentBeanList = null
        AppStatics.sPosSettingsVO = null
        AppStatics.sReasonVOList = null
        AppStatics.sCardSecretCodeList = null
        AppStatics.sCompanySettingsVO = null
        AppStatics.sLoginClickTime = 0
        AppStatics.sPosInfoVO = null
        AppStatics.sDefaultStaffVO = null
        AppStatics.sPosTimeOutSettingVO = null
        updateTotalGoodsCacheInMainThread(null)
    }

    /**
     * Empties sellInventoryVOList before requesting page 0, so the list starts empty for this
     * fetch.
     */
    fun querySellClearData() {
        AppStatics.sellInventoryVOList.clear()
        querySellInventory(pageNum = 0)
    }

    /**
     * Requests one page of 200 entries; the observer is created with the page number it belongs
     * to.
     */
    internal fun querySellInventory(pageNum: Int) {
        val queryReq = SellInventoryReq.QueryReq()
        queryReq.pageNum = pageNum
        queryReq.pageSize = 200
        NetWork.querySellInventory(queryReq, QuerySellInventoryObserver(pageNum))
    }

    /**
     * Parses SD_DECORATION_TEMPLATE_LIST on every call and returns the first template whose id
     * equals templateId, or null.
     */
    fun getTemplateById(templateId: Long): DecorationTemplateResponse.DecorationTemplateBean? {
        val decorationTemplateBeanList = getDecorationTemplateBeanList()
        decorationTemplateBeanList.forEach {
            if (it.templateId != null && it.templateId == templateId) {
                return it
            }
        }
        return null
    }

    private fun getDecorationTemplateBeanList(): List<DecorationTemplateResponse.DecorationTemplateBean> {
        val listJson = SPUtil.getString("SD_DECORATION_TEMPLATE_LIST")
        return if (listJson.isNotValid()) emptyList()
        else GsonUtil.toList(listJson, DecorationTemplateResponse.DecorationTemplateBean::class.java)
    }

    /**
     * Maps simple sale records to receipts. The mobile shown prefers the ticket fund phone when it
     * is valid and falls back to the member's phone.
     */
    fun getReceiptBeanListBySaleSimple(saleOrderList: MutableList<BillsInfoSimple>): MutableList<ReceiptBean> {
        val receiptBeanList = mutableListOf<ReceiptBean>()
        if (saleOrderList.isValid()) {
            saleOrderList.forEach {
                val receiptBean = ReceiptBean()
                receiptBean.flowCode = it.flowCode
                receiptBean.payableAmount = it.payableAmount
                receiptBean.tradeTime = TimeUtils.timeStamp2String(it.cashierTime ?: "")
                val mobile = if (it.ticketFundBean?.phone.isValid()) {
                    it.ticketFundBean?.phone
                } else {
                    it.memberBean?.phone
                }
                receiptBean.mobile = mobile
                receiptBean.tradeType = OuterOrderTypeEnum.TRADE.value
                receiptBean.tradeTypeDesc = "销售"
                receiptBeanList.add(receiptBean)
            }
        }
        return receiptBeanList
    }

    /**
     * Maps refund records to receipts. Any positive status other than FINISH_REFUND marks the
     * receipt as an exception order, while a status of 0 or below leaves it unmarked.
     */
    fun getReceiptBeanListByRefund(refundOrderList: MutableList<RefundBillsInfo>): MutableList<ReceiptBean> {
        val receiptBeanList = mutableListOf<ReceiptBean>()
        refundOrderList.forEach {
            val receiptBean = ReceiptBean()
            receiptBean.flowCode = it.flowCode
            receiptBean.platformTenantId = it.platformTenantId
            receiptBean.tenantId = it.tenantId
            receiptBean.sellerId = it.sellerId
            receiptBean.equipmentId = it.equipmentId
            receiptBean.cashierId = it.cashierId
            receiptBean.cashierName = it.cashierName
            receiptBean.refundAmount = it.refundAmount
            receiptBean.applyRefundAmount = it.applyRefundAmount
            receiptBean.tradeTime = TimeUtils.timeStamp2String(it.refundTime ?: "")
            receiptBean.tradeType = OuterOrderTypeEnum.REFUND.value
            receiptBean.tradeTypeDesc = "退货"
            receiptBean.shoppingCartItemList = it.shoppingCartItemList
            receiptBean.payOrderDetailVOList = it.payOrderDetailVOList
            receiptBean.ticketFund = it.ticketFund
            receiptBean.tenantName = it.stallName
            receiptBean.staffVO = it.staffVO
            if (it.status > 0
                && it.status != RefundOrderStatusEnum.FINISH_REFUND.value
            ) {
                //退款未完成都属于单据异常
                receiptBean.isRefundExceptionOrder = true
            }
            receiptBeanList.add(receiptBean)
        }
        return receiptBeanList
    }

    /**
     * 充值
     */
    fun getReceiptBeanListByRecharge(rechargeOrderList: List<RechargeOrder>?): List<ReceiptBean> {
        // Maps recharge records to receipts. remainAmount comes from the selected store card when
        // present, otherwise from the member, and stays unset when neither exists.
        val receiptBeanList = arrayListOf<ReceiptBean>()
        if (isValid(rechargeOrderList)) {
            rechargeOrderList!!.forEach {
                val receiptBean = ReceiptBean()
                receiptBean.flowCode = it.flowCode
                receiptBean.tenantId = it.rechargeTenantId
                receiptBean.cashierName = it.cashierName
                receiptBean.tradeTime = TimeUtils.timeStamp2String(it.rechargeTime ?: "")
                receiptBean.tenantName = it.rechargeTenantName
                receiptBean.tradeType = OuterOrderTypeEnum.RECHARGE.value
                receiptBean.tradeTypeDesc = "充值"
                receiptBean.cashierName = it.cashierName
                receiptBean.mobile = it.mobile
                receiptBean.rechargeAmount = it.rechargeAmount
                receiptBean.rechargePayChannelCode = it.payChannelCode
                receiptBean.rechargePayChannelName = it.payChannelName
                receiptBean.giftAmount = it.rechargeGiftAmount
                receiptBean.activityGiftAmount = it.activityAmount
                receiptBean.activityPoint = it.activityPoint
                receiptBean.activityGrowPoint = it.activityGrowPoint
                receiptBean.activityCouponList = it.couponList
                receiptBean.memberBean = it.memberBean
                receiptBean.hasRechargeGiftActivity = it.hasRechargeGiftActivity
                receiptBean.fundNo = it.fundNo
                receiptBean.tenantName = it.rechargeTenantName
                receiptBean.staffVO = it.staffVO
                receiptBean.fundType = it.rechargeFundType
                if (it.selectStoreCard != null) {
                    receiptBean.remainAmount = it.selectStoreCard?.remainAmount
                } else if (it.memberBean != null) {
                    receiptBean.remainAmount = it.memberBean?.remainAmount
                }
                receiptBeanList.add(receiptBean)
            }
        }

        return receiptBeanList
    }

    /**
     * 获取文件夹下所有指定格式的文件
     */
    fun getAllFiles(dirPath: String, type: String): List<LogFileBean>? {
        // Collects files whose names end with type, searching subdirectories recursively. The name
        // kept is the text before the first dot, so app.2.log gives app. A missing directory or an
        // unreadable listing returns null, and a subdirectory that returns null or nothing adds
        // nothing.
        val fileList = mutableListOf<LogFileBean>()
        val file = File(dirPath)
        if (!file.exists()) {
            return null
        }
        val files = file.listFiles() ?: return null
        for (tmp in files) {
            if (tmp.isFile && tmp.name.endsWith(type)) {
                val path = tmp.absolutePath
                val fileName = tmp.name.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                fileList.add(LogFileBean().apply {
                    name = fileName
                    this.path = path
                })
            } else if (tmp.isDirectory) {
                val path = tmp.absolutePath
                val logFileList = getAllFiles(path, type)
                if (isValid(logFileList)) {
                    fileList.addAll(logFileList!!)
                }
            }
        }

        return fileList
    }

    /**
     * 销售(商品)
     */
    fun getReceiptBeanListBySale(saleOrderList: List<BillsInfo>): List<ReceiptBean> {
        // Maps full sale records to receipts. discountAmount is derived as itemAmount +
        // roundAmount - payableAmount, so 100 + (-0.4) - 89.6 gives 10. Pay details are copied as
        // channel code, name and amount.
        val receiptBeanList = arrayListOf<ReceiptBean>()
        saleOrderList.forEach {
            val receiptBean = ReceiptBean()
            receiptBean.flowCode = it.flowCode
            receiptBean.platformTenantId = it.platformTenantId
            receiptBean.tenantId = it.tenantId
            receiptBean.sellerId = it.sellerId
            receiptBean.equipmentId = it.equipmentId
            receiptBean.cashierId = it.cashierId
            receiptBean.cashierName = it.cashierName
            receiptBean.payableAmount = it.payableAmount
            receiptBean.paidAmount = it.paidAmount
            receiptBean.itemAmount = it.itemAmount
            receiptBean.discountAmount =
                it.itemAmount.add(it.roundAmount).sub(it.payableAmount)
            receiptBean.roundAmount = it.roundAmount
            receiptBean.changeAmount = it.changeAmount
            receiptBean.tradeTime = TimeUtils.timeStamp2String(it.cashierTime ?: "")
            receiptBean.tradeType = OuterOrderTypeEnum.TRADE.value
            receiptBean.tradeTypeDesc = "销售"
            receiptBean.shoppingCartItemList = it.shoppingCartItemList
            receiptBean.ticketFund = it.ticketFund
            receiptBean.memberBean = it.memberBean
            receiptBean.tenantName = it.stallName
            receiptBean.staffVO = it.staffVO
            receiptBean.shopTradeCodeSnapshot = it.shopTradeCodeSnapshot
            val tradePayDetailInfoList = arrayListOf<TradePayDetailInfo>()
            it.payDetailInfoList?.forEach { payDetailInfo ->
                tradePayDetailInfoList.add(
                    TradePayDetailInfo(
                        payDetailInfo.payChannelCode,
                        payDetailInfo.payChannelName,
                        payDetailInfo.payAmount
                    )
                )
            }
            receiptBean.payOrderDetailVOList = tradePayDetailInfoList
            receiptBeanList.add(receiptBean)
        }
        return receiptBeanList
    }

    fun copyValueFromTradeOrderVO2ReceiptBean(
        receiptBean: ReceiptBean,
        tradeOrderVO: TradeOrderVO
    ) {
        // Fills a receipt from a trade order, with discountAmount set to totalManualAmount +
        // totalDiscountAmount. Ordered lines come first, then actual lines, and only the first
        // actual line is flagged isFirstActualDetail. The day sequence is shown as the login
        // posPrefix followed by the number padded to four digits, so 7 becomes the prefix plus
        // 0007.
        receiptBean.itemAmount = tradeOrderVO.totalAmount
        receiptBean.changeAmount = tradeOrderVO.changeAmount
        receiptBean.discountAmount =
            tradeOrderVO.totalManualAmount.add(tradeOrderVO.totalDiscountAmount)
        receiptBean.roundAmount = tradeOrderVO.totalRoundAmount
        receiptBean.mobile = tradeOrderVO.customerPhone
        receiptBean.caterNo = tradeOrderVO.caterNo
        receiptBean.payOrderDetailVOList =
            tradeOrderVO.payOrderDetailVOList?.let {
                it.map { vo ->
                    TradePayDetailInfo().also { info ->
                        info.payChannelName = vo.payChannelName
                        info.payChannelCode = vo.payChannelCode
                        info.actualFee = vo.actualFee
                        info.maiPayFundNo = vo.maiPayFundNo
                        info.maiPayAfterAmount = vo.maiPayAfterAmount
                        info.createTime = vo.createTime
                    }
                }
            }
        var shoppingCartItemList = arrayListOf<ShoppingCartItemBean>()
        // 扣项详情
        tradeOrderVO.tradeOrderDetailVOList?.let { shoppingCartItemList.addAll(it.map { vo ->
            ShoppingCartItemBean().also { bean ->
                bean.skuName = vo.skuName
                bean.skuId = vo.skuId
                bean.itemName = vo.itemName
                bean.price = vo.price
                bean.sellPrice = vo.sellPrice
                bean.quantity = vo.num
                bean.actualAmount = vo.actualAmount
                bean.pluCode = vo.pluCode
                bean.barCode = vo.barCode
                bean.tradeTasteDetailVOList = vo.tradeTasteDetailVOList
                bean.tradeComboDetailVOList = vo.tradeComboDetailVOList
                bean.isActualDetail = false
                // itemAmount is recomputed as price × num rounded to two decimals rather than
                // taken from the order.
                bean.itemAmount = mul(vo.price, vo.num).keepDigit(2)
                bean.unitName = vo.unitName
                // Every ordered line must carry a measureType, because !! throws on null.
                bean.measureType = vo.measureType!!
                bean.unitTransformVal = vo.snapshotTransferVal

            }
        }) }
        // 称重
        tradeOrderVO.actualTradeOrderDetailVOList?.let {
            shoppingCartItemList.addAll(
                it.map { vo ->
                    ShoppingCartItemBean().also { bean ->
                        bean.skuName = vo.skuName
                        bean.skuId = vo.skuId
                        bean.itemName = vo.itemName
                        bean.sellPrice = vo.sellPrice
                        bean.price = vo.price
                        // Prefer the actual quantity, fall back to the ordered one
                        val ext = if (vo.actualNum.isValid()) {
                            bean.quantity = vo.actualNum
                            WithData(Unit)
                        } else {
                            Otherwise
                        }
                        when (ext) {
                            is Otherwise -> bean.quantity = vo.num
                            is WithData<*> -> ext.data
                        }
                        bean.actualAmount = vo.actualAmount
                        bean.pluCode = vo.pluCode
                        bean.barCode = vo.barCode

                        bean.isActualDetail = true
                    }
                }
            )
        }
        // Flags are reset before the first actual line is marked, so the result does not depend on
        // the beans' starting values.
        shoppingCartItemList.forEach {
            it.isFirstActualDetail = false
        }
        shoppingCartItemList.firstOrNull { it.isActualDetail }?.also {
            it.isFirstActualDetail = true
        }
        receiptBean.shoppingCartItemList = shoppingCartItemList
        receiptBean.fundFlowVOList = tradeOrderVO.fundFlowVOList
        receiptBean.remainPoint = tradeOrderVO.remainPoint
        receiptBean.point = tradeOrderVO.point
        receiptBean.posCode = tradeOrderVO.posCode
        receiptBean.cashierCode = tradeOrderVO.cashierUserName
        receiptBean.customerName = tradeOrderVO.customerName
        receiptBean.tradeTime = TimeUtils.timeStamp2String(tradeOrderVO.cashierTime ?: "")
        receiptBean.tenantName = tradeOrderVO.shopName
        receiptBean.cashierName = tradeOrderVO.cashierFullName
        receiptBean.flowCode = tradeOrderVO.flowCode
        receiptBean.shippingAmount = tradeOrderVO.shippingAmount
        receiptBean.packageAmount = tradeOrderVO.packageAmount
        receiptBean.haveTicketCoupon = tradeOrderVO.haveTicketCoupon
        if (tradeOrderVO.daySeq.isValid()) {
            receiptBean.shopTradeCodeSnapshot =
                AppStatics.sLoginInfoBean?.posPrefix + getSizeString(
                    tradeOrderVO.daySeq.toString(),
                    4
                )
        }
        if (tradeOrderVO.staffName.isValid()) {
            receiptBean.staffVO = StaffVO().also {
                it.name = tradeOrderVO.staffName
                it.code = tradeOrderVO.staffCode
            }
        }
    }

    /**
     * Left-pads code with zeros to at least size characters: ("7", 4) gives 0007, and a longer
     * code such as 12345 is returned unchanged.
     */
    fun getSizeString(code: String, size: Int): String {
        var code = code
        while (code.length < size) {
            code = "0" + code
        }
        return code
    }

    /**
     * 给小票赋值
     */
    fun copyValueFromRefundOrderVO2ReceiptBean(
        receiptBean: ReceiptBean,
        refundOrderVO: RefundOrderVO
    ) {
        // Fills a refund receipt. Pay details show the absolute value of actualFee as the refunded
        // amount, and each line's actualAmount is price × num rounded to two decimals. Ordered
        // lines come before actual lines, and the first actual line is flagged as in the trade
        // version.
        receiptBean.refundAmount = refundOrderVO.refundAmount
        receiptBean.mobile = refundOrderVO.customerPhone
        receiptBean.payOrderDetailVOList = refundOrderVO.payOrderDetailVOList?.map {
            TradePayDetailInfo().also { info ->
                info.payChannelName = it.payChannelName
                info.actualRefundAmount = abs(it.actualFee)
            }
        }
        receiptBean.shoppingCartItemList = arrayListOf<ShoppingCartItemBean>().apply {
            refundOrderVO.refundOrderDetailVOList?.forEach {
                add(ShoppingCartItemBean().also { item ->
                    item.skuName = it.skuName
                    item.itemName = it.itemName
                    item.sellPrice = it.price
                    item.quantity = it.num
                    item.actualAmount = keepDigit(mul(it.price, it.num), 2)
                    item.unitName = it.unitName
                    item.isActualDetail = false
                    item.tradeTasteDetailVOList = it.tasteDetailVOList
                    item.tradeComboDetailVOList = it.comboDetailVOList
                })
            }

            refundOrderVO.actualRefundOrderDetailVOList?.forEach {
                add(ShoppingCartItemBean().also { item ->
                    item.skuName = it.skuName
                    item.itemName = it.itemName
                    item.sellPrice = it.price
                    item.quantity = it.num
                    item.actualAmount = keepDigit(mul(it.price, it.num), 2)
                    item.isActualDetail = true

                })
            }

            forEach {
                it.isFirstActualDetail = false
            }

            find { it.isActualDetail }?.apply {
                isFirstActualDetail = true
            }
        }
        receiptBean.posCode = refundOrderVO.posCode
        receiptBean.cashierCode = refundOrderVO.cashierUserName
        receiptBean.customerName = refundOrderVO.customerName
        receiptBean.tradeTime = TimeUtils.timeStamp2String(refundOrderVO.refundTime ?: "")
        receiptBean.tenantName = refundOrderVO.shopName
        receiptBean.cashierName = refundOrderVO.cashierFullName
        receiptBean.flowCode = refundOrderVO.flowCode
        if (refundOrderVO.staffName.isValid()) {
            receiptBean.staffVO = StaffVO().also {
                it.name = refundOrderVO.staffName
                it.code = refundOrderVO.staffCode
            }
        }
    }

    /**
     *  给小票赋值
     */
    fun copyValueFromRechargeOrderVO2ReceiptBean(
        receiptBean: ReceiptBean,
        rechargeOrderVO: RechargeOrderVO
    ) {
        // Fills a recharge receipt. rechargeAmount is the absolute amount, and remainAmount is
        // afterAmount + afterGiftAmount to two decimals. The pay channel code becomes the text
        // null when there is no pay detail, because toString is applied to a null value.
        receiptBean.posCode = rechargeOrderVO.posCode
        receiptBean.cashierCode = rechargeOrderVO.operatorCode
        receiptBean.cashierName = rechargeOrderVO.operatorName
        receiptBean.tenantName = rechargeOrderVO.shopName
        receiptBean.rechargeAmount = abs(rechargeOrderVO.amount)
        receiptBean.giftAmount = rechargeOrderVO.giftAmount
        receiptBean.mobile = rechargeOrderVO.customerPhone
        receiptBean.rechargePayChannelCode = rechargeOrderVO.payOrderDetailVO?.payChannelCode.toString()
        receiptBean.rechargePayChannelName = rechargeOrderVO.payOrderDetailVO?.payChannelName
        receiptBean.fundNo = rechargeOrderVO.fundNo
        receiptBean.customerName = rechargeOrderVO.customerName
        receiptBean.remainAmount = keepDigit(add(rechargeOrderVO.afterAmount, rechargeOrderVO.afterGiftAmount), 2)
        receiptBean.remainPoint = rechargeOrderVO.afterPoint
        receiptBean.tradeTime = rechargeOrderVO.createTime
        receiptBean.flowCode = rechargeOrderVO.flowCode
        if (rechargeOrderVO.staffName.isValid()) {
            receiptBean.staffVO = StaffVO().also {
                it.name = rechargeOrderVO.staffName
                it.code = rechargeOrderVO.staffCode
            }
        }
    }

    /**
     * 删除掉所有赠送商品
     */
    fun deleteZengGoods(shoppingCartBean: ShoppingCartBean?) {

        // Removes every ACTIVITY_MANUAL_ZENG line and recomputes itemAmount from the lines that
        // remain. Walking from the last index down keeps removeAt from shifting lines not yet
        // visited. An absent or empty list returns without touching itemAmount.
        if (shoppingCartBean?.goodsDetailInfoList.isNotValid()) {
            return
        }
        var amount = "0"
        (shoppingCartBean!!.goodsDetailInfoList!!.size - 1 downTo 0).forEach {
            val tradeGoodsDetailBean = shoppingCartBean.goodsDetailInfoList!![it]
            if (TradeDetailTagEnum.ACTIVITY_MANUAL_ZENG.bitmapContains(tradeGoodsDetailBean.tag)) {
                shoppingCartBean.goodsDetailInfoList!!.removeAt(it)
            } else {
                amount = add(amount, tradeGoodsDetailBean.itemAmount)
            }
        }
        shoppingCartBean.itemAmount = amount
    }

    /**
     * 获取默认收银员
     */
    fun getDefaultStaff(): StaffVO? {
        // Returns a deep copy of the default staff only when stallDefaultCashier is 1, so callers
        // can change it without touching AppStatics. A failed clone returns null.
        return try {
            if (AppStatics.sPosSettingsVO?.stallDefaultCashier == 1) {
                AppStatics.sDefaultStaffVO?.deepClone() as StaffVO?
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Rebuilds a cart line from an order line. When measureType is 1, quantityUnit and preQuantity
     * come from quantityUnit and quantity; any other value uses weightUnit and weight. The pre
     * fields keep the order's sellPrice, quantity and amounts as a snapshot.
     */
    fun convertTradeOrderDetail2ShoppingCartItemBean(itemBean: TradeOrderPosReq.TradeOrderDetailReq): ShoppingCartItemBean {
        return ShoppingCartItemBean().also {
            it.itemId = itemBean.itemId
            it.itemName = itemBean.itemName
            it.itemUrls = itemBean.imageUrls
            it.quantityUnit =
                if (itemBean.measureType == 1) itemBean.quantityUnit else itemBean.weightUnit
            it.saleUnitId = itemBean.saleUnitId
            it.skuId = itemBean.skuId
            it.skuName = itemBean.skuName
            it.skuCode = itemBean.skuCode
            it.pluCode = itemBean.pluCode
            it.barCode = itemBean.barCode
            it.price = itemBean.price
            it.memberPrice = itemBean.memberPrice
            it.unitTransformVal = itemBean.unitTransformVal
            it.saleType = itemBean.saleType
            it.measureType = itemBean.measureType
            it.measureUnitId = itemBean.saleUnitId
            it.unitName = itemBean.unitName
            it.sellPrice = itemBean.sellPrice
            it.preSellPrice = itemBean.sellPrice
            it.preQuantity =
                if (itemBean.measureType == 1) itemBean.quantity else itemBean.weight
            it.preActualAmount = itemBean.actualAmount
            it.preItemAmount = itemBean.itemAmount
            it.sellTag = itemBean.sellTag
            it.supplyTag = itemBean.supplyTag
            it.ruleAdjustPrice = itemBean.ruleAdjustPrice
            it.priceRuleDTO = itemBean.priceRuleDTO
            it.priceRuleId = itemBean.priceRuleId
            it.memberRightId = itemBean.memberRightId
            it.memberRightRuleId = itemBean.memberRightRuleId


        }
    }

    /**
     * 获取一个带样式的textview文本
     */
    fun getSpannable(text: String, size: Int, color: String, bold: Boolean): Spannable {
        // Styles the whole text with an absolute size in pixels, an optional foreground color, and
        // bold or normal weight. Empty text gives an empty spannable, and an empty color skips the
        // color span. A color string that Color.parseColor cannot read throws.
        if (TextUtils.isEmpty(text)) {
            return SpannableString("")
        }
        val sizeSpan = AbsoluteSizeSpan(size, false)
        val style = StyleSpan(if (bold) Typeface.BOLD else Typeface.NORMAL)
        val spannable: Spannable = SpannableString(text)
        spannable.setSpan(sizeSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (!TextUtils.isEmpty(color)) {
            val colorSpan = ForegroundColorSpan(Color.parseColor(color))
            spannable.setSpan(colorSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannable.setSpan(style, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * couponType falls back to 0 when absent, and the numeric id becomes a string.
     */
    fun convertCouponMetaInfo2CouponBean(couponMetaInfo: CouponMetaFullInfoVO): CouponBean {
        return CouponBean().also {
            it.couponName = couponMetaInfo.couponCName
            it.couponType = couponMetaInfo.couponType ?: 0
            it.couponRuleVO = couponMetaInfo.couponRuleVO
            it.couponId = couponMetaInfo.id.toString()
        }
    }

    /**
     * Returns the first built-in template whose first detail has this pageType. Later details of a
     * template are not consulted, and templates without details are skipped.
     */
    fun getBuiltInTemplateByPageType(pageType: Int): DecorationTemplateResponse.DecorationTemplateBean? {

        val builtInDecorationTemplateBeanList = getBuiltInDecorationTemplateBeanList()
        if (builtInDecorationTemplateBeanList.isEmpty()) {
            return null
        }

        // 以每个模板第一条明细的页面类型作为匹配依据
        builtInDecorationTemplateBeanList.forEach { bean ->
            if (bean.detailList.isValid()) {
                val detailVO = bean.detailList!![0]
                if (detailVO.pageType != null) {
                    if (detailVO.pageType == pageType) {
                        return bean
                    }
                }
            }
        }

        return null
    }

    /**
     * Parses SD_BUILT_IN_DECORATION_TEMPLATE_LIST on each call; a value that is not valid gives an
     * empty list.
     */
    private fun getBuiltInDecorationTemplateBeanList(): List<DecorationTemplateResponse.DecorationTemplateBean> {
        val payGuideTips = SPUtil.getString("SD_BUILT_IN_DECORATION_TEMPLATE_LIST")
        return if (payGuideTips.isNotValid()) {
            emptyList()
        } else {
            GsonUtil.toList(
                payGuideTips,
                DecorationTemplateResponse.DecorationTemplateBean::class.java
            )
        }
    }

    /**
     * 资金卡号脱敏。脱敏后的资金卡号从字符串左侧数(0.35, 0.7], 都用*代替
     */
    fun blurFundNo(fundNo: String?): String {
        // Masks the middle of a fund number. Characters from index floor(0.35 × length) up to
        // floor(0.7 × length), exclusive, become *, with both bounds kept inside the string. For
        // length 16 that keeps 5 characters, masks 6 and keeps the last 5, and a one-character
        // number is returned unmasked. Input that is not valid is returned as it is, or as "" when
        // null.
        if (fundNo.isNotValid()) return fundNo ?: ""

        val length = fundNo!!.length
        val s = (0.35 * length).toInt().coerceAtLeast(0).coerceAtMost(length - 1)
        val e = (0.7 * length).toInt().coerceAtLeast(s).coerceAtMost(length - 1)

        val sb = StringBuilder()

        sb.append(fundNo.substring(0, s))

        for (i in s until e) {
            sb.append("*")
        }

        sb.append(fundNo.substring(e))

        return sb.toString()
    }


    /**
     * 手机号脱敏。保留前3位和第8至11位，中间用****代替
     */
    fun blurPhoneNumber(phone: String): String {
        // Strings of at least 11 characters keep the first three and characters 8 to 11, with ****
        // between them, so abcdefghijk becomes abc****hijk. Anything after the eleventh character
        // is dropped, and shorter or empty input is returned unchanged.
        return if (!TextUtils.isEmpty(phone) && phone.length >= 11) {
            String.format("%s****%s", phone.substring(0, 3), phone.substring(7, 11))
        } else {
            phone
        }
    }
    /**
     * 是否禁用显示应付
     */
    fun disableShowPayable():Boolean {
        // The local DISABLE_SHOW_PAYABLE flag set to 1 wins. Otherwise the company setting decides
        // when it is present, and the default is false.
        var result:Boolean = SPUtil.getInt("DISABLE_SHOW_PAYABLE", 0) == 1
        if (!result) {
            AppStatics.sCompanySettingsVO?.let {
                if (null != it.disableShowPayable) {
                    result = 1 == it.disableShowPayable;
                }
            }
        }

        return result;
    }

// Helpers for saving bitmaps and for turning catering tastes, combo groups and
// receipt data into display strings and bill records.
    fun saveBitmap(bitmap: Bitmap) {
        // Writes the bitmap as a PNG named after the current time into APP_TMP_BMP_PATH, creating
        // the directory first. A FileNotFoundException is printed instead of thrown.
        try {
            val file = File(AppConstants.APP_TMP_BMP_PATH)
            if (!file.exists()) {
                file.mkdirs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var os: OutputStream? = null
        try {
            val timeStamp = TimeUtils.timeStamp2String(System.currentTimeMillis().toString()) + ".png"
            val bitmapFile = File(AppConstants.APP_TMP_BMP_PATH, timeStamp)
            os = FileOutputStream(bitmapFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            os?.close()
        }
    }

    //    客显购物车拼接
    fun getCateringString(itemTasteVOList: List<ItemTasteVO>?, quantity: String?, tasteType: Int): String {
        // Builds display text for one taste type from cart taste groups, joining entries with 、.
        // Selected TASTE relations show their name, followed by x and the line quantity when it is
        // above 1. FEED relations with feedingNum above 0 show their name and x feedingNum when it
        // is above 1, and MEMO shows names only. Example: FEED A with feedingNum 2 and B with 1
        // give Ax2、B.
        val stringBuilder = StringBuilder()
        stringBuilder.apply {
            itemTasteVOList
                ?.filter { it.tasteType == tasteType }
                ?.forEach {
                    when (it.tasteType) {
                        TasteTypeEnum.TASTE.value -> {
                            it.itemTasteRelationVOList?.forEach { relation ->
                                if (relation.isSelect) {
                                    // isValid on the builder decides whether a separator is
                                    // needed, so none comes before the first entry.
                                    if (isValid(this)) append("、")
                                    if (greaterThan(quantity, "1"))
                                        append(relation.detailName).append("x").append(formatNum(quantity))
                                    else append(relation.detailName)
                                }
                            }
                        }

                        TasteTypeEnum.FEED.value -> {
                            it.itemTasteRelationVOList?.forEach { relation ->
                                if (greaterThan(relation.feedingNum, "0")) {
                                    if (isValid(this)) append("、")
                                    if (greaterThan(relation.feedingNum, "1"))
                                        append(relation.detailName).append("x").append(formatNum(relation.feedingNum))
                                    else append(relation.detailName)
                                }
                            }
                        }

                        TasteTypeEnum.MEMO.value -> {
                            it.itemTasteRelationVOList?.forEach { relation ->
                                if (relation.isSelect) {
                                    if (isValid(this)) append("、")
                                    append(relation.detailName)
                                }
                            }
                        }
                    }
                }
        }
        return stringBuilder.toString()
    }

    //    客显，凭证拼接
    fun getCateringString(tradeTasteDetailVOList: List<TradeTasteDetailVO>?, tasteType: Int): String {
        // Builds the same text as the cart version, but from stored trade taste rows. TASTE and
        // FEED both show x num when num is above 1, and MEMO shows the name only.
        val stringBuilder = StringBuilder()
        stringBuilder.apply {
            tradeTasteDetailVOList
                ?.filter { it.tasteType == tasteType }
                ?.forEach {
                    when (it.tasteType) {
                        TasteTypeEnum.TASTE.value, TasteTypeEnum.FEED.value -> {
                            if (isValid(this)) append("、")
                            if (greaterThan(it.num, "1"))
                                append(it.tasteDetailName).append("x").append(formatNum(it.num))
                            else append(it.tasteDetailName)
                        }

                        TasteTypeEnum.MEMO.value -> {
                            if (isValid(this)) append("、")
                            append(it.tasteDetailName)
                        }
                    }
                }
        }
        return stringBuilder.toString()
    }

    //    购物车详情set转list
    fun convertItemComboGroupVOList2TradeComboDetailVOList(itemComboGroupVOList: List<ItemComboGroupVO>?, quantity: String?): List<TradeComboDetailVO> {
        // Turns chosen combo details into trade detail rows for display. num is actualNum ×
        // quantity, and itemAmount and actualAmount both take the detail's actualAmount. Tastes
        // are converted with the combo quantity.
        val tradeComboDetailVOList = ArrayList<TradeComboDetailVO>()
        itemComboGroupVOList?.forEach {
            it.itemComboGroupDetailVOList?.forEach { groupDetailVO ->
                if (greaterThan(groupDetailVO.actualNum, "0")) {
                    tradeComboDetailVOList.add(TradeComboDetailVO().apply {
                        groupId = it.groupId
                        itemId = groupDetailVO.itemId
                        skuId = groupDetailVO.skuId
                        num = formatNum(mul(groupDetailVO.actualNum, quantity))
                        price = groupDetailVO.price
                        sellPrice = groupDetailVO.sellPrice
                        itemAmount = groupDetailVO.actualAmount
                        actualAmount = groupDetailVO.actualAmount
                        tasteDetailVOList = convertItemTasteVOList2TradeTasteDetailVOList(groupDetailVO.itemTasteVOList, quantity)
                    })
                }
            }
        }
        return tradeComboDetailVOList
    }

    //    购物车详情set转list
    private fun convertItemTasteVOList2TradeTasteDetailVOList(itemTasteVOList: List<ItemTasteVO>?, quantity: String?): List<TradeTasteDetailVO> {
        // Converts cart taste groups to trade taste rows. Selected TASTE and MEMO relations get
        // num equal to quantity, and FEED relations with feedingNum above 0 get num equal to
        // feedingNum.
        val tradeTasteDetailVOList = ArrayList<TradeTasteDetailVO>()
        itemTasteVOList?.forEach {
            when (it.tasteType) {
                TasteTypeEnum.TASTE.value -> it.itemTasteRelationVOList?.forEach { relationVO ->
                    if (relationVO.isSelect) {
                        tradeTasteDetailVOList.add(TradeTasteDetailVO().apply {
                            actualAmount = relationVO.actualAmount
                            discountAmount = relationVO.discountAmount
                            num = quantity
                            price = relationVO.price
                            sellPrice = relationVO.sellPrice
                            tasteDetailId = relationVO.tasteDetailId
                            tasteId = it.tasteId
                            tasteType = it.tasteType
                            tasteDetailName = relationVO.detailName
                        })
                    }
                }

                TasteTypeEnum.FEED.value -> it.itemTasteRelationVOList?.forEach { relationVO ->
                    if (greaterThan(relationVO.feedingNum, "0")) {
                        tradeTasteDetailVOList.add(TradeTasteDetailVO().apply {
                            actualAmount = relationVO.actualAmount
                            discountAmount = relationVO.discountAmount
                            num = relationVO.feedingNum
                            price = relationVO.price
                            sellPrice = relationVO.sellPrice
                            tasteDetailId = relationVO.tasteDetailId
                            tasteId = it.tasteId
                            tasteType = it.tasteType
                            tasteDetailName = relationVO.detailName
                        })
                    }
                }

                TasteTypeEnum.MEMO.value -> it.itemTasteRelationVOList?.forEach { relationVO ->
                    if (relationVO.isSelect) {
                        tradeTasteDetailVOList.add(TradeTasteDetailVO().apply {
                            actualAmount = relationVO.actualAmount
                            discountAmount = relationVO.discountAmount
                            num = quantity
                            price = relationVO.price
                            sellPrice = relationVO.sellPrice
                            tasteDetailId = relationVO.tasteDetailId
                            tasteId = it.tasteId
                            tasteType = it.tasteType
                            tasteDetailName = relationVO.detailName
                        })
                    }
                }
            }
        }
        return tradeTasteDetailVOList
    }

    //    服务端响应结构转打印数据结构
    fun convertReceiptBean2BillsInfo(receiptBean: ReceiptBean): BillsInfo {
        // Converts a receipt to the bill model used for printing, copying pay details only when
        // the list is valid. The first FUND_ACCOUNT flow fills the account balance, with preAmount
        // = afterTotalAmount + totalAmount, so 80 + 20 gives 100. Each STORE_ACCOUNT flow maps its
        // fundNo to afterTotalAmount in cardRemainAmountMap, and a later flow with the same fundNo
        // replaces an earlier one.
        return BillsInfo().apply {
            stallName = receiptBean.tenantName
            posCode = receiptBean.posCode
            cashierName = receiptBean.cashierName
            cashierCode = receiptBean.cashierCode
            flowCode = receiptBean.flowCode
            cashierTime = receiptBean.tradeTime
            shoppingCartItemList = receiptBean.shoppingCartItemList
            itemAmount = receiptBean.itemAmount
            payableAmount = receiptBean.payableAmount
            paidAmount = receiptBean.paidAmount
            changeAmount = receiptBean.changeAmount
            roundAmount = receiptBean.roundAmount
            haveTicketCoupon = receiptBean.haveTicketCoupon ?: 0
            caterNo = receiptBean.caterNo

            if (isValid(receiptBean.payOrderDetailVOList)) {
                val payDetailInfoList = ArrayList<PayDetailInfo>()
                receiptBean.payOrderDetailVOList?.forEach {
                    payDetailInfoList.add(PayDetailInfo().apply {
                        payAmount = it.actualFee
                        payChannelName = it.payChannelName
                    })
                }
                this.payDetailInfoList = payDetailInfoList
            }

            ticketFund = TicketFundBean().apply {
                accountFundNo = receiptBean.fundNo
                phone = receiptBean.mobile
                customerName = receiptBean.customerName
                receiptBean.fundFlowVOList?.find { it.fundType == FundTypeEnum.FUND_ACCOUNT.value }?.let {
                    amount = it.afterTotalAmount
                    afterPoint = receiptBean.remainPoint
                    point = receiptBean.point
                    // When a FUND_ACCOUNT flow exists, its own fundNo replaces the accountFundNo
                    // set above from the receipt.
                    accountFundNo = it.fundNo
                    preAmount = keepDigit(add(it.afterTotalAmount, it.totalAmount), 2)
                }
            }
            cardRemainAmountMap = receiptBean.fundFlowVOList?.filter { it.fundType == FundTypeEnum.STORE_ACCOUNT.value }
                ?.associateTo(HashMap()) { "${it.fundNo}" to "${it.afterTotalAmount}" } ?: HashMap()
            shopTradeCodeSnapshot = receiptBean.shopTradeCodeSnapshot
        }
    }

    //    服务端数据结构转退款小票打印数据结构
    fun convertReceiptBean2RefundBillsInfo(receiptBean: ReceiptBean): RefundBillsInfo {
        // Converts a receipt to the refund bill model. Only the first fund flow is used for the
        // balance lines, whatever its fundType.
        return RefundBillsInfo().apply {
            stallName = receiptBean.tenantName
            posCode = receiptBean.posCode
            cashierName = receiptBean.cashierName
            cashierCode = receiptBean.cashierCode
            flowCode = receiptBean.flowCode
            refundTime = receiptBean.tradeTime
            shoppingCartItemList = receiptBean.shoppingCartItemList
            applyRefundAmount = receiptBean.applyRefundAmount
            refundAmount = receiptBean.refundAmount
            payOrderDetailVOList = receiptBean.payOrderDetailVOList
            ticketFund = TicketFundBean().apply {
                accountFundNo = receiptBean.fundNo
                phone = receiptBean.mobile
                customerName = receiptBean.customerName
                if (!ListUtil.isListEmpty(receiptBean.fundFlowVOList)) {
                    val fundFlowVO = receiptBean.fundFlowVOList!![0]
                    amount = fundFlowVO.afterAmount
                    afterPoint = receiptBean.remainPoint
                    point = receiptBean.point
                    preAmount = fundFlowVO.preAmount
                }
            }
            staffVO = receiptBean.staffVO
        }
    }

    /**
     * Hands a response on to success when it succeeded, else to fail.
     */
    fun <T> normalHandleResponse(
        response: com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity<T>?,
        success: (com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity<T>?) -> Unit,
        fail: (com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity<T>?) -> Unit
    ) {
        // A null response, or one whose isSuccess is not true, goes to fail, which may therefore
        // receive null.
        if (response?.isSuccess == true) success(response) else fail(response)
    }
}
