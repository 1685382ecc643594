/*
 * Renders a sale receipt into a Bitmap by inflating Android layouts according to a receipt
 * template. The template's id is read from SPUtil, and the built-in SALE template is used when no
 * id is stored. createBitmap handles a live CSalePrintModel and createHistorySaleBitmap handles a
 * reprinted BillsInfo; both parse the first template detail into TemplateContentBean blocks, walk
 * them in order and append one view per block to a root LinearLayout. Placeholders in "fieldRow"
 * blocks are resolved by getField or getHistorySaleField, and both hand payment lines to
 * getSalePayDetail. A "config" block sets the paper width and gap, which are applied only after
 * the loop, so the last config seen wins there, while image scaling in createBitmap reads the
 * width current at that point and so depends on config coming first.
 */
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
import android.graphics.Typeface
import android.util.TypedValue
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.manager.PollingManager
import java.util.Date
import com.braberia.hdplus.mpos.common.ktExtension.greaterThanOrEqual
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

/**
 * Holds no fields, so every call starts from scratch: it rereads the template id, reinflates every
 * layout from MainApplication's context and returns a fresh bitmap, and nothing carries over
 * between receipts.
 */
object SaleReceiptMaker : BaseReceiptMaker {
    /**
     * Returns null without a toast for any model other than CSalePrintModel, and null with a toast
     * when no template or an empty template is found; otherwise the result is what
     * convertViewToBitmap makes of the filled layout. Block types are compared as exact strings,
     * so a block with an unknown type adds nothing to the receipt.
     */
    override fun createBitmap(type: Int, model: BasePrintModel): Bitmap? {
        if (model !is CSalePrintModel) return null
        // A stored id above zero selects a template through AppUtil.getTemplateById; zero or any
        // negative value falls back to the built-in template for ReceiptTemplateEnum.SALE.
        val templateId = SPUtil.getLong("SD_SALE_RECEIPT_TEMPLATE")
        CLog.e("销售小票模板打印 :: $templateId")
        val template: DecorationTemplateResponse.DecorationTemplateBean? =
            if (templateId > 0) {
                AppUtil.getTemplateById(templateId)
            } else {
                AppUtil.getBuiltInTemplateByPageType(ReceiptTemplateEnum.SALE.value)
            }
        // Shows the toast asking for a receipt template and produces no bitmap; this also covers a
        // stored id whose template AppUtil can no longer find.
        if (null == template) {
            AppUtil.showToast("请选择小票模板")
            return null
        }
        val templateDetailList: List<DecorationTemplateResponse.DecorationTemplateDetailVO> = template.detailList
            ?: emptyList()
        // A null or empty detail list is treated as a broken template: the user is told to choose
        // another one and null is returned, which also guards the detailList[0] read below.
        if (templateDetailList.isNotValid()) {
            AppUtil.showToast("小票模板异常，请选择其他小票模板")
            return null
        }

        // Only the content of the first detail entry is parsed, and any further entries are
        // ignored. The blocks are processed strictly in list order, which is their top-to-bottom
        // order on the receipt.
        val template58List = GsonUtil.toList(templateDetailList[0].content, TemplateContentBean::class.java)
        // Inflated without a parent, so the root gets no layout params of its own; every block
        // view below is also inflated with a null parent and receives default LinearLayout params
        // when receiptRoot adds it.
        val receiptLayout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sale_receipt_layout, null)
        val receiptRoot = receiptLayout.findViewById<LinearLayout>(R.id.sale_receipt_root)
        // Clears any children the layout file declares inside the root, so the receipt holds only
        // views produced from template blocks.
        receiptRoot.removeAllViews()
        // Both values are shared across the whole loop but used only after it; gapHeight stays 0
        // and the width stays 58 when the template has no config block.
        var gapHeight = 0
        var receiptWidthInMM = 58
        for (index in template58List.indices) {
            val templateData = template58List[index]
            if ("config" == templateData.type) {
                // Only a positive width replaces the current one, truncated to an Int, so a config
                // width of 80.0 gives 80 and a width of 0 keeps what was there.
                if (templateData.width > 0) receiptWidthInMM = templateData.width.toInt()
                // The configured gap is reduced by 8 before use, so a gapHeight of 20 becomes 12
                // and a gapHeight of 0 becomes -8; a later config block overwrites an earlier one.
                gapHeight = templateData.gapHeight - 8
            } else if ("BarCode" == templateData.type) {
                val barcode_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.barcode_image_item, null)
                val barcode_tv = barcode_layout.findViewById<TextView>(R.id.common_tv)
                val barcode_img = barcode_layout.findViewById<ImageView>(R.id.common_img)
                // The flow code is shown as text in the barcode layout and is also the value
                // encoded into the barcode image below.
                barcode_tv.text = (model as CSalePrintModel).flowCode
                // 获取view的宽度
                barcode_img.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                // 创建一个QRUtil对象
                val codeUtil = QRUtil(barcode_img.measuredWidth, 80)
                // The barcode's width is the image view's own measured width under an unspecified
                // spec, and its height is fixed at 80. If barCode throws, the stack trace is
                // printed and the whole barcode layout is left out, because addView sits inside
                // the try.
                try {
                    barcode_img.setImageBitmap(codeUtil.barCode(model.flowCode))
                    receiptRoot.addView(barcode_layout)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("fieldRow" == templateData.type) {
                // A "fieldRow" block becomes one horizontal row whose columns each show one
                // resolved placeholder and share the row width by weight.
                val row_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_field_row_layout, null)
                val row_root = row_layout.findViewById<LinearLayout>(R.id.sd_field_row_root)
                row_root.removeAllViews()
                // A null column list leaves the row empty, but the row is still added to the
                // receipt below.
                val columnList = templateData.columns ?: emptyList()
                columnList.forEachIndexed { innerIndex, innerData ->
                    val field_key = innerData.field
                    // Resolves the placeholder through getField; member card numbers are then
                    // passed through AppUtil.blurFundNo unless the block sets showWholeCardNo.
                    var field_value = getField(model, field_key)
                    if ("#{会员卡号}" == field_key && !templateData.showWholeCardNo) {
                        field_value = AppUtil.blurFundNo(field_value)
                    }
                    // A null or empty value skips the column, acting as continue; the remaining
                    // columns then split the whole row, so with two columns of widthPercent 50
                    // where one is empty, the other gets the full width.
                    if (TextUtils.isEmpty(field_value)) return@forEachIndexed
                    val item_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_field_row_item_layout
                            , null)
                    val field_tv = item_layout.findViewById<TextView>(R.id.sd_field_tv)
                    configText(field_tv, templateData, innerData)
                    // The text is "title：value" with a full-width colon, and StringUtils.breakWord
                    // is applied only to the value, not to the title.
                    val line_text = String.format("%s：%s", innerData.title, StringUtils.breakWord(field_value))
                    field_tv.text = line_text
                    // A zero width plus a weight makes LinearLayout divide the row by
                    // widthPercent, so columns of 60 and 40 take 60% and 40% of the row whatever
                    // the length of their text.
                    field_tv.layoutParams = (LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
                        weight = innerData.widthPercent.toFloat()
                    }
                    row_root.addView(item_layout)
                }
                // The row is added even when every column was skipped, which leaves an empty row
                // on the receipt.
                receiptRoot.addView(row_layout)
            } else if ("itemRow" == templateData.type) {
                // An "itemRow" block prints a header of column titles followed by one goods row
                // per cart line, with columns 0 to 3 styling name or code, quantity, unit price
                // and amount. The columns list must hold at least four entries or get throws; a
                // null list only leaves the titles empty and the weights at 1.
                val row_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_item_row_layout, null)
                val item_name_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_name_tv)
                val item_num_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_num_tv)
                val item_unit_price_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_unit_price_tv)
                val item_amount_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_amount_tv)
                // configText receives the block plus each column's own entry, so every header cell
                // can carry its column's style settings.
                configText(item_name_tv, templateData, templateData.columns?.get(0))
                configText(item_num_tv, templateData, templateData.columns?.get(1))
                configText(item_unit_price_tv, templateData, templateData.columns?.get(2))
                configText(item_amount_tv, templateData, templateData.columns?.get(3))
                item_name_tv.text = templateData.columns?.get(0)?.title
                // The header views keep the LinearLayout params from their layout file and only
                // have their weight changed, so these casts rely on their parent in that layout
                // being a LinearLayout; a missing widthPercent falls back to weight 1.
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
                // Clears any sample children from the goods container so only real cart lines
                // appear under the header.
                goods_root.removeAllViews()

                (model.shoppingCartBean?.goodsDetailInfoList ?: emptyList()).forEachIndexed { innerIndex, innerData ->
                    val goods_item_layout = LayoutInflater.from(MainApplication.instance)
                        .inflate(R.layout.receipt_item_row_goods_layout, null)
                    // The goods name is styled with column 0 but gets no weight here; the code
                    // field below takes column 0's weight instead.
                    val item_name_tv = goods_item_layout.findViewById<TextView>(R.id.item_goods_name_tv)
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
                    // Lines whose saleType is STANDARD show their barcode, and every other sale
                    // type shows pluCode in the same cell.
                    if (innerData.saleType == SaleTypeEnum.STANDARD.value) {
                        item_code_tv.text = innerData.barCode
                    } else {
                        item_code_tv.text = innerData.pluCode
                    }
                    item_code_tv.layoutParams = (item_code_tv.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = templateData.columns?.get(0)?.widthPercent?.toFloat() ?: 1f
                    }
                    // Quantity is printed exactly as stored, while unit price and actual amount
                    // are cut to two decimals with keepDigit.
                    item_num_tv.text = innerData.quantity
                    item_num_tv.layoutParams = (item_num_tv.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = templateData.columns?.get(1)?.widthPercent?.toFloat() ?: 1f
                    }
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
                // An "itemRowWithInfo" block is the detailed goods table: a header, then per cart
                // line a name, unit price, quantity and amount, plus optional pack, catering,
                // memo, combo and divider parts. The name uses itemColumns[0] for style and title,
                // while columns 0, 1 and 2 style unit price, quantity and amount, so three entries
                // are needed here rather than four.
                val row_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_item_row_with_info_layout, null)
                val item_name_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_name_tv)
                val item_num_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_num_tv)
                val item_unit_price_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_unit_price_tv)
                val item_amount_tv = row_layout.findViewById<TextView>(R.id.sd_item_row_goods_amount_tv)
                configText(item_name_tv, templateData, templateData.itemColumns?.get(0))
                configText(item_unit_price_tv, templateData, templateData.columns?.get(0))
                configText(item_num_tv, templateData, templateData.columns?.get(1))
                configText(item_amount_tv, templateData, templateData.columns?.get(2))
                item_name_tv.text = templateData.itemColumns?.get(0)?.title
                // The price header is fixed text, not a column title, and matches the cell format
                // below: "原价/单价" when withOriPrice puts the original and selling price together in
                // one cell.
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
                // The amount header lists, in order, original amount, total and discount,
                // mirroring how each line's amount cell is assembled from withOriAmount and
                // withDiscount further down.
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
                // The count is taken once so the divider check can recognise the last line; a null
                // cart or a null list gives zero lines and only the header is printed.
                val itemCount = model.shoppingCartBean?.goodsDetailInfoList?.size?:0
                for(i in 0 until itemCount) {
                    val bean = model.shoppingCartBean?.goodsDetailInfoList?.get(i)
                    val goods_item_layout = LayoutInflater.from(MainApplication.instance)
                        .inflate(R.layout.receipt_item_row_goods_with_info_layout, null)
                    val item_name_tv = goods_item_layout.findViewById<TextView>(R.id.item_goods_name_tv)
                    configText(item_name_tv, templateData, templateData.itemColumns?.get(0))
                    // Catering lines print the item name, with the spec name in full-width
                    // brackets when itemAndSpecInOneLine is set, so itemName "Latte" with skuName
                    // "Large" gives "Latte（Large）"; every other manage type prints skuName alone.
                    if (bean?.manageType == ManageTypeEnum.CATER.value) {
                        if (templateData.itemAndSpecInOneLine) {
                            item_name_tv.text = "${bean?.itemName ?: ""}（${bean?.skuName}）"
                        } else {
                            item_name_tv.text = bean?.itemName
                        }
                    } else {
                        item_name_tv.text = bean?.skuName
                    }
                    // With withUnit the unit name is appended in full-width brackets after
                    // whichever name was chosen above; a null unit leaves the name unchanged.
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
                    // With withOriPrice the cell shows "price/sellPrice", such as "12.00/10.00",
                    // but collapses to the selling price alone when hideOriPriceWhenEqual is set
                    // and both numbers are equal; without withOriPrice only the selling price is
                    // shown.
                    if (templateData.withOriPrice) {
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
                    val sb = StringBuilder()
                    // The amount cell joins original, actual and discount amounts with slashes.
                    // With all three flags on, itemAmount 20 and actualAmount 18 give
                    // "20.00/18.00/2.00"; with the hide flags on and both amounts at 18, the cell
                    // reads just "18.00". The discount is itemAmount minus actualAmount.
                    if (templateData.withOriAmount && !(templateData.hideOriAmountWhenEqual && bean?.itemAmount.numEquals(bean?.actualAmount))) {
                        sb.append("${bean?.itemAmount.keepDigit(2)}")
                    }
                    // The slash is written only after an original amount, so the cell never starts
                    // with a slash when the original amount is left out.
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
                        // The pack text opens with "(包装盒 ", lists each box alias with its count,
                        // and closes with the summed weight multiplied by 1000 and followed by
                        // "g".
                        val packSb = StringBuilder()
                        packSb.append("(包装盒 ")
                        var packGroupGoodsCount = "0"
                        if (bean?.packBoxList.isValid()) {
                            for (packBoxGroupVO in bean?.packBoxList ?: emptyList()) {
                                if (packBoxGroupVO.relationVOList.isValid()) {
                                    for (relationVO in packBoxGroupVO.relationVOList ?: emptyList<RelationVO>()) {
                                        // Relations with a zero or negative count add neither
                                        // weight nor text.
                                        if (relationVO.num <= 0) continue
                                        // 累计包装盒商品总重量
                                        packGroupGoodsCount = packGroupGoodsCount.add(relationVO.num.toString().mul(relationVO.weight))
                                        packSb.append(" ").append(relationVO.alias).append("x").append(relationVO.num)
                                    }
                                }
                            }
                        }
                        // Weight is summed as num times weight for each relation, so an alias with
                        // num 2 and weight 0.05 adds 0.1, which is multiplied by 1000 before the g
                        // suffix. If the total is not above zero the whole pack line is hidden,
                        // even when box aliases were collected.
                        if (packGroupGoodsCount.lessThanOrEqual("0")) {
                            pack_info_tv.visibility = View.GONE
                        } else {
                            pack_info_tv.visibility = View.VISIBLE
                            packSb.append(" ").append(packGroupGoodsCount.mul("1000").formatNum()).append("g")
                            packSb.append(")")
                            pack_info_tv.text = packSb
                        }
                    } else {
                        pack_info_tv.visibility = View.GONE
                    }

                    // 餐饮信息
                    catering_ll.removeAllViews()
                    // Reused by the taste, add-on, memo and combo parts below; each part assigns
                    // both variables before reading them.
                    var item_taste_string: String?
                    var trade_taste_string: String?
                    if (bean?.manageType == ManageTypeEnum.CATER.value) {
                        // The spec gets its own "--规格：" line only when withSpec is set and the
                        // spec was not already put into the name line.
                        if (templateData.withSpec && !templateData.itemAndSpecInOneLine) {
                            // 规格
                            catering_ll.addView(getCateringView("--规格：", bean?.skuName, subTextSize))
                        }
                        // In one-line mode taste and add-on text share a single line with no
                        // label. Each side prefers the item-level string built from
                        // itemTasteVOList with the line quantity, and falls back to the
                        // trade-level tradeTasteDetailVOList only when the item string is empty.
                        if (templateData.tasteAndMaterialInOneLine) {
                            // 口味 加料 一行显示
                            val sbTaste = StringBuilder()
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
                            // The add-on half is gated by withTaste as well, so that one flag
                            // controls both halves of this line.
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
                            // The slash appears only when both parts have text, so taste "Less
                            // ice" and add-on "Pearl" give "Less ice/Pearl", while taste alone
                            // gives "Less ice".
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
                                // In separate-line mode taste and add-on each get a labelled line,
                                // "--口味：" and "--加料：", with the same item-first, trade-level
                                // fallback, and a line is added only when its text is not empty.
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
                        // Memo lines are added for every manage type, not only catering lines, and
                        // use the same item-first, trade-level fallback.
                        val sb = StringBuilder()
                        if (templateData.withMemo) {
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
                    // Combo children come from itemComboGroupVOList, converted together with the
                    // line quantity, when that list is valid; otherwise tradeComboDetailVOList is
                    // used as it stands, and with neither the combo container is hidden.
                    if (bean?.itemComboGroupVOList.isValid()) {
                        tradeComboDetaillist = AppUtil.convertItemComboGroupVOList2TradeComboDetailVOList(bean?.itemComboGroupVOList, bean?.quantity)
                    } else if (bean?.tradeComboDetailVOList.isValid()) {
                        tradeComboDetaillist = bean?.tradeComboDetailVOList
                    }
                    if (tradeComboDetaillist.isValid()) {
                        combo_ll.visibility = View.VISIBLE
                        // Clears any sample children before the combo rows for this line are
                        // added.
                        combo_ll.removeAllViews()
                        // Each combo child becomes one row styled and weighted by columns 0 to 2,
                        // like the parent line's price, quantity and amount cells.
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
                            // The child name is looked up from local goods and SKU data by skuId
                            // and printed as "-itemName（skuName）".
                            val goodsBean = AppUtil.getGoodsBeanBySkuId(combo_item.skuId ?: "")
                            val skuBean = AppUtil.getSkuBeanBySkuId(combo_item.skuId ?: "")
                            combo_goods_name_tv.text = "-${goodsBean?.itemName}（${skuBean?.skuName}）"
                            // The child quantity goes through formatNum, while a positive child
                            // amount is cut to two decimals below.
                            combo_goods_num_tv.text = "${combo_item.num.formatNum()}"
                            // Zero or negative child amounts are hidden with INVISIBLE rather than
                            // GONE, so the cell keeps its width and the other columns stay
                            // aligned.
                            if (combo_item.actualAmount.greaterThan("0")) {
                                combo_goods_amount_tv.visibility = View.VISIBLE
                                combo_goods_amount_tv.text = combo_item.actualAmount.keepDigit(2)
                            } else {
                                combo_goods_amount_tv.visibility = View.INVISIBLE
                            }
                            // 套餐子项餐饮信息处理
                            combo_catering_ll.removeAllViews()
                            // Child catering text comes only from the child's own
                            // tasteDetailVOList: taste entries appear under the "--规格：" label,
                            // followed by add-on and memo lines, each added only when its text is
                            // not empty.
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
                // A "line" block is a fixed separator layout that carries no data.
                val line_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_line_layout, null)
                receiptRoot.addView(line_layout)
            } else if ("text" == templateData.type) {
                val text_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_text_layout, null)
                val text_tv = text_layout.findViewById<TextView>(R.id.sd_receipt_text_tv)
                // Text blocks use the two-argument configText, which has no column entry, and
                // print the template's literal text unchanged.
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
                // Each URL in an "image" block yields its own image view, and a null list adds
                // nothing.
                val imageUrls = templateData.imageUrl ?: emptyList()
                imageUrls.forEachIndexed { innerIndex, url ->
                    try {
                        // Inflating against receiptRoot with attachToRoot false gives the image
                        // layout the params from its layout file without adding it yet, which is
                        // what lets its size be set below.
                        val image_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_image_layout
                                , receiptRoot, false)
                        val image_iv = image_layout.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                        // Only the part after the last slash is kept, with trailing empty pieces
                        // dropped, so "a/b/logo.png/" yields "logo.png"; the image is then read
                        // from the local template image directory, and the URL itself is not
                        // fetched here.
                        val imageSplits = url.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val imageNameWithPostfix = imageSplits[imageSplits.size - 1]
                        val bitmap = BitmapFactory.decodeFile(AppConstants.APP_TEMPLATE_IMAGE_PATH + imageNameWithPostfix)
                        image_iv.setImageBitmap(bitmap)
                        val layoutParams = image_iv.layoutParams
                        if (layoutParams != null) {
                            // The image is sized to 384 pixels wide on 58 mm paper and 576 on any
                            // other width, keeping its aspect ratio with integer division: a
                            // 768×400 bitmap on 58 mm becomes 384×200.
                            val destWidth = if (receiptWidthInMM == 58) 384 else 576
                            val destHeight = bitmap.height * destWidth / bitmap.width
                            layoutParams.width = destWidth
                            layoutParams.height = destHeight
                            image_iv.layoutParams = layoutParams
                        }
                        receiptRoot.addView(image_layout)
                    } catch (e: Exception) {
                        // An exception while loading or sizing skips only that image, and the loop
                        // continues with the next URL.
                        e.printStackTrace()
                    }
                }
            } else if ("custom" == templateData.type) {
                // Only the "#{储值卡余额}" custom field is handled; any other custom field adds nothing
                // to the receipt.
                if ("#{储值卡余额}" == templateData.field) {
                    val row_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_field_row_layout, null)
                    val row_root = row_layout.findViewById<LinearLayout>(R.id.sd_field_row_root)
                    row_root.removeAllViews()
                    val item_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_field_row_item_layout, null)
                    val field_tv = item_layout.findViewById<TextView>(R.id.sd_field_tv)
                    configText(field_tv, templateData)
                    val cardRemainAmountMap = (model as CSalePrintModel).cardRemainAmountMap
                    // Each stored-value card becomes two lines, its masked card number and its
                    // balance, so two cards give four lines. With a null or empty map the row is
                    // still added but holds no text view.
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
                    // The single column takes the full row width through weight 1.
                    field_tv.layoutParams = (LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
                        weight = 1f
                    }
                    receiptRoot.addView(row_layout)
                }
            } else if ("InvoiceQrCode" == templateData.type) {
                // The invoice QR code appears only when invoice settings exist and
                // posTradeQrCodeInvoice equals 1; otherwise the block adds nothing.
                val showInvoiceQrCode = (AppStatics.sInvoiceSettings != null
                        && AppStatics.sInvoiceSettings?.posTradeQrCodeInvoice != null
                        && AppStatics.sInvoiceSettings?.posTradeQrCodeInvoice == 1)
                if (showInvoiceQrCode) {
                    val qr_layout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_qrcode_layout, null)
                    val qr_iv = qr_layout.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                    // 创建一个QRUtil对象
                    val codeUtil = QRUtil(300, 300)
                    try {
                        // The QR encodes the invoice H5 URL with platformTenantId, flowCode and
                        // printTime query parameters, where printTime is the moment of printing,
                        // not the trade time.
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
        // Gap and width are applied once, after every block has been added, using the values from
        // the last config block.
        setGapHeight(receiptLayout, gapHeight)
        return convertViewToBitmap(receiptLayout, receiptWidthInMM)
    }

    /**
     * 创建历史销售小票图片
     */
    fun createHistorySaleBitmap(info: BillsInfo?): Bitmap? {
        // Reprints a stored bill: a null bill returns null at once, before any template lookup.
        // The flow follows createBitmap but reads BillsInfo through getHistorySaleField and always
        // starts the receipt with a reprint banner.
        if (info == null) {
            return null
        }
        var rootWidth = 58
        var gapHeight = 0
        // Same template choice as createBitmap: a stored id above zero picks that template,
        // otherwise the built-in SALE one, with the same toasts and null results when it fails.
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

        val detailList = template.detailList ?: emptyList()
        if (detailList.isNotValid()) {
            AppUtil.showToast("小票模板异常，请选择其他小票模板")
            return null
        }
        // Here too only the first detail entry's content is parsed into blocks.
        val beanList: List<TemplateContentBean> = GsonUtil.toList(
            detailList[0].content,
            TemplateContentBean::class.java
        )
        val view =
            LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.sale_receipt_layout, null)
        val rootLayout = view.findViewById<LinearLayout>(R.id.sale_receipt_root)
        rootLayout.removeAllViews()

        //重打印标志
        var itemView = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.sd_receipt_text_layout, null)
        // The banner is appended before any template block, so it always sits at the top, at 28
        // px, bold and centred, regardless of the template's text settings.
        var itemTv = itemView.findViewById<TextView>(R.id.sd_receipt_text_tv)
        itemTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28f)
        itemTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        itemTv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        itemTv.setText("重打印")
        rootLayout.addView(itemView)

        // itemView and itemTv serve as scratch variables for every block, and each branch
        // reassigns them before use.
        beanList.forEach { bean ->
            when (bean.type) {
                "config" -> {
                    if (bean.width > 0) {
                        rootWidth = bean.width.toInt()
                    }
                    // Config handling matches createBitmap: a positive width replaces 58 and the
                    // gap is gapHeight minus 8, with the last config block winning.
                    gapHeight = bean.gapHeight - 8
                }
                "BarCode" -> {
                    itemView = LayoutInflater.from(MainApplication.getInstance())
                        .inflate(R.layout.barcode_image_item, null)
                    itemTv = itemView.findViewById(R.id.common_tv)
                    val itemImg = itemView.findViewById(R.id.common_img) as ImageView
                    itemTv.text = info.flowCode
                    itemImg.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // Same barcode rule as the live receipt: the image view's measured width, a
                    // height of 80, and the whole block is left out if encoding throws.
                    val qrUtil = QRUtil(itemImg.measuredWidth, 80)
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

                    bean.columns?.forEach { column ->
                        val field = column.field
                        var fieldValue = getHistorySaleField(info, field)
                        if ("#{会员卡号}" == field && !bean.showWholeCardNo) {
                            fieldValue = AppUtil.blurFundNo(fieldValue)
                        }
                        // Besides skipping empty values, history rows never show "#{会员余额}" or
                        // "#{会员消费前余额}", even though getHistorySaleField can compute both.
                        if (fieldValue.isNotEmpty() && "#{会员余额}" != field && "#{会员消费前余额}" != field) {
                            val childView =
                                LayoutInflater.from(MainApplication.getInstance())
                                    .inflate(R.layout.sd_field_row_item_layout, null)
                            val textView = childView.findViewById<TextView>(R.id.sd_field_tv)
                            configText(textView, bean, column)
                            // The separator here is an ASCII colon, while the live receipt uses a
                            // full-width one.
                            val str = String.format("%s:%s", column.title, StringUtils.breakWord(fieldValue))
                            textView.text = str

                            // widthPercent is used directly as the weight, so the row is shared
                            // only among the columns actually added, as on the live receipt.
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
                    configText(goodsNameTv, bean, bean.columns?.get(0))
                    configText(goodsNumTv, bean, bean.columns?.get(1))
                    configText(goodsUnitPriceTv, bean, bean.columns?.get(2))
                    configText(goodsAmountTv, bean, bean.columns?.get(3))
                    // The "itemRow" header and goods rows follow createBitmap's rules but read
                    // shoppingCartItemList; a null list leaves only the header.
                    goodsNameTv.text = bean.columns?.get(0)?.title
                    var layoutParams = goodsNameTv.layoutParams as LinearLayout.LayoutParams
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

                        // Unit price and actual amount are cut to two decimals, while quantity is
                        // printed exactly as stored.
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
                    // Header rules match createBitmap: the name cell uses itemColumns[0], and unit
                    // price, quantity and amount use columns 0 to 2.
                    configText(goodsNameTv, bean, bean.itemColumns?.get(0))
                    configText(goodsUnitPriceTv, bean, bean.columns?.get(0))
                    configText(goodsNumTv, bean, bean.columns?.get(1))
                    configText(goodsAmountTv, bean, bean.columns?.get(2))

                    //字段标题
                    goodsNameTv.text = bean.itemColumns?.get(0)?.title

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
                        // Name building matches the live receipt, so a catering line with
                        // itemAndSpecInOneLine shows "itemName（skuName）", and other lines show
                        // skuName.
                        if (goods?.manageType == ManageTypeEnum.CATER.value) {
                            if (bean.itemAndSpecInOneLine) {
                                goodsNameTv.text = StringBuilder(goods?.itemName ?: "").append("（").append(goods?.skuName).append("）")
                            } else {
                                goodsNameTv.text = goods?.itemName
                            }
                        } else {
                            goodsNameTv.text = goods?.skuName
                        }

                        // The unit is appended only when it is not null; otherwise the name is
                        // written back unchanged.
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

                        // Catering detail text is set 2 px smaller than the amount text, the same
                        // offset the live receipt uses.
                        var cateringSize = goodsAmountTv.textSize - 2

                        // With withOriPrice the cell shows "price/sellPrice", or only the selling
                        // price when hideOriPriceWhenEqual is set and both are equal; without it,
                        // sellPrice is printed exactly as stored.
                        if (bean.withOriPrice) {
                            if (bean.hideOriPriceWhenEqual && numEquals(goods?.price, goods?.sellPrice)) {
                                goodsUnitPriceTv.text = keepDigit(goods?.sellPrice, 2)
                            } else {
                                goodsUnitPriceTv.text = StringBuilder(keepDigit(goods?.price, 2)).append("/")
                                    .append(keepDigit(goods?.sellPrice, 2))
                            }
                        } else {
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
                        // This OR form is the same rule as on the live receipt: the original
                        // amount is written unless hideOriAmountWhenEqual is on and both amounts
                        // are equal, so 20 and 18 always show "20.00".
                        if (bean.withOriAmount) {
                            if ((!bean.hideOriAmountWhenEqual) ||
                                (!numEquals(goods?.itemAmount, goods?.actualAmount))
                            ) {
                                amountStr.append(keepDigit(goods?.itemAmount, 2))
                            }
                        }
                        // The slash follows only an original amount, keeping the actual amount
                        // from starting the cell with a slash.
                        if (amountStr.isValid()) {
                            amountStr.append("/")
                        }
                        amountStr.append(keepDigit(goods?.actualAmount, 2))
                        // The discount is itemAmount minus actualAmount under the matching hide
                        // rule, so 20 and 18 add "/2.00" and equal amounts with
                        // hideDiscountWhenEqual add nothing.
                        if (bean.withDiscount) {
                            if ((!bean.hideDiscountWhenEqual) ||
                                (!numEquals(goods?.itemAmount, goods?.actualAmount))
                            ) {
                                amountStr.append("/").append(keepDigit(sub(goods?.itemAmount, goods?.actualAmount), 2))
                            }
                        }

                        goodsAmountTv.text = amountStr.toString()
                        layoutParams = goodsAmountTv.layoutParams as LinearLayout.LayoutParams
                        layoutParams.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                        goodsAmountTv.layoutParams = layoutParams

                        //包装盒
                        if (bean.withPack) {
                            // Pack weight is accumulated as on the live receipt: a box with num 3
                            // and weight 0.02 adds 0.06, which is multiplied by 1000 before the g
                            // suffix.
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
                                // A total of zero or less hides the pack line even when box
                                // aliases were collected.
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
                        // Spec, taste and add-on lines are built only for catering lines, with the
                        // same labels, one-line joining and item-first fallback as the live
                        // receipt.
                        if (goods?.manageType == ManageTypeEnum.CATER.value) {
                            if (bean.withSpec && !bean.itemAndSpecInOneLine) {
                                val cateringView = getCateringView("--规格：", goods.skuName, cateringSize)
                                goodsCateringLayout.addView(cateringView)
                            }
                            if (bean.tasteAndMaterialInOneLine) {
                                val tasteSb = StringBuilder()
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
                        // Memo lines apply to every manage type, preferring the item-level memo
                        // and falling back to the trade-level one.
                        if (bean.withMemo) {
                            val sb = StringBuilder()//备注
                            if (bean.withMemo) {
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
                            // As on the live receipt, itemComboGroupVOList converted with the line
                            // quantity takes precedence over tradeComboDetailVOList.
                            AppUtil.convertItemComboGroupVOList2TradeComboDetailVOList(goods?.itemComboGroupVOList, goods?.quantity)
                        } else if (goods?.tradeComboDetailVOList.isValid()) {
                            goods?.tradeComboDetailVOList
                        } else {
                            null
                        }
                        // With no combo list of either kind the combo container is hidden.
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
                                goodsComboNameTv.layoutParams = fieldParams

                                fieldParams =
                                    goodsComboNumTv.layoutParams as LinearLayout.LayoutParams
                                fieldParams.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                                goodsComboNumTv.layoutParams = fieldParams

                                fieldParams =
                                    goodsComboAmountTv.layoutParams as LinearLayout.LayoutParams
                                fieldParams.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                                goodsComboAmountTv.layoutParams = fieldParams

                                //子商品
                                val subGoods = AppUtil.getGoodsBeanBySkuId(tradeComboDetailVO.skuId ?: "")
                                // The child name is looked up by skuId and printed as
                                // "-itemName（skuName）".
                                val subSku = AppUtil.getSkuBeanBySkuId(tradeComboDetailVO.skuId ?: "")
                                var goodsNameStr = StringBuilder()
                                goodsNameStr.append("-")
                                    .append(subGoods?.itemName).append("（")
                                    .append(subSku?.skuName).append("）")
                                goodsComboNameTv.text = goodsNameStr
                                // In this path both the child quantity and the child amount go
                                // through formatNum rather than keepDigit.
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
                                // Child catering lines come only from the child's own
                                // tasteDetailVOList, with taste entries under "--规格：", then add-on
                                // and memo, each only when not empty.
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
                            // The divider is shown for every line except the last index of
                            // shoppingCartItemList, and is hidden on all lines when withDivider is
                            // off.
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
                    // History image blocks take each URL's file name and read it from the template
                    // image directory, but the image is not rescaled to the paper width here.
                    bean.imageUrl?.forEach {
                        itemView =
                            LayoutInflater.from(MainApplication.getInstance())
                                .inflate(R.layout.sd_receipt_image_layout, null)
                        val itemImg = itemView.findViewById<ImageView>(R.id.sd_receipt_image_iv)

                        val imgPathArr = it.split("/".toRegex()).dropLastWhile { if (it.isEmpty()) true else false }.toTypedArray()
                        val imgName = imgPathArr[imgPathArr.size - 1]

                        itemImg.setImageBitmap(BitmapFactory.decodeFile(AppConstants.APP_TEMPLATE_IMAGE_PATH + imgName))
                        rootLayout.addView(itemView)
                    }
                }
                "custom" -> {
                    // Stored-value card balances are printed as on the live receipt: two lines per
                    // card, with the card number masked.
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

                        // With a null or empty map the row is added with no text view inside it.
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
                    // The invoice QR code depends only on posTradeQrCodeInvoice being 1, and its
                    // URL carries the bill's flowCode with the current time as printTime.
                    if (AppStatics.sInvoiceSettings?.posTradeQrCodeInvoice == 1) {
                        itemView =
                            LayoutInflater.from(MainApplication.getInstance())
                                .inflate(R.layout.sd_receipt_qrcode_layout, null)
                        val itemImg = itemView.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                        val qrUtil = QRUtil(300, 300)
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
        // Gap and width from the last config block are applied after all blocks, and the bitmap is
        // produced at that width.
        setGapHeight(view, gapHeight)
        return convertViewToBitmap(view, rootWidth)
    }

// Maps each print field placeholder to the value it shows on a sale receipt.
    override fun getField(model: BasePrintModel, field: String?): String? {
        // Starts as an empty string, which is returned for unknown fields and, through the `?:
        // return value` form, for most fields whose source is null.
        var value: String? = ""

        // Non-sale models yield an empty string rather than null.
        if (model !is CSalePrintModel) return value
        val shoppingCartBean = model.shoppingCartBean
        val ticketFundBean = model.ticketFundBean

        when (field) {
            "#{餐牌号}" -> {
                // Missing cater numbers return the empty string straight away.
                value = shoppingCartBean?.caterNo ?: return value
            }
            "#{获赠积分}" -> {
                // With a point setting whose decrType is 1 and whose showDeductionAmount is 1,
                // points are converted as point × amount ÷ perPointNum before rounding, so 200
                // points with amount 1 and perPointNum 100 give 2.00; otherwise the raw points are
                // cut to two decimals, and missing points give "".
                value = if (ticketFundBean?.point.isValid()) {
                    val curSetting = PollingManager.getPointSetting()
                    var caluK = ticketFundBean?.point
                    val pointSwitch = curSetting != null && curSetting.decrType == 1 && curSetting.pointAttrDTO?.showDeductionAmount == 1
                    if (pointSwitch) {
                        caluK = div(mul(ticketFundBean?.point, curSetting?.pointDecrRuleDTO?.amount), curSetting?.pointDecrRuleDTO?.perPointNum)
                    }
                    keepDigit(caluK, 2)
                } else {
                    ""
                }
            }
            "#{会员余额}" -> {
                // A valid ticket fund amount is returned as it stands, without keepDigit.
                // Otherwise the member's remaining balance is reduced by the last payment when
                // that payment uses the PayModeEnum.WHY channel, so a balance of 100 with a last
                // WHY payment of 30 gives 70; without a member the value stays "".
                if (ticketFundBean?.amount.isValid()) {
                    return ticketFundBean?.amount!!
                } else if (shoppingCartBean?.memberBean != null) {
                    val remainAmount = shoppingCartBean.memberBean?.remainAmount
                    var caluV = "0"

                    if (model.payDetailInfoList.isValid()) {
                        // Only the last entry of payDetailInfoList is checked, so earlier WHY
                        // payments are not subtracted.
                        val currentPayInfo = model.payDetailInfoList?.get(model.payDetailInfoList?.lastIndex ?: 0)
                        currentPayInfo?.let {
                            if (it.payChannelCode == PayModeEnum.WHY.value) {
                                caluV = it.payAmount ?: ""
                            }
                        }
                    }
                    value = sub(remainAmount, caluV)
                }
            }
            "#{会员卡号}" -> {
                // The ticket fund account number is preferred and returned immediately; only a
                // null one falls back to the member's fundNo, and "" when that is missing too.
                value = ticketFundBean?.accountFundNo

                if (value == null) {
                    value = shoppingCartBean?.memberBean?.fundNo ?: return ""
                } else {
                    return value
                }
            }
            "#{会员姓名}" -> {
                // The customer name follows the same ticket-first, member-second rule as the card
                // number.
                value = ticketFundBean?.customerName
                if (value == null) {
                    value = shoppingCartBean?.memberBean?.customerName ?: return ""
                } else {
                    return value
                }
            }
            "#{营业员名称}" -> {
                value = shoppingCartBean?.staffVO?.name ?: return value
            }
            "#{营业员编号}" -> {
                value = shoppingCartBean?.staffVO?.code ?: return value
            }
            "#{优惠金额}" -> {
                // Discount is itemAmount plus roundAmount minus payableAmount, cut to two
                // decimals: items 100, rounding 0.2 and payable 90 give 10.20.
                val itemAmount = shoppingCartBean?.itemAmount
                val roundAmount = shoppingCartBean?.roundAmount
                value = shoppingCartBean?.payableAmount
                val caluP1 = add(itemAmount, roundAmount)
                val caluP2 = sub(caluP1, value)
                value = keepDigit(caluP2, 2)
            }
            "#{打印时间}" -> {
                value = TimeUtils.date2String(Date())
            }
            "#{收银员名称}" -> {
                // Cashier name and number come from the logged-in user held in AppStatics, not
                // from the sale itself.
                value = AppStatics.sLoginInfoBean?.fullName ?: return value
            }
            "#{收银员工号}" -> {
                value = AppStatics.sLoginInfoBean?.userName ?: return value
            }
            "#{找零金额}" -> {
                value = shoppingCartBean?.changeAmount
                value = keepDigit(value, 2)
            }
            "#{支付方式}" -> {
                // The payable amount, or "0" when it is missing, is the target that decides how
                // many payments getSalePayDetail lists.
                val payDetailInfoList = model.payDetailInfoList ?: emptyList()
                value = getSalePayDetail(payDetailInfoList, shoppingCartBean?.payableAmount ?: "0")
            }
            "#{模糊手机号}" -> {
                // The ticket fund phone is preferred over the member's phone, and the chosen
                // number is masked with AppUtil.blurPhoneNumber; with neither, "" is returned.
                val fieldValue = ticketFundBean?.phone ?: shoppingCartBean?.memberBean?.phone

                value = fieldValue?.let { AppUtil.blurPhoneNumber(it) } ?: return value
            }
            "#{门店联系电话}" -> {
                value = AppStatics.sLoginInfoBean?.shopPhone ?: return value
            }
            "#{商品总数}" -> {
                // Counts cart lines, not units: two lines of three units each give "2".
                value = (shoppingCartBean?.goodsDetailInfoList?.size ?: 0).toString()
            }
            "#{有效积分}" -> {
                // Effective points use the same conversion rule as awarded points, applied to
                // afterPoint.
                value = if (ticketFundBean?.afterPoint.isValid()) {
                    val curSetting = PollingManager.getPointSetting()
                    var caluK = ticketFundBean?.afterPoint
                    val pointSwitch = curSetting != null && curSetting.decrType == 1 && curSetting.pointAttrDTO?.showDeductionAmount == 1
                    if (pointSwitch) {
                        caluK = div(mul(ticketFundBean?.afterPoint, curSetting?.pointDecrRuleDTO?.amount), curSetting?.pointDecrRuleDTO?.perPointNum)
                    }
                    keepDigit(caluK, 2)
                } else {
                    ""
                }
            }
            "#{店名}" -> {
                value = AppStatics.sLoginInfoBean?.stallName ?: return value
            }
            "#{圆整金额}" -> {
                value = shoppingCartBean?.roundAmount
                value = keepDigit(value, 2)
            }
            "#{会员消费前余额}" -> {
                // The balance before purchase is the ticket fund amount plus every PayModeEnum.WHY
                // payment, cut to two decimals, so 70 left after paying 30 by that channel gives
                // 100.00. Without a ticket amount, the member's remaining balance is used as it
                // stands.
                if (ticketFundBean?.amount.isValid()) {
                    value = ticketFundBean?.amount
                    if (model.payDetailInfoList.isValid()) {
                        model.payDetailInfoList?.forEach {
                            if (it.payChannelCode == PayModeEnum.WHY.value) {
                                value = add(value, it.payAmount)
                            }
                        }
                    }
                    return keepDigit(value, 2)
                } else if (shoppingCartBean?.memberBean != null) {
                    value = shoppingCartBean.memberBean!!.remainAmount ?: return value
                }
            }
            "#{结算时间}" -> {
                // The sale's tradeTime is used when present; otherwise the current time is
                // formatted instead.
                value = model.tradeTime ?: TimeUtils.date2String(Date())
            }
            "#{实收金额}" -> {
                value = shoppingCartBean?.paidAmount
                value = keepDigit(value, 2)
            }
            "#{原金额}" -> {
                value = shoppingCartBean?.itemAmount
                value = keepDigit(value, 2)
            }
            "#{取餐号}" -> {
                value = shoppingCartBean?.shopTradeCodeSnapshot ?: return value
            }
            "#{应收金额}" -> {
                value = shoppingCartBean?.payableAmount
                value = keepDigit(value, 2)
            }
            "#{款机号}" -> {
                value = AppStatics.sLoginInfoBean?.posCode ?: return value
            }
            "#{流水号}" -> {
                value = shoppingCartBean?.flowCode ?: return value
            }
            "#{门店地址}" -> {
                value = AppStatics.sLoginInfoBean?.shopAddress ?: return value
            }
        }
        return value
    }

    /**
     * Resolves placeholders from a stored bill and never returns null: missing sources give "".
     * Unlike getField, cashier name and code, POS code and settlement time come from the bill
     * itself, while shop address and phone still come from the current login.
     */
    private fun getHistorySaleField(billsInfo: BillsInfo, field: String?): String {
        val ticketFund = billsInfo.ticketFund
        val memberBean = billsInfo.memberBean
        var value = ""
        when (field) {
            "#{店名}" -> {
                value = billsInfo.stallName ?: return ""
            }
            "#{打印时间}" -> {
                value = TimeUtils.date2String(Date())
            }
            "#{商品总数}" -> {
                val list = billsInfo.shoppingCartItemList
                value = (list?.size ?: 0).toString()
            }
            "#{原金额}" -> {
                value = keepDigit(billsInfo.itemAmount, 2)
            }
            "#{圆整金额}" -> {
                value = keepDigit(billsInfo.roundAmount, 2)
            }
            "#{优惠金额}" -> {
                // The discount uses the same itemAmount plus roundAmount minus payableAmount sum,
                // but is not cut to two decimals here.
                value = sub(
                    add(billsInfo.itemAmount, billsInfo.roundAmount),
                    billsInfo.payableAmount
                )
            }
            "#{应收金额}" -> {
                value = keepDigit(billsInfo.payableAmount, 2)
            }
            "#{支付方式}" -> {
                value = getSalePayDetail(
                    billsInfo.payDetailInfoList ?: emptyList(),
                    billsInfo.payableAmount ?: "0"
                )
            }
            "#{实收金额}" -> {
                value = keepDigit(billsInfo.paidAmount, 2)
            }
            "#{找零金额}" -> {
                value = keepDigit(billsInfo.changeAmount, 2)
            }
            "#{餐牌号}" -> {
                value = billsInfo.caterNo ?: return ""
            }
            "#{流水号}" -> {
                value = billsInfo.flowCode ?: return ""
            }
            "#{取餐号}" -> {
                value = billsInfo.shopTradeCodeSnapshot ?: return ""
            }
            "#{营业员名称}" -> {
                // A bill without staff gives an empty seller name and code.
                val seller = billsInfo.staffVO
                value = seller?.name ?: ""
            }
            "#{营业员编号}" -> {
                val seller = billsInfo.staffVO
                value = seller?.code ?: ""
            }
            "#{收银员名称}" -> {
                value = billsInfo.cashierName ?: return ""
            }
            "#{收银员工号}" -> {
                value = billsInfo.cashierCode ?: return ""
            }
            "#{会员卡号}" -> { // 会员卡号
                // The ticket fund number is used only when isValid passes, otherwise the member's
                // fundNo, otherwise "".
                value = if (ticketFund?.accountFundNo.isValid()) {
                    ticketFund!!.accountFundNo!!
                } else {
                    if (memberBean?.fundNo.isValid()) memberBean!!.fundNo!! else {
                        ""
                    }
                }
            }
            "#{会员姓名}" -> { // 会员姓名
                value = if (ticketFund?.customerName.isValid()) {
                    ticketFund!!.customerName!!
                } else {
                    if (memberBean?.customerName.isValid()) memberBean!!.customerName!! else {
                        ""
                    }
                }
            }
            "#{模糊手机号}" -> { // 模糊手机号
                // The phone is masked, and a null result from blurPhoneNumber becomes "".
                value = if (ticketFund?.phone.isValid()) {
                    AppUtil.blurPhoneNumber(ticketFund!!.phone!!) ?: ""
                } else {
                    if (memberBean?.phone.isValid()) AppUtil.blurPhoneNumber(memberBean!!.phone!!) ?: "" else {
                        ""
                    }
                }
            }
            "#{会员余额}" -> { // 会员余额
                // The balance is the ticket fund amount or the member's remaining balance, with no
                // adjustment for payments made.
                value = if (ticketFund?.amount.isValid()) {
                    ticketFund!!.amount!!
                } else {
                    if (memberBean?.remainAmount.isValid()) memberBean!!.remainAmount!! else {
                        ""
                    }
                }
            }
            "#{获赠积分}" -> { // 积分抵扣开启且显示抵扣金额时，按抵扣规则换算为金额
                value = if (ticketFund?.point.isValid()) {
                    var point: String? = ticketFund!!.point
                    val setting = PollingManager.getPointSetting()
                    // The nested ifs give the same condition as getField: conversion happens only
                    // when decrType is 1 and showDeductionAmount is 1.
                    if (setting?.decrType == 1) if (setting.pointAttrDTO?.showDeductionAmount == 1) {
                        point = div(mul(ticketFund.point, setting.pointDecrRuleDTO?.amount), setting.pointDecrRuleDTO?.perPointNum)
                    }
                    keepDigit(point, 2)
                } else {
                    ""
                }
            }
            "#{有效积分}" -> { // 积分抵扣开启且显示抵扣金额时，按抵扣规则换算为金额
                value = if (ticketFund?.afterPoint.isValid()) {
                    var point: String? = ticketFund!!.afterPoint
                    val setting = PollingManager.getPointSetting()
                    if (setting?.decrType == 1) if (setting.pointAttrDTO?.showDeductionAmount == 1) {
                        point = div(mul(ticketFund.afterPoint, setting.pointDecrRuleDTO?.amount), setting.pointDecrRuleDTO?.perPointNum)
                    }
                    keepDigit(point, 2)
                } else {
                    ""
                }
            }
            "#{会员消费前余额}" -> { // 会员消费前余额
                // preAmount is preferred; otherwise the member's remaining balance plus every
                // PayModeEnum.WHY payment is used, so 70 with a WHY payment of 30 gives 100, not
                // cut to decimals.
                if (ticketFund?.preAmount.isValid()) {
                    value = ticketFund!!.preAmount!!
                } else {
                    if (memberBean?.remainAmount.isValid()) {
                        value = memberBean!!.remainAmount ?: ""
                        billsInfo.payDetailInfoList?.filter { it.payChannelCode == PayModeEnum.WHY.value }?.forEach {
                            value = add(value, it.payAmount)!!
                        }
                    }
                }
            }
            "#{门店地址}" -> {
                value = AppStatics.sLoginInfoBean?.shopAddress ?: ""
            }
            "#{门店联系电话}" -> {
                value = AppStatics.sLoginInfoBean?.shopPhone ?: ""
            }
            "#{款机号}" -> {
                value = billsInfo.posCode ?: return ""
            }
            "#{结算时间}" -> {
                // A cashierTime above zero is formatted with timeStamp2String; zero, a negative
                // value or a missing one gives "".
                value = if (greaterThan(billsInfo.cashierTime, "0")) {
                    TimeUtils.timeStamp2String(billsInfo.cashierTime!!)
                } else {
                    return ""
                }
            }
            else -> {
                // Any field not listed returns the empty string.
                return value
            }
        }
        return value
    }

    /**
     * Identifies this maker's receipts as ReceiptTemplateEnum.SALE.
     */
    override fun getReceiptType(): Int = ReceiptTemplateEnum.SALE.value

    /**
     * Builds the payment text, one line per payment, each starting with a newline so the list sits
     * below its title. Payments are walked newest first, skipping payState -1, until the running
     * sum reaches amount, and the kept ones are then printed oldest first. With [A 50 state -1, B
     * 30, C 70] and amount 100, C and then B are kept (sum 100), printed as "\nB：30.00\nC：70.00".
     */
    private fun getSalePayDetail(list: List<PayDetailInfo>, amount: String): String {
        val payList = mutableListOf<PayDetailInfo>()
        var payed = "0"
        // 从最后一笔往前取未回滚的支付，累计达到应收金额即停止
        for (index in list.indices.reversed()) {
            // If the sum never reaches amount, every payment not in state -1 is kept; with amount
            // "0", the first kept non-negative payment already meets the check, so only the newest
            // one appears.
            val payInfo = list[index]
            if (payInfo.payState != -1) {
                payList.add(payInfo)
                payed = add(payed, payInfo.payAmount)!!
                if (greaterThanOrEqual(payed, amount)) {
                    break
                }
            }
        }
        val builder = StringBuilder()
        for (index in payList.indices.reversed()) {
            val payInfo = payList[index]
            // 渠道 52 在积分设置启用别名时改用别名
            if (payInfo.payChannelCode == 52) {
                // For channel code 52, when the point setting enables an alias, aliasName replaces
                // payChannelName on the PayDetailInfo object itself, so the new name stays on that
                // object after this call.
                val setting = PollingManager.getPointSetting()
                if (setting?.pointAttrDTO?.enableAlias == 1) {
                    payInfo.payChannelName = setting.pointAttrDTO?.aliasName
                }
            }
            builder.append("\n").append(payInfo.payChannelName).append("：").append(keepDigit(payInfo.payAmount, 2))
        }
        // "无" is returned when no payment qualifies, including for an empty list.
        if (builder.isNotEmpty()) return builder.toString()
        return "无"
    }

    /**
     * Returns the flow code of a sale model, or "" for a null flow code or any other model.
     */
    override fun getBarCode(model: BasePrintModel): String {
        return if (model is CSalePrintModel) {
            "${model.flowCode ?: ""}"
        } else ""
    }
}
