package com.braberia.hdplus.mpos.common.receiptBitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.model.BasePrintModel
import com.braberia.hdplus.mpos.common.model.CSalePrintModel
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.QRUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.mobile.bean.TemplateContentBean
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse
import com.braberia.hdplus.mpos.mobile.bean.res.RelationVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradeComboDetailVO
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.ReceiptTemplateEnum
import com.braberia.hdplus.mpos.mobile.enums.SaleTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TasteTypeEnum

/**
 * Renders a sale receipt into a bitmap from a decoration template. Each template block becomes one
 * view in the receipt root, stacked top to bottom in the order of the template list.
 */
object SaleReceiptMaker : BaseReceiptMaker {
    override fun createBitmap(type: Int, model: BasePrintModel): Bitmap? {
        // Any other print model yields no bitmap, so callers must treat null as "nothing to
        // print".
        if (model !is CSalePrintModel) return null
        val templateId = SPUtil.getLong("SD_SALE_RECEIPT_TEMPLATE")
        CLog.e("销售小票模板打印 :: $templateId")
        // A positive stored id selects a user-chosen template. Zero or a negative id falls back to
        // the built-in template for the SALE page type.
        val template: DecorationTemplateResponse.DecorationTemplateBean? =
            if (templateId > 0) {
                AppUtil.getTemplateById(templateId)
            } else {
                AppUtil.getBuiltInTemplateByPageType(ReceiptTemplateEnum.SALE.value)
            }
        // With no template at all, the user is prompted to pick one and nothing is printed.
        if (null == template) {
            AppUtil.showToast("请选择小票模板")
            return null
        }
        val templateDetailList: List<DecorationTemplateResponse.DecorationTemplateDetailVO> = template.detailList
            ?: emptyList()
        // A template without detail entries cannot be laid out, so printing stops here with a
        // toast.
        if (templateDetailList.isNotValid()) {
            AppUtil.showToast("小票模板异常，请选择其他小票模板")
            return null
        }

        // Only the first detail entry's content is parsed. Every element in it is one receipt
        // block.
        val template58List = GsonUtil.toList(templateDetailList[0].content, TemplateContentBean::class.java)
        val receiptLayout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sale_receipt_layout, null)
        val receiptRoot = receiptLayout.findViewById<LinearLayout>(R.id.sale_receipt_root)
        // Clears whatever the root layout ships with, so only template blocks appear on the
        // receipt.
        receiptRoot.removeAllViews()
        var gapHeight = 0
        // The default is a 58 mm roll when no config block sets a width. The value is read again
        // by image blocks during the loop, so a config block must come before any image block for
        // its width to affect them.
        var receiptWidthInMM = 58
        for (index in template58List.indices) {
            val templateData = template58List[index]
            if ("config" == templateData.type) {
                // A width of zero or less keeps the current width. A fractional width is
                // truncated, e.g. 80.5 becomes 80.
                if (templateData.width > 0) receiptWidthInMM = templateData.width.toInt()
                // The stored gap is reduced by 8 before use: a template gap of 20 gives 12, and
                // any template gap below 8 gives a negative value.
                gapHeight = templateData.gapHeight - 8
            } else if ("BarCode" == templateData.type) {
                val barcode_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.barcode_image_item, null)
                val barcode_tv = barcode_layout.findViewById<TextView>(R.id.common_tv)
                val barcode_img = barcode_layout.findViewById<ImageView>(R.id.common_img)
                barcode_tv.text = (model as CSalePrintModel).flowCode
                // 获取view的宽度
                barcode_img.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                // 创建一个QRUtil对象
                val codeUtil = QRUtil(barcode_img.measuredWidth, 80)
                // If barcode generation throws, the whole barcode block is left off the receipt
                // instead of failing the print.
                try {
                    barcode_img.setImageBitmap(codeUtil.barCode(model.flowCode))
                    receiptRoot.addView(barcode_layout)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("fieldRow" == templateData.type) {
                val row_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_field_row_layout, null)
                val row_root = row_layout.findViewById<LinearLayout>(R.id.sd_field_row_root)
                row_root.removeAllViews()
                val columnList = templateData.columns ?: emptyList()
                columnList.forEachIndexed { innerIndex, innerData ->
                    val field_key = innerData.field
                    // The card number is masked unless the template asks for the whole number.
                    // Masking happens before the empty check below.
                    var field_value = getField(model, field_key)
                    if ("#{会员卡号}" == field_key && !templateData.showWholeCardNo) {
                        field_value = AppUtil.blurFundNo(field_value)
                    }
                    // An empty value drops the column entirely, and the remaining columns share
                    // the row through their weights.
                    if (TextUtils.isEmpty(field_value)) return@forEachIndexed
                    val item_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_field_row_item_layout
                            , null)
                    val field_tv = item_layout.findViewById<TextView>(R.id.sd_field_tv)
                    configText(field_tv, templateData, innerData)
                    // Printed as "title：value" with a full-width colon. Only the value goes
                    // through breakWord.
                    val line_text = String.format("%s：%s", innerData.title, StringUtils.breakWord(field_value))
                    field_tv.text = line_text
                    // Zero width plus weight makes widthPercent a proportional share. Columns of
                    // 30 and 70 take 30% and 70% of the row.
                    field_tv.layoutParams = (LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
                        weight = innerData.widthPercent.toFloat()
                    }
                    row_root.addView(item_layout)
                }
                receiptRoot.addView(row_layout)
            } else if ("itemRow" == templateData.type) {
                val row_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_item_row_layout, null)
                val item_name_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_name_tv)
                val item_num_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_num_tv)
                val item_unit_price_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_unit_price_tv)
                val item_amount_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_amount_tv)
                // The header and goods rows read columns 0–3 by index. A non-null columns list
                // with fewer than four entries makes get throw. A null list gives null styles, and
                // the weight falls back to 1.
                configText(item_name_tv, templateData, templateData.columns?.get(0))
                configText(item_num_tv, templateData, templateData.columns?.get(1))
                configText(item_unit_price_tv, templateData, templateData.columns?.get(2))
                configText(item_amount_tv, templateData, templateData.columns?.get(3))
                item_name_tv.text = templateData.columns?.get(0)?.title
                item_name_tv.layoutParams = (item_name_tv.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = templateData.columns?.get(0)?.widthPercent?.toFloat() ?: 1f
                }
                item_num_tv.text = templateData.columns?.get(1)?.title
                item_num_tv.layoutParams = (item_num_tv.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = templateData.columns?.get(1)?.widthPercent?.toFloat() ?: 1f
                }
                item_unit_price_tv.text = templateData.columns?.get(2)?.title
                item_unit_price_tv.layoutParams = (item_unit_price_tv.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = templateData.columns?.get(2)?.widthPercent?.toFloat() ?: 1f
                }
                item_amount_tv.text = templateData.columns?.get(3)?.title
                item_amount_tv.layoutParams = (item_amount_tv.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = templateData.columns?.get(3)?.widthPercent?.toFloat() ?: 1f
                }
                val goods_root = row_layout.findViewById<LinearLayout>(R.id.sd_item_row_goods_root)
                goods_root.removeAllViews()

                (model.shoppingCartBean?.goodsDetailInfoList ?: emptyList()).forEachIndexed { innerIndex, innerData ->
                    val goods_item_layout = LayoutInflater.from(MainApplication.instance)
                        .inflate(R.layout.receipt_item_row_goods_layout, null)
                    val item_name_tv = goods_item_layout.findViewById<TextView>(R.id.item_goods_name_tv)
                    // The name line and the code line below share column 0's style, and the code
                    // is sized by column 0's weight.
                    configText(item_name_tv, templateData, templateData.columns?.get(0))
                    item_name_tv.text = innerData.skuName

                    val item_code_tv = goods_item_layout.findViewById<TextView>(R.id.item_goods_code_tv)
                    val item_num_tv = goods_item_layout.findViewById<TextView>(R.id.item_goods_num_tv)
                    val item_unit_price_tv = goods_item_layout.findViewById<TextView>(R.id.item_goods_unit_price_tv)
                    val item_amount_tv = goods_item_layout.findViewById<TextView>(R.id.item_goods_amount_tv)
                    configText(item_code_tv, templateData, templateData.columns?.get(0))
                    configText(item_num_tv, templateData, templateData.columns?.get(1))
                    configText(item_unit_price_tv, templateData, templateData.columns?.get(2))
                    configText(item_amount_tv, templateData, templateData.columns?.get(3))
                    if (innerData.saleType == SaleTypeEnum.STANDARD.value) {
                        item_code_tv.text = innerData.barCode
                    } else {
                        item_code_tv.text = innerData.barCode
                    }
                    item_code_tv.layoutParams = (item_code_tv.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = templateData.columns?.get(0)?.widthPercent?.toFloat() ?: 1f
                    }
                    item_num_tv.text = innerData.quantity
                    item_num_tv.layoutParams = (item_num_tv.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = templateData.columns?.get(1)?.widthPercent?.toFloat() ?: 1f
                    }
                    // Prices and amounts are printed with two decimals via keepDigit(2).
                    item_unit_price_tv.text = innerData.sellPrice.keepDigit(2)
                    item_unit_price_tv.layoutParams = (item_unit_price_tv.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = templateData.columns?.get(2)?.widthPercent?.toFloat() ?: 1f
                    }
                    item_amount_tv.text = innerData.actualAmount.keepDigit(2)
                    item_amount_tv.layoutParams = (item_amount_tv.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = templateData.columns?.get(3)?.widthPercent?.toFloat() ?: 1f
                    }
                    goods_root.addView(goods_item_layout)
                }
                receiptRoot.addView(row_layout)
            } else if ("itemRowWithInfo" == templateData.type) {
                val row_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_item_row_with_info_layout, null)
                val item_name_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_name_tv)
                val item_num_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_num_tv)
                val item_unit_price_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_unit_price_tv)
                val item_amount_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_amount_tv)
                // In this layout the name header is styled by itemColumns[0], while price,
                // quantity and amount use columns 0, 1 and 2.
                configText(item_name_tv, templateData, templateData.itemColumns?.get(0))
                configText(item_unit_price_tv, templateData, templateData.columns?.get(0))
                configText(item_num_tv, templateData, templateData.columns?.get(1))
                configText(item_amount_tv, templateData, templateData.columns?.get(2))
                item_name_tv.text = templateData.itemColumns?.get(0)?.title
                // These header texts replace the column titles so they match the slash-joined
                // values printed per goods row.
                if (templateData.withOriPrice) {
                    item_unit_price_tv.text = "原价/单价"
                } else {
                    item_unit_price_tv.text = "单价"
                }
                item_unit_price_tv.layoutParams = (item_unit_price_tv.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = templateData.columns?.get(0)?.widthPercent?.toFloat() ?: 1f
                }
                item_num_tv.text = templateData.columns?.get(1)?.title
                item_num_tv.layoutParams = (item_num_tv.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = templateData.columns?.get(1)?.widthPercent?.toFloat() ?: 1f
                }
                if (templateData.withOriAmount) {
                    if (templateData.withDiscount) {
                        item_amount_tv.text = "原金额/合计/优惠"
                    } else {
                        item_amount_tv.text = "原金额/合计"
                    }
                } else {
                    if (templateData.withDiscount) {
                        item_amount_tv.text = "合计/优惠"
                    } else {
                        item_amount_tv.text = "合计"
                    }
                }
                item_amount_tv.layoutParams = (item_amount_tv.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = templateData.columns?.get(2)?.widthPercent?.toFloat() ?: 1f
                }
                val goods_root = row_layout.findViewById<LinearLayout>(R.id.sd_item_row_goods_root)
                goods_root.removeAllViews()
                // The count is captured up front so the divider logic can recognise the last row.
                val itemCount = model.shoppingCartBean?.goodsDetailInfoList?.size?:0
                for(i in 0 until itemCount) {
                    val bean = model.shoppingCartBean?.goodsDetailInfoList?.get(i)
                    val goods_item_layout = LayoutInflater.from(MainApplication.instance)
                        .inflate(R.layout.receipt_item_row_goods_with_info_layout, null)
                    val item_name_tv = goods_item_layout.findViewById<TextView>(R.id.item_goods_name_tv)
                    configText(item_name_tv, templateData, templateData.itemColumns?.get(0))
                    // Catering goods print the item name, with the spec in full-width brackets
                    // when the template wants both on one line. Other goods print the SKU name.
                    if (bean?.manageType == ManageTypeEnum.CATER.value) {
                        if (templateData.itemAndSpecInOneLine) {
                            item_name_tv.text = "${bean?.itemName ?: ""}（${bean?.skuName}）"
                        } else {
                            item_name_tv.text = bean?.itemName
                        }
                    } else {
                        item_name_tv.text = bean?.skuName
                    }
                    // The unit is appended in full-width brackets after whatever name was chosen,
                    // and only when unitName is not null.
                    if (templateData.withUnit) {
                        val tn = item_name_tv.text.toString()
                        val sb = StringBuilder(tn)
                        if (bean?.unitName != null) {
                            sb.append("（${bean?.unitName}）")
                        }
                        item_name_tv.text = sb
                    }
                    val item_unit_price_tv = goods_item_layout.findViewById<TextView>(R.id.item_goods_unit_price_tv)
                    val item_num_tv = goods_item_layout.findViewById<TextView>(R.id.item_goods_num_tv)
                    val item_amount_tv = goods_item_layout.findViewById<TextView>(R.id.item_goods_amount_tv)
                    val pack_info_tv = goods_item_layout.findViewById<TextView>(R.id.package_info_tv)
                    val catering_ll = goods_item_layout.findViewById<LinearLayout>(R.id.catering_ll)
                    val combo_ll = goods_item_layout.findViewById<LinearLayout>(R.id.combo_ll)
                    val split_line = goods_item_layout.findViewById<View>(R.id.goods_split_line)
                    configText(item_unit_price_tv, templateData, templateData.columns?.get(0))
                    configText(item_num_tv, templateData, templateData.columns?.get(1))
                    configText(item_amount_tv, templateData, templateData.columns?.get(2))
                    // 规格等明细字号比金额小2px
                    val subTextSize = item_amount_tv.textSize - 2
                    if (templateData.withOriPrice) {
                        // When hiding equal original prices, a line whose price equals sellPrice
                        // shows just the sell price. Otherwise it prints "price/sellPrice", e.g.
                        // "12.00/10.00".
                        if (templateData.hideOriPriceWhenEqual && bean?.price.numEquals(bean?.sellPrice)) {
                            item_unit_price_tv.text = bean?.sellPrice.keepDigit(2)
                        } else {
                            item_unit_price_tv.text = "${bean?.price.keepDigit(2)}/${bean?.sellPrice.keepDigit(2)}"
                        }
                    } else {
                        item_unit_price_tv.text = "${bean?.sellPrice.keepDigit(2)}"
                    }
                    item_unit_price_tv.layoutParams = (item_unit_price_tv.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = templateData.columns?.get(0)?.widthPercent?.toFloat() ?: 1f
                    }
                    item_num_tv.text = "${bean?.quantity}"
                    item_num_tv.layoutParams = (item_num_tv.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = templateData.columns?.get(1)?.widthPercent?.toFloat() ?: 1f
                    }
                    // Builds "[original/]actual[/discount]". The slash after the original is added
                    // only when the original was written. The discount is itemAmount minus
                    // actualAmount: itemAmount 20 and actualAmount 18 print "20.00/18.00/2.00".
                    val sb = StringBuilder()
                    if (templateData.withOriAmount && !(templateData.hideOriAmountWhenEqual && bean?.itemAmount.numEquals(bean?.actualAmount))) {
                        sb.append("${bean?.itemAmount.keepDigit(2)}")
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        sb.append("/")
                    }
                    sb.append("${bean?.actualAmount.keepDigit(2)}")
                    if (templateData.withDiscount && !(templateData.hideDiscountWhenEqual && bean?.itemAmount.numEquals(bean?.actualAmount))) {
                        sb.append("/${bean?.itemAmount.sub(bean?.actualAmount).keepDigit(2)}")
                    }
                    item_amount_tv.text = sb
                    item_amount_tv.layoutParams = (item_amount_tv.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = templateData.columns?.get(2)?.widthPercent?.toFloat() ?: 1f
                    }

                    // 包装信息
                    if(templateData.withPack){
                        val packSb = StringBuilder()
                        packSb.append("(包装盒 ")
                        // The running total is kept as a decimal string and summed through the
                        // string arithmetic helpers.
                        var packGroupGoodsCount = "0"
                        if (bean?.packBoxList.isValid()) {
                            for (packBoxGroupVO in bean?.packBoxList ?: emptyList()) {
                                if (packBoxGroupVO.relationVOList.isValid()) {
                                    for (relationVO in packBoxGroupVO.relationVOList ?: emptyList<RelationVO>()) {
                                        // Relations with a non-positive count are skipped for both
                                        // the total and the alias list.
                                        if (relationVO.num <= 0) continue
                                        // 累计包装盒商品总重量
                                        packGroupGoodsCount = packGroupGoodsCount.add(relationVO.num.toString().mul(relationVO.weight))
                                        packSb.append(" ").append(relationVO.alias).append("x").append(relationVO.num)
                                    }
                                }
                            }
                        }
                        // The pack line is hidden whenever the summed num×weight is not positive,
                        // even if some aliases were collected.
                        if (packGroupGoodsCount.lessThanOrEqual("0")) {
                            pack_info_tv.visibility = View.GONE
                        } else {
                            pack_info_tv.visibility = View.VISIBLE
                            // The total is multiplied by 1000 and labelled in grams: 2 boxes at
                            // weight 0.05 give 0.1, printed as 100g.
                            packSb.append(" ").append(packGroupGoodsCount.mul("1000").formatNum()).append("g")
                            packSb.append(")")
                            pack_info_tv.text = packSb
                        }
                    } else {
                        pack_info_tv.visibility = View.GONE
                    }

                    // 餐饮信息
                    catering_ll.removeAllViews()
                    var item_taste_string: String?
                    var trade_taste_string: String?
                    if (bean?.manageType == ManageTypeEnum.CATER.value) {
                        // The spec gets its own line only when it is not already appended to the
                        // name.
                        if (templateData.withSpec && !templateData.itemAndSpecInOneLine) {
                            // 规格
                            catering_ll.addView(getCateringView("--规格：", bean?.skuName, subTextSize))
                        }
                        // In one-line mode, taste and feed are joined as "taste/feed". The slash
                        // appears only when both are present.
                        if (templateData.tasteAndMaterialInOneLine) {
                            // 口味 加料 一行显示
                            val sbTaste = StringBuilder()
                            // Item-level taste data is preferred. Trade-level data is used only
                            // when the item-level string is empty. Both taste and feed are
                            // controlled by withTaste.
                            if (templateData.withTaste) {
                                item_taste_string = AppUtil.getCateringString(bean?.itemTasteVOList, bean?.quantity, TasteTypeEnum.TASTE.value)
                                trade_taste_string = AppUtil.getCateringString(bean?.tradeTasteDetailVOList, TasteTypeEnum.TASTE.value)
                                if (!TextUtils.isEmpty(item_taste_string)) {
                                    sbTaste.append(item_taste_string)
                                } else if (!TextUtils.isEmpty(trade_taste_string)) {
                                    sbTaste.append(trade_taste_string)
                                }
                            }
                            val sbMaterial = StringBuilder()
                            if (templateData.withTaste) {
                                item_taste_string =
                                    AppUtil.getCateringString(bean?.itemTasteVOList, bean?.quantity, TasteTypeEnum.FEED.value)
                                trade_taste_string = AppUtil.getCateringString(bean?.tradeTasteDetailVOList, TasteTypeEnum.FEED.value)
                                if (!TextUtils.isEmpty(item_taste_string)) {
                                    sbMaterial.append(item_taste_string)
                                } else if (!TextUtils.isEmpty(trade_taste_string)) {
                                    sbMaterial.append(trade_taste_string)
                                }
                            }
                            val sb = StringBuilder()
                            if (!TextUtils.isEmpty(sbTaste)) {
                                sb.append(sbTaste)
                            }
                            if (!TextUtils.isEmpty(sbMaterial)) {
                                if (!TextUtils.isEmpty(sbTaste)) {
                                    sb.append("/").append(sbMaterial)
                                } else {
                                    sb.append(sbMaterial)
                                }
                            }
                            if (!TextUtils.isEmpty(sb.toString())) {
                                catering_ll.addView(getCateringView("", sb.toString(), subTextSize))
                            }
                        } else {
                            // 口味
                            if (templateData.withTaste) {
                                val sb = StringBuilder()
                                if (templateData.withTaste) {
                                    item_taste_string =
                                        AppUtil.getCateringString(bean?.itemTasteVOList, bean?.quantity, TasteTypeEnum.TASTE.value)
                                    trade_taste_string = AppUtil.getCateringString(bean?.tradeTasteDetailVOList, TasteTypeEnum.TASTE.value)
                                    if (!TextUtils.isEmpty(item_taste_string)) {
                                        sb.append(item_taste_string)
                                    } else if (!TextUtils.isEmpty(trade_taste_string)) {
                                        sb.append(trade_taste_string)
                                    }
                                }
                                if (!TextUtils.isEmpty(sb.toString())) {
                                    catering_ll.addView(getCateringView("--口味：", sb.toString(), subTextSize))
                                }
                            }
                            // 加料
                            if (templateData.withTaste) {
                                val sb = StringBuilder()
                                if (templateData.withTaste) {
                                    item_taste_string = AppUtil.getCateringString(bean?.itemTasteVOList, bean?.quantity, TasteTypeEnum.FEED.value)
                                    trade_taste_string = AppUtil.getCateringString(bean?.tradeTasteDetailVOList, TasteTypeEnum.FEED.value)
                                    if (!TextUtils.isEmpty(item_taste_string)) {
                                        sb.append(item_taste_string)
                                    } else if (!TextUtils.isEmpty(trade_taste_string)) {
                                        sb.append(trade_taste_string)
                                    }
                                }
                                if (!TextUtils.isEmpty(sb.toString())) {
                                    catering_ll.addView(getCateringView("--加料：", sb.toString(), subTextSize))
                                }
                            }
                        }
                    }
                    // 备注
                    if (templateData.withMemo) {
                        val sb = StringBuilder()
                        if (templateData.withTaste) {
                            item_taste_string = AppUtil.getCateringString(bean?.itemTasteVOList, bean?.quantity, TasteTypeEnum.MEMO.value)
                            trade_taste_string = AppUtil.getCateringString(bean?.tradeTasteDetailVOList, TasteTypeEnum.MEMO.value)
                            if (!TextUtils.isEmpty(item_taste_string)) {
                                sb.append(item_taste_string)
                            } else if (!TextUtils.isEmpty(trade_taste_string)) {
                                sb.append(trade_taste_string);
                            }
                        }
                        if (!TextUtils.isEmpty(sb.toString())) {
                            catering_ll.addView(getCateringView("--备注：", sb.toString(), subTextSize))
                        }
                    }
                    // 套餐
                    var tradeComboDetaillist: List<TradeComboDetailVO>? = null
                    // Item combo groups, scaled by the line quantity during conversion, take
                    // precedence over the trade combo list.
                    if (bean?.itemComboGroupVOList.isValid()) {
                        tradeComboDetaillist = AppUtil.convertItemComboGroupVOList2TradeComboDetailVOList(bean?.itemComboGroupVOList, bean?.quantity)
                    } else if (bean?.tradeComboDetailVOList.isValid()) {
                        tradeComboDetaillist = bean?.tradeComboDetailVOList
                    }
                    if (tradeComboDetaillist.isValid()) {
                        combo_ll.visibility = View.VISIBLE
                        combo_ll.removeAllViews()
                        for (combo_item in tradeComboDetaillist ?: emptyList()) {
                            val combo_item_layout = LayoutInflater.from(MainApplication.instance)
                                .inflate(R.layout.receipt_combo_goods_detail_layout, null)
                            val combo_goods_name_tv = combo_item_layout.findViewById<TextView>(R.id.combo_goods_name_tv)
                            val combo_goods_num_tv = combo_item_layout.findViewById<TextView>(R.id.combo_goods_num_tv)
                            val combo_goods_amount_tv = combo_item_layout.findViewById<TextView>(R.id.combo_goods_amount_tv)
                            val combo_catering_ll = combo_item_layout.findViewById<LinearLayout>(R.id.combo_catering_ll)
                            // 套餐子项的样式配置
                            configText(combo_goods_name_tv, templateData, templateData.columns?.get(0))
                            configText(combo_goods_num_tv, templateData, templateData.columns?.get(1))
                            configText(combo_goods_amount_tv, templateData, templateData.columns?.get(2))
                            combo_goods_name_tv.layoutParams = (combo_goods_name_tv.layoutParams as LinearLayout.LayoutParams).apply {
                                weight = templateData.columns?.get(0)?.widthPercent?.toFloat() ?: 1f
                            }
                            combo_goods_num_tv.layoutParams = (combo_goods_num_tv.layoutParams as LinearLayout.LayoutParams).apply {
                                weight = templateData.columns?.get(1)?.widthPercent?.toFloat() ?: 1f
                            }
                            combo_goods_amount_tv.layoutParams = (combo_goods_amount_tv.layoutParams as LinearLayout.LayoutParams).apply {
                                weight = templateData.columns?.get(2)?.widthPercent?.toFloat() ?: 1f
                            }
                            val goodsBean = AppUtil.getGoodsBeanBySkuId(combo_item.skuId ?: "")
                            val skuBean = AppUtil.getSkuBeanBySkuId(combo_item.skuId ?: "")
                            // Printed as "-itemName（skuName）" from the goods and SKU looked up by
                            // the combo item's skuId.
                            combo_goods_name_tv.text = "-${goodsBean?.itemName}（${skuBean?.skuName}）"
                            combo_goods_num_tv.text = "${combo_item.num.formatNum()}"
                            // Zero or negative sub-item amounts are hidden with INVISIBLE, which
                            // keeps the column's space so the other columns stay aligned.
                            if (combo_item.actualAmount.greaterThan("0")) {
                                combo_goods_amount_tv.visibility = View.VISIBLE
                                combo_goods_amount_tv.text = combo_item.actualAmount.keepDigit(2)
                            } else {
                                combo_goods_amount_tv.visibility = View.INVISIBLE
                            }
                            // 套餐子项餐饮信息处理
                            combo_catering_ll.removeAllViews()
                            if (combo_item.tasteDetailVOList.isValid()) {
                                item_taste_string = AppUtil.getCateringString(combo_item.tasteDetailVOList, TasteTypeEnum.TASTE.value)
                                if (!TextUtils.isEmpty(item_taste_string)) {
                                    combo_catering_ll.addView(getCateringView("--规格：", item_taste_string, subTextSize))
                                }
                                item_taste_string = AppUtil.getCateringString(combo_item.tasteDetailVOList, TasteTypeEnum.FEED.value)
                                if (!TextUtils.isEmpty(item_taste_string)) {
                                    combo_catering_ll.addView(getCateringView("--加料：", item_taste_string, subTextSize))
                                }
                                item_taste_string = AppUtil.getCateringString(combo_item.tasteDetailVOList, TasteTypeEnum.MEMO.value)
                                if (!TextUtils.isEmpty(item_taste_string)) {
                                    combo_catering_ll.addView(getCateringView("--备注：", item_taste_string, subTextSize))
                                }
                            }
                            combo_ll.addView(combo_item_layout)
                        }
                    } else {
                        combo_ll.visibility = View.GONE
                    }
                    if (templateData.withDivider) {
                        // Dividers go only between goods rows, never after the last one.
                        if (i != itemCount - 1) {
                            split_line.visibility = View.VISIBLE
                        } else {
                            split_line.visibility = View.GONE
                        }
                    } else {
                        split_line.visibility = View.GONE
                    }
                    goods_root.addView(goods_item_layout)
                }
                receiptRoot.addView(row_layout)
            } else if ("line" == templateData.type) {
                val line_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_line_layout, null)
                receiptRoot.addView(line_layout)
            } else if ("text" == templateData.type) {
                val text_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_text_layout, null)
                val text_tv = text_layout.findViewById<TextView>(R.id.sd_receipt_text_tv)
                configText(text_tv, templateData)
                text_tv.text = templateData.text
                receiptRoot.addView(text_layout)
            } else if ("QrCode" == templateData.type) {
                val qr_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_qrcode_layout, null)
                val qr_iv = qr_layout.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                // 创建一个QRUtil对象
                val codeUtil = QRUtil(300, 300)
                try {
                    qr_iv.setImageBitmap(codeUtil.bitmap("test"))
                    receiptRoot.addView(qr_layout)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("image" == templateData.type) {
                val imageUrls = templateData.imageUrl ?: emptyList()
                imageUrls.forEachIndexed { innerIndex, url ->
                    try {
                        val image_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_image_layout
                                , receiptRoot, false)
                        val image_iv = image_layout.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                        // The file name is the last path segment after trailing slashes are
                        // dropped, e.g. "a/b/logo.png" gives "logo.png". It is then loaded from
                        // the local template image directory.
                        val imageSplits = url.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val imageNameWithPostfix = imageSplits[imageSplits.size - 1]
                        // decodeFile returns null when the file is missing or undecodable. The
                        // size access below then throws, the catch absorbs it, and that image is
                        // skipped.
                        val bitmap = BitmapFactory.decodeFile(AppConstants.APP_TEMPLATE_IMAGE_PATH + imageNameWithPostfix)
                        image_iv.setImageBitmap(bitmap)
                        val layoutParams = image_iv.layoutParams
                        if (layoutParams != null) {
                            // Images are scaled to 384 px for a 58 mm roll and 576 px for any
                            // other width. Height keeps the aspect ratio with integer division: a
                            // 768×256 image at 384 px becomes 128 px tall.
                            val destWidth = if (receiptWidthInMM == 58) 384 else 576
                            val destHeight = bitmap.height * destWidth / bitmap.width
                            layoutParams.width = destWidth
                            layoutParams.height = destHeight
                            image_iv.layoutParams = layoutParams
                        }
                        receiptRoot.addView(image_layout)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if ("custom" == templateData.type) {
                // Only the stored-value card balance field is handled for custom blocks. Any other
                // field adds nothing.
                if ("#{储值卡余额}" == templateData.field) {
                    val row_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_field_row_layout, null)
                    val row_root = row_layout.findViewById<LinearLayout>(R.id.sd_field_row_root)
                    row_root.removeAllViews()
                    val item_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_field_row_item_layout, null)
                    val field_tv = item_layout.findViewById<TextView>(R.id.sd_field_tv)
                    configText(field_tv, templateData)
                    val cardRemainAmountMap = (model as CSalePrintModel).cardRemainAmountMap
                    // Each card prints two lines, the masked card number and its balance. An empty
                    // map still adds the empty row container.
                    if (!cardRemainAmountMap.isNullOrEmpty()) {
                        // 储值卡余额显示
                        val builder = StringBuilder()
                        val cardCountStr = "储值卡卡号："
                        val cardRemainAmountStr = "储值卡余额："
                        for (entry in cardRemainAmountMap.entries) {
                            val fieldKey = entry.key
                            val fieldValue = entry.value
                            builder.append(cardCountStr).append(AppUtil.blurFundNo(fieldKey)).append("\n").append(cardRemainAmountStr)
                                .append(fieldValue).append("\n")
                        }
                        field_tv.text = builder.toString()
                        row_root.addView(item_layout)
                    }
                    field_tv.layoutParams = (LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
                        weight = 1f
                    }
                    receiptRoot.addView(row_layout)
                }
            } else if ("InvoiceQrCode" == templateData.type) {
                // The invoice QR code prints only when the invoice settings explicitly enable it
                // with the value 1.
                val showInvoiceQrCode = (AppStatics.sInvoiceSettings != null
                        && AppStatics.sInvoiceSettings?.posTradeQrCodeInvoice != null
                        && AppStatics.sInvoiceSettings?.posTradeQrCodeInvoice == 1)
                if (showInvoiceQrCode) {
                    val qr_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_qrcode_layout, null)
                    val qr_iv = qr_layout.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                    // 创建一个QRUtil对象
                    val codeUtil = QRUtil(300, 300)
                    try {
                        // The QR payload is the invoice page URL with tenant id, flow code and the
                        // time at render as query parameters.
                        qr_iv.setImageBitmap(codeUtil.bitmap("${AppStatics.sInvoiceSettings?.invoiceH5Url
                                ?: null}?platformTenantId=${AppStatics.sLoginInfoBean?.platformTenantId
                                ?: null}&flowCode=${model.flowCode}&printTime=${TimeUtils.timeStamp2String(System.currentTimeMillis().toString())
                        }"))
                        receiptRoot.addView(qr_layout)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // The gap is applied once, after all blocks are laid out, using the last config block's
        // value.
        setGapHeight(receiptLayout, gapHeight)
        // The final width in millimetres, the default 58 or the last config value, sets the bitmap
        // width.
        return convertViewToBitmap(receiptLayout, receiptWidthInMM)
    }
}
