package com.braberia.hdplus.mpos.common.util

import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq.TradeOrderDetailReq
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MeasureTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TradeDetailTagEnum

/**
 * Keeps the local cart in step with the order lines sent back by the server; the server list
 * decides which items exist and what their amounts are.
 */
object AppUtil {
    /**
     * 处理本地购物车列表
     * 处理方式：多余的删除，缺少的增加，存在的更新
     */
    fun handleGoodsDetailListForCal(
        tradeOrderBean: TradeOrderBean,
        originGoodsDetailList: MutableList<ShoppingCartItemBean>
    ): Int {
        // When the server sends no lines, the local cart is emptied and the total count is 0.
        if (tradeOrderBean.detailList.isNotValid()) {
            originGoodsDetailList.clear()
            return 0
        }
        //小于tmp，大于originGoodsDetailList
        val tmpDetailReqList = mutableListOf<TradeOrderDetailReq>()
        tradeOrderBean.detailList!!.let { detailReqs ->
            detailReqs.forEach { req ->
                var isFind = false
                // The labelled run lets return@breaking leave the forEach at the first match, so
                // only one local item is updated per server line.
                run breaking@{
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

        // Walks backwards so that removeAt does not shift the items still to be checked.
        for (i in originGoodsDetailList.size - 1 downTo 0) {
            val bean = originGoodsDetailList[i]
            // Removal checks detailId only, while the match above also needs the same skuId.
            val pre = tradeOrderBean.detailList?.firstOrNull { it.detailId == bean.detailId }
            if (pre == null) {//前端多余商品
                originGoodsDetailList.removeAt(i)
            }
        }

        //新增到本地
        if (tmpDetailReqList.isValid()) {
            // Starts at -1 so that new ids start at 0 when no local id can be read. Ids that are
            // null or not numeric are skipped. For example, ids "3", "7" and "x" give a maximum of
            // 7, so new lines get "8" and "9".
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
                                    // Stops the copy from taking over the parent's manual price.
                                    it.manualPrice = ""
                                    startDetailId++
                                    servers.add(it)
                                    isAdd = true
                                    return@breaking
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Marks the line as handled even when cloning fails, so it is not
                            // looked up again by sku below.
                            isAdd = true
                        }
                    }
                }
                // Only unmatched lines with isServer() == 1 are rebuilt from goods data. Other new
                // lines are not added.
                if (!isAdd && req.isServer() == 1) {
                    noPreServerList.add(req)
                }
            }

            // Each add(0) puts the item first, so the order is reversed. For example, servers [a,
            // b] end up as b, a at the top of the cart.
            if (servers.isValid()) {
                servers.forEach { server ->
                    originGoodsDetailList.add(0, server)
                }
            }

            noPreServerList.forEach { req ->
                getValidGoodsBeanBySkuId(req.skuId.toString())?.let { goodsBean ->
                    val skuId = req.skuId
                    // If the sku is not in the goods sku list, the line is not added.
                    goodsBean.skuList?.firstOrNull { it.skuId == skuId }?.let { sku ->
                        val shoppingCartItemBean = convertGoodsBean2ShoppingCartItemBean(goodsBean, sku)
                        shoppingCartItemBean.weightConfirm = 0
                        updateShoppingCartBeanByTradeOrderDetailReq(shoppingCartItemBean, req)
                        shoppingCartItemBean.detailId = startDetailId.toString()
                        startDetailId++
                        originGoodsDetailList.add(0, shoppingCartItemBean)
                    }
                }
            }
        }

