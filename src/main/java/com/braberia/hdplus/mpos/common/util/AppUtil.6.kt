package com.braberia.hdplus.mpos.common.util

import android.text.TextUtils
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.GoodsSkuBean
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupDetailVO
import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.CouponTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.RoundMethodEnum
import com.braberia.hdplus.mpos.mobile.enums.RoundTargetEnum
import java.math.BigDecimal
import java.math.RoundingMode

object AppUtil {
    /**
     * 查找 商品
     */
    fun searchForGoodsBean(
        totalGoodsList: List<GoodsBean>,
        code: String?
    ): List<GoodsBean> {
        // An empty result is returned for a missing query or list. This also guarantees that code
        // is non-null for the code!! uses below.
        if (code.isNotValid() || totalGoodsList.isNotValid()) return arrayListOf()

        val tempList = arrayListOf<GoodsBean>()
        totalGoodsList.forEach { goodsBean ->
            // 判断助记码。
            if (goodsBean.keyword != null
                && goodsBean.keyword!!.contains(code!!, true)
            ) {
                // The first matching field wins, in this order: keyword, code, item name, then SKU
                // codes. matchRate is the query length over the matched text length; for example,
                // "ab" found in keyword "abcd" gives 0.5.
                goodsBean.matchRate = code.length * 1.0f / goodsBean.keyword!!.length
                tempList.add(goodsBean)
            } else if (goodsBean.code != null
                && goodsBean.code!!.contains(code!!, true)
            ) {// 判断编码
                goodsBean.matchRate = code.length * 1.0f / goodsBean.code!!.length
                tempList.add(goodsBean)
            } else if (goodsBean.itemName != null
                && goodsBean.itemName!!.contains(code!!, true)
            ) {// 判断名字
                goodsBean.matchRate = code.length * 1.0f / goodsBean.itemName!!.length
                tempList.add(goodsBean)
            } else {
                // 判断条码。
                var skuFindExactly = false
                if (goodsBean.skuList.isValid()) {
                    // Barcode and PLU matches are case-sensitive, unlike the keyword, code and
                    // name checks above.
                    for (skuBean: GoodsSkuBean in goodsBean.skuList ?: mutableListOf()) {
                        if (skuBean.barCode != null
                            && skuBean.barCode!!.contains(code!!)
                        ) {
                            goodsBean.matchRate = code.length * 1.0f / skuBean.barCode!!.length
                            tempList.add(goodsBean)
                            skuFindExactly = true
                            break
                        }

                        if (skuBean.pluCode != null
                            && skuBean.pluCode!!.contains(code!!)
                        ) {
                            goodsBean.matchRate = code.length * 1.0f / skuBean.pluCode!!.length
                            tempList.add(goodsBean)
                            skuFindExactly = true
                            break
                        }

                        skuBean.barCodeList?.let { barCodeList ->
                            for (barCode in barCodeList) {
                                if (!TextUtils.isEmpty(barCode) && barCode.contains(code!!)) {
                                    goodsBean.matchRate = code.length * 1.0f / barCode.length
                                    tempList.add(goodsBean)
                                    skuFindExactly = true
                                    break
                                }
                            }
                        }
                        // An inner barcode-list match only breaks its own loop. This outer break
                        // stops later SKUs from adding the same goods again.
                        if (skuFindExactly) break
                    }
                }
            }
        }

        // Sorting uses GoodsBean's natural ordering.
        tempList.sort()
        val filterList = arrayListOf<GoodsBean>()
        // Matched goods without a valid SKU list are dropped here, even when matched by keyword,
        // code or name.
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
        return AppStatics.sPosSettingsVO?.codelessItem == 1
    }

    /**
     * 计费查询
     * 返回null表示不调接口
     */
    fun getFundQueryType(): Int? {
        // -1 means no query call. Missing settings also give null.
        return if (AppStatics.sPosSettingsVO?.fundType == -1) null else AppStatics.sPosSettingsVO?.fundType
    }

    /**
     * 该 code权限是不是有的
     */
    fun isPosMenuValid(code: String?): Boolean {
        // This is false when login info or the menu list is absent.
        return AppStatics.sLoginInfoBean?.posMenuCodeList?.contains(code) == true
    }

    fun getFullMenuName(menuCode: String, menuName: String): String {
        var fullMenuName = ""
        // A menuCode shorter than 2 characters throws here. Unknown prefixes return an empty
        // string.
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


        val previousAmount = shoppingCartBean.payableAmount.toString()
        val payRound: String =
            roundMethod(previousAmount, AppStatics.sPosSettingsVO?.roundingMethod ?: 0)
        // The difference is signed. With 2.35, method 2 gives 2.4 and +0.05, while method 3 gives
        // 2.3 and -0.05.
        val payDifference = payRound.sub(previousAmount)

        // When rounding changes nothing, the existing roundAmount and roundMethod are left
        // untouched.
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
        // Any other non-numeric text makes BigDecimal throw. An unknown method returns the input
        // unchanged.
        if ("" == yuan) return "0.00";

        when (roundMethod) {
            // This gives one decimal place. For example, 2.35 becomes 2.4, and method 3 or 4 turns
            // 2.39 into 2.3 or 2.31 into 2.4. DOWN and UP act toward and away from zero.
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
            // This gives whole yuan; for example, 2.5 becomes 3, 2.9 with method 6 becomes 2, and
            // 2.1 with method 7 becomes 3.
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
        return AppStatics.sCompanySettingsVO?.checkMemberAmount == 1
    }

    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    // >>>>>>>>>>>>>>>>>>>> 第三方优惠输入 <<<<<<<<<<<<<<<<<<
    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    /**
     * 清空第三方优惠输入的数据
     */
    fun clearThirdCoupon(shoppingCartBean: ShoppingCartBean?) {
        // Third-party coupons are kept unless their id is in couponAmountMap. The map entries are
        // removed only afterwards, so filtering must come first or every coupon would survive. A
        // null map throws when such a coupon is present.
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
        // Cleared last, because the loop above reads its couponIdList.
        shoppingCartBean?.thirdCouponSelectList?.clear()
    }

    /**
     * 获取 开启的 储值卡 支付
     */
    fun getStoreCardPaymentBean(): PaymentBean? {
        // This returns the first card payment whose posSaleStatus is 1, or null.
        return AppStatics.paymentBeanList?.find {
            it.channelCode == PayModeEnum.CARD.value
                    && it.posSaleStatus == 1
        }
    }

    /**
     * This returns the status of the first entry with that channel, or 0 when none exists or the
     * list is null.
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
        // Cash rounding applies only before an order id exists. ROUND_TARGET_ALL is applied to the
        // whole cart by roundForShoppingCartBean instead.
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
        shoppingCartBean.goodsDetailInfoList?.forEach {
            // For combo goods, each detail deducts actualNum times the cart quantity. For example,
            // a detail of 2 with quantity 3 removes 6. No lower bound is applied to the stock.
            if (it.manageType == ManageTypeEnum.Combo.value) {
                it.itemComboGroupVOList?.forEach { groupVo: ItemComboGroupVO ->
                    groupVo.itemComboGroupDetailVOList?.forEach { gt: ItemComboGroupDetailVO ->
                        if (gt.actualNum.greaterThan("0")
                            && AppStatics.sSellInventoryMap.containsKey(gt.skuId.toString())
                        ) {
                            // This return@forEach leaves the innermost detail lambda, so only that
                            // detail is skipped.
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
                    // This return@forEach skips only the current cart item.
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

}
