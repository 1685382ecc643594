package com.braberia.hdplus.mpos.common.util

import android.os.Looper
import android.text.TextUtils
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.GoodsSkuBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean
import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupDetailVO
import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupVO
import com.braberia.hdplus.mpos.mobile.bean.res.SkuPosVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.enums.ComboGroupTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.SkuStatusEnum
import java.util.Objects

object AppUtil {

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
        // Room access below must run off the UI thread, so calling this from the main looper fails
        // at once instead of blocking it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw RuntimeException("method updateSku should not be called in UI thread")
        }
        val instance = MainApplication.getInstance()
        val goodsBeanDao = AppDatabase.getDatabase(instance).goodsBeanDao()
        for (skuPosVO in newSkuList) {
            val itemId = skuPosVO.itemId
            val skuId = skuPosVO.skuId
            // SKUs whose item is not already stored are dropped; this method never creates a goods
            // record.
            val oriGoodsBean = goodsBeanDao.getGoodsByItemId(itemId.toString()) ?: continue
            val skuBeans =
                if (oriGoodsBean.skuList == null) mutableListOf() else oriGoodsBean.skuList?.toMutableList()
            val isDelete = skuPosVO.isDelete
            // Only isDelete == 1 removes the SKU; null or any other value means update it in
            // place, or append it if its skuId is not in the list yet.
            if (isDelete != null && isDelete == 1) {
                var index = -1
                for (i in skuBeans!!.indices) {
                    val goodSkuBean = skuBeans[i]
                    if (skuId == goodSkuBean.skuId) {
                        index = i
                        break
                    }
                }
                if (index >= 0) {
                    skuBeans.removeAt(index)
                }
            } else {
                var isFindSkuBean = false
                for (goodsSkuBean in skuBeans!!) {
                    if (goodsSkuBean.skuId == skuId) {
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
            // Keeps the stored list in skuId order no matter whether a SKU was updated in place or
            // appended at the end.
            if (newSkuList1.size > 1) {
                // 二次排序
                newSkuList1.sortBy { it.skuId }
            }
            oriGoodsBean.skuList = newSkuList1
            // An empty list is still written back; the logs only record which update emptied it.
            if (newSkuList1.isEmpty()) {
                CLog.e("skuList isEmpty")
                CLog.e("skuPosVO::$skuPosVO")
                CLog.e("goodsByItemId::$oriGoodsBean")
            }
            // The whole goods bean is written back with its new skuList, once per incoming
            // SkuPosVO.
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
        // A missing sale becomes 0, and filterInvalidGoods treats sale == 0 as unsellable, so such
        // a SKU drops out of the valid cache.
        goodsSkuBean.sale = skuPosVO.sale ?: 0
        goodsSkuBean.operate = skuPosVO.operate ?: 0
        // A missing status counts as NORMAL, so only an explicit INVALID status hides the SKU.
        goodsSkuBean.status = skuPosVO.status ?: SkuStatusEnum.NORMAL.value
        goodsSkuBean.tradePrice = skuPosVO.tradePrice
        goodsSkuBean.priceChange = skuPosVO.priceChange
        goodsSkuBean.preference = skuPosVO.preference
        goodsSkuBean.isWeightConfirm = (skuPosVO.isWeightConfirm)
    }


    val totalGoodsListFromDB: List<GoodsBean>?
        /**
         * 获取S D 卡缓存中的所有商品数据
         *
         * @return 所有商品列表
         */
        get() = AppDatabase.getDatabase(MainApplication.getInstance()).goodsBeanDao()
            .goodsList

    /**
     * 主线程中：更新缓存数据中的商品数据列表
     *
     * @param newData 新数据列表
     */
    fun updateTotalGoodsCacheInMainThread(newData: List<GoodsBean>?) {
        // Off the main thread this does nothing, so neither cache is touched.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppStatics.sTotalGoodsCache.clear()
            if (newData.isValid()) {
                AppStatics.sTotalGoodsCache.addAll(newData!!)
            }
            // 删除无效商品sku(失效或者无效规格) 对于sku为规格sku中部分sku不可售的情况 也需要进行处理
            AppStatics.sTotalValidGoodsCache.clear()
            // The valid cache is rebuilt from the same input, so both caches always come from one
            // snapshot.
            val filterInvalidGoods = filterInvalidGoods(newData)
            if (filterInvalidGoods.isValid()) {
                AppStatics.sTotalValidGoodsCache.addAll(filterInvalidGoods)
            }
        }
    }

    fun filterInvalidGoods(goodsList: List<GoodsBean>?): List<GoodsBean> {
        if (goodsList.isNotValid()) {
            return mutableListOf()
        }
        val validGoodsList: MutableList<GoodsBean> = ArrayList()
        for (oriGoodsBean in goodsList!!) {
            var hasInvalidSku = false
            // Goods with a null or empty skuList never reach the result.
            if (oriGoodsBean.skuList.isValid()) {
                // Invalid SKUs are removed from this copy so the source list is not changed while
                // it is being iterated.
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
                // Goods with no invalid SKU are added as the same instance; goods whose SKUs are
                // all invalid are dropped.
                if (!hasInvalidSku) {
                    validGoodsList.add(oriGoodsBean)
                } else if (validSkuList.isValid()) {
                    // A clone carries the trimmed list, so the bean in the full cache keeps every
                    // SKU.
                    val validGoodsBean = oriGoodsBean.deepClone() as GoodsBean
                    validGoodsBean.skuList = (validSkuList)
                    validGoodsList.add(validGoodsBean)
                }
            }
        }
        return validGoodsList
    }

    val totalValidGoodsCacheInMainThread: List<GoodsBean>
        /**
         * 主线程中：获取缓存数据中的商品数据列表
         *
         * @return 所有商品列表
         */
        get() = if (Looper.myLooper() == Looper.getMainLooper()) {
            AppStatics.sTotalValidGoodsCache
        } else mutableListOf()

    val totalGoodsCacheInMainThread: List<GoodsBean>
        /**
         * 主线程中：获取缓存数据中的商品数据列表
         *
         * @return 所有商品列表
         */
        get() = if (Looper.myLooper() == Looper.getMainLooper()) {
            AppStatics.sTotalGoodsCache
        } else mutableListOf()

    /**
     * 获取主sku在sku列表中的位置
     *
     * @param goodsBean 商品
     * @return 主sku的位置
     */
    fun getMainSkuPosition(goodsBean: GoodsBean): Int {
        var mainSkuBean: GoodsSkuBean? = null
        if (goodsBean.skuList != null) {
            for (goodsSkuBean in goodsBean.skuList!!) {
                // The main SKU is the one whose skuId equals the item's itemId.
                if (goodsSkuBean.skuId == goodsBean.itemId) {
                    mainSkuBean = goodsSkuBean
                    break
                }
            }
        }
        // 0 is returned both when the main SKU is first and when none matches.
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
        var mainSkuBean: GoodsSkuBean? = null
        if (goodsBean.skuList != null) {
            for (goodsSkuBean in goodsBean.skuList!!) {
                if (goodsSkuBean.skuId == skuId) {
                    mainSkuBean = goodsSkuBean
                    break
                }
            }
        }
        // As above, 0 also means the skuId was not found.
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
        var total = "0"
        if (goodsList != null) {
            for (item in goodsList) {
                // The excluded line is skipped only when excludeDetailId is set; a null or blank
                // id excludes nothing.
                if (excludeDetailId.isValid() && item.detailId == excludeDetailId) {
                    continue
                }
                // A combo line counts through its chosen details, never through its own skuId.
                // With quantity 2 and a matching detail whose actualNum is 1.5, it adds 2 × 1.5 =
                // 3.
                if (item.manageType == ManageTypeEnum.Combo.value) {
                    if (item.itemComboGroupVOList == null) continue
                    for (comboGroupVO in item.itemComboGroupVOList!!) {
                        if (comboGroupVO.itemComboGroupDetailVOList == null) continue
                        for (detailVO in comboGroupVO.itemComboGroupDetailVOList!!) {
                            // Details with actualNum not above "0", which includes unselected
                            // ones, add nothing.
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
        // price, originPrice and sellPrice all start from the SKU price.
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
            // This reorders the detail lists on the source goodsBean itself, before they are
            // cloned.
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
                // actualNum, sellPrice and the other fields below are set on a clone, so the
                // source goods keep their values.
                val comboGroupVO = oriComboGroupVO.deepClone() as ItemComboGroupVO

                if (comboGroupVO.itemComboGroupDetailVOList != null) run {
                    for (detailVO in comboGroupVO.itemComboGroupDetailVOList!!) {
                        // 设置默认选择的商品
                        if (comboGroupVO.groupType == ComboGroupTypeEnum.FIX.value) {
                            // Every detail of a FIX group is preselected at its num; a null num
                            // gives "0", which the cart count ignores.
                            detailVO.actualNum =
                                if (detailVO.num == null) "0" else detailVO.num
                        } else if (comboGroupVO.groupType == ComboGroupTypeEnum.SELECT.value &&
                            ((detailVO.defaultVal != null && detailVO.defaultVal == 1) || (detailVO.must != null && detailVO.must == 1))
                        ) {
                            detailVO.actualNum =
                                if (detailVO.num == null) "0" else detailVO.num
                        }
                        // 给组合商品组添加售价和manageType
                        detailVO.sellPrice = detailVO.price
                        // Validity depends on the item being in the valid goods cache;
                        // measureUnitId may still be null if no valid SKU matches.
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
}
