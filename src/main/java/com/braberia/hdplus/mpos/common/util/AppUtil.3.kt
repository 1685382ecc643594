package com.braberia.hdplus.mpos.common.util

import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.GoodsSkuBean
import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupDetailVO
import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupVO
import com.braberia.hdplus.mpos.mobile.bean.res.ItemTasteRelationVO
import com.braberia.hdplus.mpos.mobile.bean.res.ItemTasteVO
import com.braberia.hdplus.mpos.mobile.enums.TasteTypeEnum
import java.io.IOException
import java.math.RoundingMode
import kotlin.math.pow

object AppUtil {

    @Throws(IOException::class, ClassNotFoundException::class)
    fun initItemTasteVOList(
        oriItemTasteVOList: MutableList<ItemTasteVO>?,
        quantity: String
    ): ArrayList<ItemTasteVO> {
        // A null list gives a new empty list.
        if (null == oriItemTasteVOList) return arrayListOf()
        //从小到大排序
        if (oriItemTasteVOList.size > 1) oriItemTasteVOList.sortBy { it.sort }

        oriItemTasteVOList.forEach {
            // Runs before cloning so every clone sees its relations ordered by sort. The originals
            // also get the sorted list.
            it.itemTasteRelationVOList =
                it.itemTasteRelationVOList?.sortedBy { itemTasteRelationVO -> itemTasteRelationVO.sort }
        }

        val cloneItemTasteVOList: ArrayList<ItemTasteVO> = arrayListOf()
        oriItemTasteVOList.forEach {
            // Defaults below are written only to the value returned by deepClone.
            val clone = it.deepClone()
            if (clone.mustChoose == 1) {
                var hasDefault = false
                clone.itemTasteRelationVOList?.forEach { itemTasteRelationVO ->
                    if (itemTasteRelationVO.isDefault() == 1) {
                        hasDefault = true
                        if (clone.tasteType == TasteTypeEnum.MEMO.value
                            || clone.tasteType == TasteTypeEnum.TASTE.value
                        ) {
                            itemTasteRelationVO.isSelect = true
                        } else if (clone.tasteType == TasteTypeEnum.FEED.value) {
                            // A feed default takes the whole item quantity as its feeding count.
                            itemTasteRelationVO.feedingNum = quantity
                        }
                    }
                }

                // For a required taste with no default, the first relation in sort order gets the
                // default instead.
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
                    if (itemTasteRelationVO.isDefault() == 1) {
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


    fun getValidGoodsBeanBySkuId(skuId: String): GoodsBean? {
        val totalGoodsList = getTotalValidGoodsCacheInMainThread()
        return getGoodsBeanBySkuId(totalGoodsList, skuId)
    }

    fun getValidSkuBeanBySkuId(skuId: String): GoodsSkuBean? {
        val totalGoodsList = getTotalValidGoodsCacheInMainThread()
        return getSkuBeanBySkuId(totalGoodsList, skuId)
    }

    fun getSkuBeanBySkuId(totalGoodsList: List<GoodsBean>, skuId: String): GoodsSkuBean? {
        for (goodsBean in totalGoodsList) {
            if (goodsBean.skuList.isValid()) {
                // Loops over a copy of skuList, so changes to the bean's list don't affect this
                // walk.
                for (goodsSkuBean in ArrayList(goodsBean.skuList!!)) {
                    // The first match in list order wins. Entries whose skuId fails isValid are
                    // skipped.
                    if (goodsSkuBean.skuId.isValid() && goodsSkuBean.skuId == skuId) {
                        return goodsSkuBean
                    }
                }
            }
        }
        return null
    }


    fun getSkuBeanBySkuId(skuId: String): GoodsSkuBean? {
        val totalGoodsList = getTotalGoodsCacheInMainThread()
        return getSkuBeanBySkuId(totalGoodsList, skuId)
    }

    fun getGoodsBeanBySkuId(skuId: String): GoodsBean? {
        val totalGoodsList = getTotalGoodsCacheInMainThread()
        return getGoodsBeanBySkuId(totalGoodsList, skuId)
    }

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

    fun getCateringAmount(itemTasteVOList: List<ItemTasteVO>?, quantity: String): String {
        var amount = "0"
        itemTasteVOList?.forEach {
            it.itemTasteRelationVOList?.forEach { itemTasteRelationVO ->
                val finalPrice =
                    if (itemTasteRelationVO.sellPrice.isValid()) itemTasteRelationVO.sellPrice else itemTasteRelationVO.price

                // A selected TASTE costs quantity × price, e.g. 2 × 3.5 = 7. FEED costs feedingNum
                // × price, whatever the quantity, e.g. 3 × 1.2 = 3.6. MEMO relations never add
                // cost.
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
        // Truncates toward zero, so 1.239 becomes 1.23.
        return amount.keepDigit(2, RoundingMode.DOWN)
    }

    fun getComboOriAmount(
        itemComboGroupVOList: List<ItemComboGroupVO>?,
        quantity: String
    ): String {
        var amount = "0"
        itemComboGroupVOList?.forEach {
            it.itemComboGroupDetailVOList?.forEach { itemComboGroupDetailVO ->
                if (itemComboGroupDetailVO.actualNum.greaterThan("0")) {
                    // Each detail with actualNum above zero adds price × actualNum × quantity,
                    // e.g. 5 × 2 × 3 = 30.
                    amount = amount.add(
                        itemComboGroupDetailVO.price.mul(itemComboGroupDetailVO.actualNum)
                            .mul(quantity)
                    )

                    // The detail's taste cost is worked out per actualNum, then multiplied by
                    // quantity and added to the running total.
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
        return amount.keepDigit(2)
    }


    // 10 raised to the configured barcode shift
    fun getBarCodeShiftTransforVal(): Int {
        val barCodeShift = SPUtil.getInt("SD_BARCODE_SHIFT", 0)
        // A shift of 0 gives 1 and 2 gives 100. A negative shift gives 0 after toInt, and results
        // past Int range are clamped to Int.MAX_VALUE.
        val transforVal =
            10f.toDouble().pow(barCodeShift.toDouble()).toFloat().toInt()
        return transforVal
    }


}
