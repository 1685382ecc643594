package com.braberia.hdplus.mpos.common.receiptBitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.QRUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.mobile.bean.TemplateContentBean
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.ReceiptTemplateEnum
import com.braberia.hdplus.mpos.mobile.enums.SaleTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TasteTypeEnum

/**
 * Builds a sale receipt bitmap by stacking one view per template entry inside sale_receipt_layout,
 * using the helpers from BaseReceiptMaker.
 */
class SaleReceiptMaker : BaseReceiptMaker {

    /**
     * 创建历史销售小票图片
     */
    fun createHistorySaleBitmap(info: BillsInfo?): Bitmap? {
        if (info == null) {
            return null
        }
        // Default receipt width of 58. A "config" entry replaces it only when its width is
        // positive, and a later config entry overwrites an earlier one.
        var rootWidth = 58
        // gapHeight stays 0 unless a "config" entry exists. A config entry sets it to its own
        // gapHeight minus 8, so 20 gives 12 and 5 gives -3.
        var gapHeight = 0
        // A stored id above zero selects that template. Zero or a negative id falls back to the
        // built-in sale template.
        val templateId = SPUtil.getLong("SD_SALE_RECEIPT_TEMPLATE")
        val template: DecorationTemplateResponse.DecorationTemplateBean? = if (templateId > 0) {
            AppUtil.getTemplateById(templateId)
        } else {
            AppUtil.getBuiltInTemplateByPageType(ReceiptTemplateEnum.SALE.value)
        }
        if (template == null) {
            AppUtil.showToast("请选择小票模板")
            return null
        }

        // A null detail list is treated as empty, so both cases lead to the same toast and null
        // result.
        val detailList = template.detailList ?: emptyList()
        if (detailList.isNotValid()) {
            AppUtil.showToast("小票模板异常，请选择其他小票模板")
            return null
        }
        // Only the first detail entry's content is parsed, and its items set the order of every
        // row below.
        val beanList: List<TemplateContentBean> = GsonUtil.toList(
            detailList[0].content,
            TemplateContentBean::class.java
        )
        val view =
            LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.sale_receipt_layout, null)
        val rootLayout = view.findViewById<LinearLayout>(R.id.sale_receipt_root)
        // The inflated layout's existing children are cleared, so only rows added below appear in
        // the bitmap.
        rootLayout.removeAllViews()

