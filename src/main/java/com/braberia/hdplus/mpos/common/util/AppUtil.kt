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

object AppUtil {

    fun getInnerSDCardPath(): String {
        var sdcardPath: String
        // From Q onward the app-specific external files dir is used when storage is mounted,
        // falling back to the internal files dir. Before Q, the shared external storage root is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // 适配Q
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val file = MainApplication.instance.getExternalFilesDir(null)
                if (file != null) {
                    sdcardPath = file.absolutePath
                    return sdcardPath
                }
            }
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
        // Empty input and unparseable input both return 0L, so a caller can't tell them from the
        // epoch itself.
        if (TextUtils.isEmpty(dateStr)) {
            return 0L;
        }

        try {
            // Locale.ROOT keeps parsing of month or day names independent of the device language.
            // The device's default time zone still applies.
            val sdf = SimpleDateFormat(format, Locale.ROOT)
            return sdf.parse(dateStr)?.time ?: 0L;
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0L;
    }

    // 弹出提示框
    fun showToast(msg: String?) {
        ToastUtils.show(msg)
    }

    // 网络异常提示
    fun showNetWorkErrorToast() {
        showToast("网络异常，请检查网络")
    }

    //检测网络的通常方法
    fun isConnected(context: Context): Boolean {
        try {
            // Any exception, a missing service or no active network all report false.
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

    @SuppressLint("SimpleDateFormat")
    fun getPosNum(date: Date): String { // yyMMddHHmmss
        // Produces a 12-digit string in the default time zone; the millisecond variant below is 15
        // digits. Neither carries a century or a zone.
        return SimpleDateFormat("yyMMddHHmmss").format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getPosNumMS(date: Date): String { // yyMMddHHmmssSSS
        return SimpleDateFormat("yyMMddHHmmssSSS").format(date)
    }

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
                // An entry whose relation list is null adds nothing. A tasteType matching none of
                // the three enum values is skipped without error.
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
                                // num scales the line quantity by comboRate. For example, quantity
                                // 2 with comboRate 3 gives num 6, and price 1.5 gives srcAmount
                                // 1.5 × 2 × 3 = 9.
                                tasteDetailReq.num = mul(quantity, comboRate)
                                tasteDetailReq.srcAmount =
                                    if (comboIncludeKouWei) {
                                        "0"
                                    } else {
                                        mul(mul(itemTasteRelationVO.price, quantity), comboRate)
                                    }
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
                                // A feed's count comes from feedingNum, not from quantity. So with
                                // feedingNum 2 and comboRate 3, num is 6 whatever quantity is.
                                tasteDetailReq.num = mul(itemTasteRelationVO.feedingNum, comboRate)
                                tasteDetailReq.srcAmount =
                                    if (comboIncludeJiaLiao) {
                                        "0"
                                    } else {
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
                                // A memo always has num "1" and price "0" and never gets a
                                // srcAmount.
                                tasteDetailReq.num = "1" // 备注要计入购买数量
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
        // The total is truncated, not rounded, to two decimals: 6.129 becomes 6.12.
        return keepDigit(amount, 2, RoundingMode.DOWN)
    }

    fun getLastSyncTime(key: String): Long? {
        // -1 is the "never synced" marker. Any negative stored value comes back as null, so
        // callers can't tell it from a missing key.
        val lastTime: Long = SPUtil.getLong(key, -1L)
        return if (lastTime < 0) null else lastTime
    }

    fun setLastSyncTime(key: String, time: Long) {
        SPUtil.putLong(key, time)
    }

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
                // Matching is by categoryId. A matched cached item is updated in place through
                // copyValue, so its position in the cached list stays the same.
                val localCacheList = GsonUtil.toList(localJson, GoodsCategoryBean::class.java)
                // 1、提取新数据中的已删除、新增项
                val toAddCategoryList: ArrayList<GoodsCategoryBean> = arrayListOf()
                val toRemoveCategoryList: ArrayList<GoodsCategoryBean> = arrayListOf()
                if (newGoodsCategoryBeanList != null) {
                    for (newGoodsCategory in newGoodsCategoryBeanList) {
                        // An entry flagged isDeleted == 1 is never added or copied. It only marks
                        // that categoryId for removal from the merged list.
                        if (newGoodsCategory.isDeleted == 1) {
                            toRemoveCategoryList.add(newGoodsCategory)
                        } else {
                            // 2、存在,替换
                            var handled = false
                            if (localCacheList != null) {
                                for (localGoodsCategory in localCacheList) {
                                    if (localGoodsCategory.categoryId == newGoodsCategory.categoryId) {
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
                // New categories are appended before the deletion pass, so a deletion in the same
                // batch also removes a category that was just added.
                localCacheList?.addAll(toAddCategoryList)
                // 4、已删除的做真删除(删除新增的和本地已有的)
                val resultList: ArrayList<GoodsCategoryBean> = arrayListOf()
                // If the cached JSON parses to null, nothing is appended and the saved result is
                // an empty list.
                if (localCacheList != null) {
                    for (item in localCacheList) {
                        var toRemove = false
                        for (toRemoveCategory in toRemoveCategoryList) {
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
                SPUtil.putString("SD_CATEGORY_LIST", GsonUtil.toJsonString(resultList))
            }
        }
    }

    fun handlePrintRule(printRuleVOList: List<PrintRuleVO>?) {
        // The rules are collected into local sets first and copied into AppStatics afterwards. A
        // null or empty rule list therefore leaves all three sets empty, and duplicate ids
        // collapse.
        val spotIds = HashSet<String>()
        val pickIds = HashSet<String>()
        val distributeIds = HashSet<String>()
        if (printRuleVOList != null) {
            for (printRuleVO in printRuleVOList) {
                // One rule can feed several of the sets when more than one of its order flags
                // equals 1.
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
     * The first non-loopback address of the wanted family wins, so the result depends on interface
     * enumeration order. It returns "" when nothing matches or any exception is thrown.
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
                        // Only IPv6 text forms contain ':', so its absence marks an IPv4 address.
                        val isIPv4 = sAddr.indexOf(':') < 0

                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                // The IPv6 zone suffix after '%' (e.g. "fe80::1%wlan0") is cut off
                                // before upper-casing, giving "FE80::1".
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

    fun addCategoryAttributes(goodsList: MutableList<GoodsBean>) {
        val allCategories = getTotalCategoryList()
        // With no categories known, the goods list is returned unchanged.
        if (allCategories.isEmpty()) {
            return
        }
        // Goods are grouped by categoryId so that each category node in the tree is looked up once
        // rather than scanning the whole goods list.
        val goodsListCache = ArrayMap<String, MutableList<GoodsBean>>()
        for (goods in goodsList) {
            val caches = mutableListOf<GoodsBean>()
            if (goodsListCache.containsKey(goods.categoryId)) {
                val temp = goodsListCache[goods.categoryId] ?: listOf()
                caches.addAll(temp)
            }
            caches.add(goods)

            goodsListCache[goods.categoryId] = caches
        }
        // Only four levels are walked. Goods whose category sits deeper, or is absent from the
        // tree, keep their existing category fields.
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
                        // A match at a level sets every ancestor id down to that level. Deeper
                        // fields are left as they were.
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

}