        // Walks backwards and merges later duplicates into the item at i. Only indices above i are
        // removed, so i stays valid.
        for (i in originGoodsDetailList.size - 1 downTo 0) {//聚合相同促销商品
            val bean = originGoodsDetailList[i]
            // Only promotional lines are merged. Member-price, cater, combo and packaged items
            // stay separate.
            if (bean.tag > 0 && bean.tag != TradeDetailTagEnum.MEMBER_PRICE.value && bean.manageType != ManageTypeEnum.CATER.value
                && bean.manageType != ManageTypeEnum.Combo.value && !bean.itemPackageCode.isValid()
            ) {//折扣商品
                val removeList = mutableListOf<Int>()
                val start = i + 1
                for (j in start until originGoodsDetailList.size) {
                    val slave = originGoodsDetailList[j]
                    // Prices are compared as numbers, and activity lists must match in order.
                    // Weighted items are never merged.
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
                        // Makes sure the lists exist before merging, so a merged item has an empty
                        // collection rather than null.
                        if (bean.couponIdList == null) bean.couponIdList = ArrayList()
                        if (slave.couponIdList.isValid()) bean.couponIdList?.addAll(slave.couponIdList!!)
                        if (bean.couponAmountMap == null) bean.couponAmountMap = HashMap()
                        if (slave.couponAmountMap.isValid()) bean.couponAmountMap?.putAll(
                            slave.couponAmountMap!!
                        )
                        // Inserting at the front keeps the indices in descending order, so each
                        // removeAt leaves the smaller indices still to be removed unchanged.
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
        // A weighted item counts as 1 whatever its weight. Other items add their quantity as an
        // integer.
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
        shoppingCartItemBean.apply {
            actualAmount = tradeOrderDetailReq.actualAmount.formatNum()
            sellPrice = tradeOrderDetailReq.sellPrice.formatNum()
            manualAmount = tradeOrderDetailReq.manualAmount.formatNum()
            price = tradeOrderDetailReq.price.formatNum()
            discountAmount = tradeOrderDetailReq.discountAmount.formatNum()
            roundAmount = tradeOrderDetailReq.roundAmount.formatNum()
            // A null activity list becomes an empty list, which isStringListSame treats the same
            // as null.
            if (tradeOrderDetailReq.activityIdList != null) activityIdList = tradeOrderDetailReq.activityIdList else activityIdList = mutableListOf()
            ruleAdjustPrice = tradeOrderDetailReq.ruleAdjustPrice
            priceRuleDTO = tradeOrderDetailReq.priceRuleDTO
            priceRuleId = tradeOrderDetailReq.priceRuleId
            memberRightId = tradeOrderDetailReq.memberRightId
            memberRightRuleId = tradeOrderDetailReq.memberRightRuleId
            displayPrice = tradeOrderDetailReq.displayPrice
            // For weighted items the quantity field holds the weight.
            if (tradeOrderDetailReq.measureType == MeasureTypeEnum.WEIGHT.value){
                quantity = tradeOrderDetailReq.weight.formatNum()
            }else {
                quantity = tradeOrderDetailReq.quantity.formatNum()
            }
            setServer(tradeOrderDetailReq.isServer())
            tag = tradeOrderDetailReq.tag
            // Copies are made so that merging coupons later does not change the request's own
            // collections.
            couponIdList = tradeOrderDetailReq.couponIdList?.toMutableList()
            couponAmountMap = tradeOrderDetailReq.couponAmountMap?.toMutableMap()
            itemAmount = tradeOrderDetailReq.itemAmount
            //价格
            tradeOrderDetailReq.tradeTasteDetailVOList?.let { tasteList ->
                tasteList.forEach { tradeTasteDetailVO ->
                    itemTasteVOList?.forEach { itemTasteVO ->
                        itemTasteVO.itemTasteRelationVOList?.let { itemTasteRelationVOList ->
                            for (tasteRelationVO in itemTasteRelationVOList) {
                                // A null tasteDetailId never matches. The break stops at the first
                                // relation that matches.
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

                                        // This only ends the current lambda and goes on to the
                                        // next group detail; it does not stop the loop.
                                        return@forEach
                                    }

                                }
                            }

                            // Goes on to the next combo group in the same way.
                            return@forEach
                        }
                    }

                }
            }
        }
    }

    /**
     * A null list and an empty list count as the same. Otherwise the lists must match element by
     * element in order, so ["a","b"] and ["b","a"] are different.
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

}