        //重打印标志
        var itemView = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.sd_receipt_text_layout, null)
        var itemTv = itemView.findViewById<TextView>(R.id.sd_receipt_text_tv)
        itemTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28f)
        itemTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        itemTv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        itemTv.setText("重打印")
        rootLayout.addView(itemView)

        // Entries are handled in list order. A type that matches no branch adds nothing.
        beanList.forEach { bean ->
            when (bean.type) {
                "config" -> {
                    if (bean.width > 0) {
                        rootWidth = bean.width.toInt()
                    }
                    gapHeight = bean.gapHeight - 8
                }
                "BarCode" -> {
                    itemView = LayoutInflater.from(MainApplication.getInstance())
                        .inflate(R.layout.barcode_image_item, null)
                    itemTv = itemView.findViewById(R.id.common_tv) as TextView
                    val itemImg = itemView.findViewById(R.id.common_img) as ImageView
                    itemTv.text = info.flowCode
                    // Measuring with UNSPECIFIED gives the image's natural width before it has a
                    // parent. The barcode bitmap is generated at that width and 80 px high.
                    itemImg.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val qrUtil = QRUtil(itemImg.measuredWidth, 80)
                    // addView sits inside the try, so if barcode generation throws, the row is
                    // left out and the rest of the receipt is still built.
                    try {
                        itemImg.setImageBitmap(qrUtil.barCode(info.flowCode))
                        rootLayout.addView(itemView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "fieldRow" -> {
                    itemView =
                        LayoutInflater.from(MainApplication.getInstance())
                            .inflate(R.layout.sd_receipt_field_row_layout, null)
                    val rowLayout = itemView.findViewById<LinearLayout>(R.id.sd_field_row_root)
                    rowLayout.removeAllViews()

                    // A null columns list still adds an empty row view.
                    bean.columns?.forEach { column ->
                        val field = column.field
                        var fieldValue = getHistorySaleField(info, field)
                        // The member card number is masked unless the template sets
                        // showWholeCardNo.
                        if ("#{会员卡号}" == field && !bean.showWholeCardNo) {
                            fieldValue = AppUtil.blurFundNo(fieldValue)
                        }
                        // Empty values and the two balance fields are never printed in a field
                        // row, even when the template lists them. The remaining columns then share
                        // the row by weight.
                        if (fieldValue.isNotEmpty() && "#{会员余额}" != field && "#{会员消费前余额}" != field) {
                            val childView =
                                LayoutInflater.from(MainApplication.getInstance())
                                    .inflate(R.layout.sd_field_row_item_layout, null)
                            val textView = childView.findViewById<TextView>(R.id.sd_field_tv)
                            configText(textView, bean, column)
                            // Each cell prints as "title:value", with the value passed through
                            // breakWord first.
                            val str = String.format("%s:%s", column.title, StringUtils.breakWord(fieldValue))
                            textView.text = str

                            // Zero width with a weight splits the row by widthPercent. Weights of
                            // 0.6 and 0.4 give 60% and 40% of the row.
                            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.weight = column.widthPercent
                            textView.layoutParams = layoutParams
                            rowLayout.addView(childView)
                        }
                    }
                    rootLayout.addView(itemView)
                }
                "itemRow" -> {
                    itemView =
                        LayoutInflater.from(MainApplication.getInstance())
                            .inflate(R.layout.receipt_item_row_layout, null)
                    val goodsNameTv = itemView.findViewById<TextView>(R.id.sd_item_row_goods_name_tv)
                    val goodsNumTv = itemView.findViewById<TextView>(R.id.sd_item_row_goods_num_tv)
                    val goodsUnitPriceTv = itemView.findViewById<TextView>(R.id.sd_item_row_goods_unit_price_tv)
                    val goodsAmountTv = itemView.findViewById<TextView>(R.id.sd_item_row_goods_amount_tv)
                    // This row type reads columns 0 to 3 as name/code, quantity, unit price and
                    // amount. A list shorter than four throws from get(). A null list leaves
                    // titles empty and weights at 1.
                    configText(goodsNameTv, bean, bean.columns?.get(0))
                    configText(goodsNumTv, bean, bean.columns?.get(1))
                    configText(goodsUnitPriceTv, bean, bean.columns?.get(2))
                    configText(goodsAmountTv, bean, bean.columns?.get(3))
                    goodsNameTv.text = bean.columns?.get(0)?.title
                    var layoutParams = goodsNameTv.layoutParams as LinearLayout.LayoutParams
                    // The weight falls back to 1 when the column list is null, giving equal
                    // shares.
                    layoutParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                    goodsNameTv.layoutParams = layoutParams

                    goodsNumTv.text = bean.columns?.get(1)?.title
                    layoutParams = goodsNumTv.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                    goodsNumTv.layoutParams = layoutParams

                    goodsUnitPriceTv.text = bean.columns?.get(2)?.title
                    layoutParams = goodsUnitPriceTv.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                    goodsUnitPriceTv.layoutParams = layoutParams

                    goodsAmountTv.text = bean.columns?.get(3)?.title
                    layoutParams = goodsAmountTv.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = bean.columns?.get(3)?.widthPercent ?: 1f
                    goodsAmountTv.layoutParams = layoutParams

                    val rowLayout = itemView.findViewById<LinearLayout>(R.id.sd_item_row_goods_root)
                    rowLayout.removeAllViews()
                    info.shoppingCartItemList?.forEach { goods ->
                        val goodsView =
                            LayoutInflater.from(MainApplication.getInstance())
                                .inflate(R.layout.receipt_item_row_goods_layout, null)

                        val goodsNameTv = goodsView.findViewById<TextView>(R.id.item_goods_name_tv)
                        configText(goodsNameTv, bean, bean.columns?.get(0))
                        goodsNameTv.text = goods.skuName

                        val goodsCodeTv = goodsView.findViewById<TextView>(R.id.item_goods_code_tv)
                        val goodsNumTv = goodsView.findViewById<TextView>(R.id.item_goods_num_tv)
                        val goodsUnitPriceTv = goodsView.findViewById<TextView>(R.id.item_goods_unit_price_tv)
                        val goodsAmountTv = goodsView.findViewById<TextView>(R.id.item_goods_amount_tv)
                        configText(goodsCodeTv, bean, bean.columns?.get(0))
                        configText(goodsNumTv, bean, bean.columns?.get(1))
                        configText(goodsUnitPriceTv, bean, bean.columns?.get(2))
                        configText(goodsAmountTv, bean, bean.columns?.get(3))

                        // The code column shows barCode for STANDARD sale type and pluCode for
                        // every other sale type.
                        if (goods.saleType == SaleTypeEnum.STANDARD.value) {
                            goodsCodeTv.text = goods.barCode
                        } else {
                            goodsCodeTv.text = goods.pluCode
                        }
                        var fieldParams = goodsCodeTv.layoutParams as LinearLayout.LayoutParams
                        fieldParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                        goodsCodeTv.layoutParams = fieldParams

                        goodsNumTv.text = goods.quantity
                        fieldParams = goodsNumTv.layoutParams as LinearLayout.LayoutParams
                        fieldParams.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                        goodsNumTv.layoutParams = fieldParams

                        // Unit price and amount are kept to 2 digits. Quantity is printed as
                        // given.
                        goodsUnitPriceTv.text = keepDigit(goods.sellPrice, 2)
                        fieldParams = goodsUnitPriceTv.layoutParams as LinearLayout.LayoutParams
                        fieldParams.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                        goodsUnitPriceTv.layoutParams = fieldParams

                        goodsAmountTv.text = keepDigit(goods.actualAmount, 2)
                        fieldParams = goodsAmountTv.layoutParams as LinearLayout.LayoutParams
                        fieldParams.weight = bean.columns?.get(3)?.widthPercent ?: 1f
                        goodsAmountTv.layoutParams = fieldParams
                        rowLayout.addView(goodsView)
                    }
                    rootLayout.addView(itemView)
                }
                "itemRowWithInfo" -> {
                    itemView =
                        LayoutInflater.from(MainApplication.getInstance())
                            .inflate(R.layout.receipt_item_row_with_info_layout, null)

                    val goodsNameTv = itemView.findViewById<TextView>(R.id.sd_item_row_goods_name_tv)
                    val goodsNumTv = itemView.findViewById<TextView>(R.id.sd_item_row_goods_num_tv)
                    val goodsUnitPriceTv = itemView.findViewById<TextView>(R.id.sd_item_row_goods_unit_price_tv)
                    val goodsAmountTv = itemView.findViewById<TextView>(R.id.sd_item_row_goods_amount_tv)
                    // This row type uses itemColumns[0] for the name. columns[0], [1] and [2] map
                    // to price, quantity and amount, so at least three columns are needed, or
                    // get() throws.
                    configText(goodsNameTv, bean, bean.itemColumns?.get(0))
                    configText(goodsUnitPriceTv, bean, bean.columns?.get(0))
                    configText(goodsNumTv, bean, bean.columns?.get(1))
                    configText(goodsAmountTv, bean, bean.columns?.get(2))

                    //字段标题
                    goodsNameTv.text = bean.itemColumns?.get(0)?.title

                    // The header text is fixed by the flags rather than taken from column titles,
                    // so it names the slash-joined parts printed in each row below.
                    if (bean.withOriPrice) {
                        goodsUnitPriceTv.text = "原价/单价"
                    } else {
                        goodsUnitPriceTv.text = "单价"
                    }
                    var layoutParams = goodsUnitPriceTv.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                    goodsUnitPriceTv.layoutParams = layoutParams

                    goodsNumTv.text = bean.columns?.get(1)?.title
                    layoutParams = goodsNumTv.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                    goodsNumTv.layoutParams = layoutParams

                    if (bean.withOriAmount) {
                        if (bean.withDiscount) {
                            goodsAmountTv.text = "原金额/合计/优惠"
                        } else {
                            goodsAmountTv.text = "原金额/合计"
                        }
                    } else {
                        if (bean.withDiscount) {
                            goodsAmountTv.text = "合计/优惠"
                        } else {
                            goodsAmountTv.text = "合计"
                        }
                    }

                    layoutParams = goodsAmountTv.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                    goodsAmountTv.layoutParams = layoutParams

                    val rowLayout = itemView.findViewById<LinearLayout>(R.id.sd_item_row_goods_root)
                    rowLayout.removeAllViews()

                    info.shoppingCartItemList?.forEachIndexed { index, goods ->
                        val goodsView =
                            LayoutInflater.from(MainApplication.getInstance())
                                .inflate(R.layout.receipt_item_row_goods_with_info_layout, null)

                        val goodsNameTv = goodsView.findViewById<TextView>(R.id.item_goods_name_tv)
                        configText(goodsNameTv, bean, bean.itemColumns?.get(0))
                        // CATER goods show itemName, optionally followed by the spec as
                        // "Name（Spec）". All other goods show skuName.
                        if (goods?.manageType == ManageTypeEnum.CATER.value) {
                            if (bean.itemAndSpecInOneLine) {
                                goodsNameTv.text = StringBuilder(goods?.itemName ?: "").append("（").append(goods?.skuName).append("）")
                            } else {
                                goodsNameTv.text = goods?.itemName
                            }
                        } else {
                            goodsNameTv.text = goods?.skuName
                        }

                        // The unit is appended in full-width parentheses. When unitName is null,
                        // the text is set back unchanged.
                        if (bean.withUnit) {
                            val sb = StringBuilder(goodsNameTv.text.toString())
                            if (goods?.unitName != null) {
                                goodsNameTv.text = sb.append("（").append(goods.unitName).append("）")
                            } else {
                                goodsNameTv.text = sb
                            }
                        }

                        val goodsUnitPriceTv = goodsView.findViewById<TextView>(R.id.item_goods_unit_price_tv)
                        val goodsNumTv = goodsView.findViewById<TextView>(R.id.item_goods_num_tv)
                        val goodsAmountTv = goodsView.findViewById<TextView>(R.id.item_goods_amount_tv)
                        val packageInfoTv = goodsView.findViewById<TextView>(R.id.package_info_tv)
                        val goodsCateringLayout = goodsView.findViewById<LinearLayout>(R.id.catering_ll)
                        val comboLayout = goodsView.findViewById<LinearLayout>(R.id.combo_ll)
                        val splitLine = goodsView.findViewById<View>(R.id.goods_split_line)

                        configText(goodsUnitPriceTv, bean, bean.columns?.get(0))
                        configText(goodsNumTv, bean, bean.columns?.get(1))
                        configText(goodsAmountTv, bean, bean.columns?.get(2))

                        // Catering lines use the amount cell's text size minus 2 px (textSize is
                        // in pixels), so 24 px gives 22 px. This is read after configText so it
                        // follows the template's font.
                        var cateringSize = goodsAmountTv.textSize - 2

                        if (bean.withOriPrice) {
                            // When hideOriPriceWhenEqual is set and both prices match, only the
                            // selling price is shown. Otherwise it prints as "12.00/10.00",
                            // meaning original/selling.
                            if (bean.hideOriPriceWhenEqual && numEquals(goods?.price, goods?.sellPrice)) {
                                goodsUnitPriceTv.text = keepDigit(goods?.sellPrice, 2)
                            } else {
                                goodsUnitPriceTv.text = StringBuilder(keepDigit(goods?.price, 2)).append("/")
                                    .append(keepDigit(goods?.sellPrice, 2))
                            }
                        } else {
                            // Without the original-price option, sellPrice is printed as given and
                            // is not rounded to 2 digits.
                            goodsUnitPriceTv.text = goods?.sellPrice
                        }
                        var layoutParams = goodsUnitPriceTv.layoutParams as LinearLayout.LayoutParams
                        layoutParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                        goodsUnitPriceTv.layoutParams = layoutParams

                        goodsNumTv.text = goods?.quantity
                        layoutParams = goodsNumTv.layoutParams as LinearLayout.LayoutParams
                        layoutParams.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                        goodsNumTv.layoutParams = layoutParams

                        //金额
                        val amountStr = StringBuilder()
                        // The amount cell is built as [itemAmount/]actualAmount[/discount]. With
                        // itemAmount 20 and actualAmount 18 and all flags on, it reads
                        // "20.00/18.00/2.00". When the two are equal and both hide flags are set,
                        // it reads just "18.00".
                        if (bean.withOriAmount) {
                            if ((!bean.hideOriAmountWhenEqual) ||
                                (!numEquals(goods?.itemAmount, goods?.actualAmount))
                            ) {
                                amountStr.append(keepDigit(goods?.itemAmount, 2))
                            }
                        }
                        // The slash is added only when the original amount was written, so the
                        // cell never starts with "/".
                        if (amountStr.isValid()) {
                            amountStr.append("/")
                        }
                        amountStr.append(keepDigit(goods?.actualAmount, 2))
                        if (bean.withDiscount) {
                            if ((!bean.hideDiscountWhenEqual) ||
                                (!numEquals(goods?.itemAmount, goods?.actualAmount))
                            ) {
                                // The discount is itemAmount minus actualAmount, kept to 2 digits.
                                // For example, 20 - 18.5 gives "1.50".
                                amountStr.append("/").append(keepDigit(sub(goods?.itemAmount, goods?.actualAmount), 2))
                            }
                        }

                        goodsAmountTv.text = amountStr.toString()
                        layoutParams = goodsAmountTv.layoutParams as LinearLayout.LayoutParams
                        layoutParams.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                        goodsAmountTv.layoutParams = layoutParams

                        //包装盒
                        if (bean.withPack) {
                            // Pack weight is summed as a decimal string, adding num × weight for
                            // each relation with num above zero. Relations of 2 × 0.05 and 1 × 0.1
                            // give 0.2, which is multiplied by 1000 to 200 before the "g)" suffix.
                            var weight = "0"
                            val packInfo = StringBuilder()
                            packInfo.append("(包装盒 ")
                            if (goods?.packBoxList.isValid()) {
                                goods?.packBoxList?.forEach { packBox ->
                                    if (packBox.relationVOList.isValid()) {
                                        packBox.relationVOList?.forEach { relationVO ->
                                            if (relationVO.num > 0) {
                                                weight = add(
                                                    weight,
                                                    mul(relationVO.num.toString(), relationVO.weight)
                                                )
                                                packInfo.append(" ").append(relationVO.alias).append("x")
                                                    .append(relationVO.num)
                                            }
                                        }
                                    }
                                }
                            }
                            //总重量为0，不显示包装盒
                            if (lessThanOrEqual(weight, "0")) {
                                packageInfoTv.visibility = View.GONE
                            } else {
                                packageInfoTv.visibility = View.VISIBLE
                                packInfo.append(" ").append(formatNum(mul(weight, "1000"))).append("g)")
                                packageInfoTv.text = packInfo
                            }
                        } else {
                            packageInfoTv.visibility = View.GONE
                        }

                        //餐饮标签
                        goodsCateringLayout.removeAllViews()
                        // Catering tag lines are added only for CATER items. The spec gets its own
                        // line only when it was not already put in parentheses after the name.
                        if (goods?.manageType == ManageTypeEnum.CATER.value) {
                            if (bean.withSpec && !bean.itemAndSpecInOneLine) {
                                val cateringView = getCateringView("--规格：", goods.skuName, cateringSize)
                                goodsCateringLayout.addView(cateringView)
                            }
                            // One-line mode joins taste and feed with "/", so "A" and "B" print as
                            // "A/B". If only one of them exists, it prints without a slash. If
                            // both are empty, no line is added.
                            if (bean.tasteAndMaterialInOneLine) {
                                val tasteSb = StringBuilder()
                                if (bean.withTaste) {
                                    // The item-level list is preferred and takes the line
                                    // quantity. The trade-level list is used only when the
                                    // item-level string is empty, so the two are never printed
                                    // together.
                                    var itemTaste = AppUtil.getCateringString(
                                        goods.itemTasteVOList,
                                        goods.quantity,
                                        TasteTypeEnum.TASTE.value
                                    )
                                    var tradeTaste = AppUtil.getCateringString(
                                        goods.tradeTasteDetailVOList,
                                        TasteTypeEnum.TASTE.value
                                    )
                                    if (!TextUtils.isEmpty(itemTaste)) {
                                        tasteSb.append(itemTaste)
                                    } else if (!TextUtils.isEmpty(tradeTaste)) {
                                        tasteSb.append(tradeTaste)
                                    }
                                }
                                val feedSb = StringBuilder()
                                if (bean.withTaste) {
                                    var itemTaste = AppUtil.getCateringString(
                                        goods.itemTasteVOList,
                                        goods.quantity,
                                        TasteTypeEnum.FEED.value
                                    )
                                    var tradeTaste = AppUtil.getCateringString(
                                        goods.tradeTasteDetailVOList,
                                        TasteTypeEnum.FEED.value
                                    )
                                    if (!TextUtils.isEmpty(itemTaste)) {
                                        feedSb.append(itemTaste)
                                    } else if (!TextUtils.isEmpty(tradeTaste)) {
                                        feedSb.append(tradeTaste)
                                    }
                                }
                                val displayTasteSb = StringBuilder()
                                if (!TextUtils.isEmpty(tasteSb)) {
                                    displayTasteSb.append(tasteSb)
                                }
                                if (!TextUtils.isEmpty(feedSb)) {
                                    if (!TextUtils.isEmpty(tasteSb)) {
                                        displayTasteSb.append("/").append(feedSb)
                                    } else {
                                        displayTasteSb.append(feedSb)
                                    }
                                }
                                if (!TextUtils.isEmpty(displayTasteSb.toString())) {
                                    val cateringView = getCateringView("", displayTasteSb.toString(), cateringSize)
                                    goodsCateringLayout.addView(cateringView)
                                }
                            } else {
                                if (bean.withTaste) {
                                    val sb = StringBuilder()//口味
                                    if (bean.withTaste) {
                                        var itemTaste = AppUtil.getCateringString(
                                            goods.itemTasteVOList,
                                            goods.quantity,
                                            TasteTypeEnum.TASTE.value
                                        )
                                        var tradeTaste = AppUtil.getCateringString(
                                            goods.tradeTasteDetailVOList,
                                            TasteTypeEnum.TASTE.value
                                        )
                                        if (!TextUtils.isEmpty(itemTaste)) {
                                            sb.append(itemTaste)
                                        } else if (!TextUtils.isEmpty(tradeTaste)) {
                                            sb.append(tradeTaste)
                                        }
                                    }
                                    if (!TextUtils.isEmpty(sb.toString())) {
                                        val cateringView = getCateringView("--口味：", sb.toString(), cateringSize)
                                        goodsCateringLayout.addView(cateringView)
                                    }
                                }
                                if (bean.withTaste) {
                                    val sb = StringBuilder()//加料
                                    if (bean.withTaste) {
                                        var itemTaste = AppUtil.getCateringString(
                                            goods.itemTasteVOList,
                                            goods.quantity,
                                            TasteTypeEnum.FEED.value
                                        )
                                        var tradeTaste = AppUtil.getCateringString(
                                            goods.tradeTasteDetailVOList,
                                            TasteTypeEnum.FEED.value
                                        )
                                        if (!TextUtils.isEmpty(itemTaste)) {
                                            sb.append(itemTaste)
                                        } else if (!TextUtils.isEmpty(tradeTaste)) {
                                            sb.append(tradeTaste)
                                        }
                                    }
                                    if (!TextUtils.isEmpty(sb.toString())) {
                                        val cateringView = getCateringView("--加料：", sb.toString(), cateringSize)
                                        goodsCateringLayout.addView(cateringView)
                                    }
                                }
                            }
                        }
                        // The memo line is not limited to CATER items, so any goods type can print
                        // one.
                        if (bean.withMemo) {
                            val sb = StringBuilder()//备注
                            if (bean.withTaste) {
                                var itemTaste = AppUtil.getCateringString(
                                    goods?.itemTasteVOList,
                                    goods?.quantity,
                                    TasteTypeEnum.MEMO.value
                                )
                                var tradeTaste = AppUtil.getCateringString(
                                    goods?.tradeTasteDetailVOList,
                                    TasteTypeEnum.MEMO.value
                                )
                                if (!TextUtils.isEmpty(itemTaste)) {
                                    sb.append(itemTaste)
                                } else if (!TextUtils.isEmpty(tradeTaste)) {
                                    sb.append(tradeTaste)
                                }
                            }
                            if (!TextUtils.isEmpty(sb.toString())) {
                                val cateringView = getCateringView("--备注：", sb.toString(), cateringSize)
                                goodsCateringLayout.addView(cateringView)
                            }
                        }

                        //组合商品(套餐)
                        val tradeComboDetailVOList = if (goods?.itemComboGroupVOList.isValid()) {
                            AppUtil.convertItemComboGroupVOList2TradeComboDetailVOList(goods?.itemComboGroupVOList, goods?.quantity)
                        } else if (goods?.tradeComboDetailVOList.isValid()) {
                            goods?.tradeComboDetailVOList
                        } else {
                            null
                        }
                        if (tradeComboDetailVOList.isValid()) {
                            comboLayout.visibility = View.VISIBLE
                            comboLayout.removeAllViews()
                            tradeComboDetailVOList?.forEach { tradeComboDetailVO ->
                                val goodsComboView =
                                    LayoutInflater.from(MainApplication.getInstance())
                                        .inflate(R.layout.receipt_combo_goods_detail_layout, null)
                                val goodsComboNameTv = goodsComboView.findViewById<TextView>(R.id.combo_goods_name_tv)
                                val goodsComboNumTv = goodsComboView.findViewById<TextView>(R.id.combo_goods_num_tv)
                                val goodsComboAmountTv = goodsComboView.findViewById<TextView>(R.id.combo_goods_amount_tv)
                                val goodsComboCateringLayout = goodsComboView.findViewById<LinearLayout>(R.id.combo_catering_ll)

                                configText(goodsComboNameTv, bean, bean.columns?.get(0))
                                configText(goodsComboNumTv, bean, bean.columns?.get(1))
                                configText(goodsComboAmountTv, bean, bean.columns?.get(2))

                                var fieldParams =
                                    goodsComboNameTv.layoutParams as LinearLayout.LayoutParams
                                fieldParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                                goodsUnitPriceTv.layoutParams = fieldParams

                                fieldParams =
                                    goodsComboNumTv.layoutParams as LinearLayout.LayoutParams
                                fieldParams.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                                goodsNumTv.layoutParams = fieldParams

                                fieldParams =
                                    goodsComboAmountTv.layoutParams as LinearLayout.LayoutParams
                                fieldParams.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                                goodsAmountTv.layoutParams = fieldParams

                                //子商品
                                val subGoods = AppUtil.getGoodsBeanBySkuId(tradeComboDetailVO.skuId ?: "")
                                val subSku = AppUtil.getSkuBeanBySkuId(tradeComboDetailVO.skuId ?: "")
                                var goodsNameStr = StringBuilder()
                                // The sub-item name is printed as "-Item（Sku）", with full-width
                                // parentheses.
                                goodsNameStr.append("-")
                                    .append(subGoods?.itemName).append("（")
                                    .append(subSku?.skuName).append("）")
                                goodsComboNameTv.text = goodsNameStr
                                goodsComboNumTv.text = formatNum(tradeComboDetailVO.num)
                                //金额大于0才显示
                                if (greaterThan(tradeComboDetailVO.actualAmount, "0")) {
                                    goodsComboAmountTv.visibility = View.VISIBLE
                                    goodsComboAmountTv.text =
                                        formatNum(tradeComboDetailVO.actualAmount)
                                } else {
                                    goodsComboAmountTv.visibility = View.INVISIBLE
                                }

                                //子商品餐饮标签
                                goodsComboCateringLayout.removeAllViews()
                                if (tradeComboDetailVO.tasteDetailVOList.isValid()) {
                                    val tradeSpec = AppUtil.getCateringString(
                                        tradeComboDetailVO.tasteDetailVOList,
                                        TasteTypeEnum.TASTE.value
                                    )
                                    if (!TextUtils.isEmpty(tradeSpec)) {
                                        val cateringView = getCateringView("--规格：", tradeSpec, cateringSize)
                                        goodsComboCateringLayout.addView(cateringView)
                                    }
                                    val tradeFeed = AppUtil.getCateringString(
                                        tradeComboDetailVO.tasteDetailVOList,
                                        TasteTypeEnum.FEED.value
                                    )
                                    if (!TextUtils.isEmpty(tradeFeed)) {
                                        val cateringView = getCateringView("--加料：", tradeFeed, cateringSize)
                                        goodsComboCateringLayout.addView(cateringView)
                                    }
                                    val tradeMemo = AppUtil.getCateringString(
                                        tradeComboDetailVO.tasteDetailVOList,
                                        TasteTypeEnum.MEMO.value
                                    )
                                    if (!TextUtils.isEmpty(tradeMemo)) {
                                        val cateringView = getCateringView("--备注：", tradeMemo, cateringSize)
                                        goodsComboCateringLayout.addView(cateringView)
                                    }
                                }
                                comboLayout.addView(goodsComboView)
                            }
                        } else {
                            comboLayout.visibility = View.GONE
                        }

                        //商品分割线
                        if (bean.withDivider && index != (info.shoppingCartItemList?.size ?: 0) - 1) {
                            splitLine.visibility = View.VISIBLE
                        } else {
                            splitLine.visibility = View.GONE
                        }

                        rowLayout.addView(goodsView)
                    }
                    rootLayout.addView(itemView)
                }
                "line" -> {
                    itemView =
                        LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.sd_receipt_line_layout, null)
                    rootLayout.addView(itemView)
                }
                "text" -> {
                    itemView =
                        LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.sd_receipt_text_layout, null)
                    itemTv = itemView.findViewById(R.id.sd_receipt_text_tv)
                    configText(itemTv, bean)
                    itemTv.text = bean.text
                    rootLayout.addView(itemView)
                }
                "QrCode" -> {
                    itemView =
                        LayoutInflater.from(MainApplication.getInstance())
                            .inflate(R.layout.sd_receipt_qrcode_layout, null)
                    val itemImg = itemView.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                    val qrUtil = QRUtil(300, 300)
                    try {
                        itemImg.setImageBitmap(qrUtil.bitmap("test"))
                        rootLayout.addView(itemView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "image" -> {
                    // Each image URL adds its own row. Only the last path segment is used to find
                    // a local file under APP_TEMPLATE_IMAGE_PATH.
                    bean.imageUrl?.forEach {
                        itemView =
                            LayoutInflater.from(MainApplication.getInstance())
                                .inflate(R.layout.sd_receipt_image_layout, null)
                        val itemImg = itemView.findViewById<ImageView>(R.id.sd_receipt_image_iv)

                        // dropLastWhile strips trailing empty segments, so "a/b/c.png/" still
                        // yields "c.png".
                        val imgPathArr = it.split("/".toRegex()).dropLastWhile { if (it.isEmpty()) true else false }.toTypedArray()
                        val imgName = imgPathArr[imgPathArr.size - 1]

                        // BitmapFactory.decodeFile returns null when the file is missing or
                        // unreadable, which leaves the image row blank.
                        itemImg.setImageBitmap(BitmapFactory.decodeFile(AppConstants.APP_TEMPLATE_IMAGE_PATH + imgName))
                        rootLayout.addView(itemView)
                    }
                }
                "custom" -> {
                    // Only the stored-value card balance field is handled here. Any other custom
                    // field adds nothing.
                    if ("#{储值卡余额}" == bean.field) {
                        itemView = LayoutInflater.from(MainApplication.getInstance())
                            .inflate(R.layout.sd_receipt_field_row_layout, null)
                        val rowLayout = itemView.findViewById<LinearLayout>(R.id.sd_field_row_root)
                        rowLayout.removeAllViews()

                        val childView = LayoutInflater.from(MainApplication.getInstance())
                            .inflate(R.layout.sd_field_row_item_layout, null)
                        val textView = childView.findViewById<TextView>(R.id.sd_field_tv)
                        configText(textView, bean)
                        val map = info.cardRemainAmountMap

                        // Each card adds two lines: the masked card number and its balance. With a
                        // null or empty map, the row is still added but has no text view.
                        if (!map.isNullOrEmpty()) {
                            val sb = StringBuilder()
                            map.forEach {
                                sb.append("储值卡卡号：")
                                    .append(AppUtil.blurFundNo(it.key)).append("\n")
                                    .append("储值卡余额：").append(it.value).append("\n")
                            }
                            textView.text = sb.toString()
                            rowLayout.addView(childView)
                        }

                        val layoutParams =
                            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.weight = 1.0f
                        textView.layoutParams = layoutParams

                        rootLayout.addView(itemView)
                    }
                }
                "InvoiceQrCode" -> {
                    // The invoice QR code is drawn only when posTradeQrCodeInvoice equals 1. The
                    // URL carries platformTenantId, flowCode and the current time as printTime.
                    if (AppStatics.sInvoiceSettings?.posTradeQrCodeInvoice == 1) {
                        itemView =
                            LayoutInflater.from(MainApplication.getInstance())
                                .inflate(R.layout.sd_receipt_qrcode_layout, null)
                        val itemImg = itemView.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                        val qrUtil = QRUtil(300, 300)
                        // addView sits inside the try, so if QR generation throws, the invoice row
                        // is left out.
                        try {
                            itemImg.setImageBitmap(
                                qrUtil.bitmap(
                                    AppStatics.sInvoiceSettings?.invoiceH5Url + "?platformTenantId=" + AppStatics.sLoginInfoBean?.platformTenantId + "&flowCode=" + info.flowCode + "&printTime=" + TimeUtils.timeStamp2String(System.currentTimeMillis().toString())
                                )
                            )
                            rootLayout.addView(itemView)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // setGapHeight and convertViewToBitmap run only after every row has been added, so
        // rootWidth and gapHeight come from the last "config" entry, wherever it sits in the
        // template list.
        setGapHeight(view, gapHeight)
        return convertViewToBitmap(view, rootWidth)
    }
}
