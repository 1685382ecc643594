/*
 * Turns a refund into a receipt bitmap by rendering a stored receipt template into Android views.
 * createBitmap renders a live refund from a CRefundPrintModel. createHistoryRefundBitmap renders a
 * stored RefundBillsInfo under a reprint heading. Both read the same saved template id, parse the
 * template's first detail into an ordered list of JSON blocks, inflate one view group per block,
 * then apply the config gap and pass the root view and width to convertViewToBitmap. Field tokens
 * resolve through getField for live refunds and getHistoryRefundField for stored ones, and
 * whole-refund payment lines go through getRefundPayDetail.
 */
package com.braberia.hdplus.mpos.common.receiptBitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.model.BasePrintModel
import com.braberia.hdplus.mpos.common.model.CRefundPrintModel
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.QRUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.GoodsSkuBean
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.TemplateContentBean
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse
import com.braberia.hdplus.mpos.mobile.bean.res.TradeComboDetailVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.PosRefundTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.ReceiptTemplateEnum
import com.braberia.hdplus.mpos.mobile.enums.SaleTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TasteTypeEnum
import java.util.Date

/**
 * Singleton with no fields. Every call inflates fresh views, so nothing carries over between
 * receipts. All inflation goes through MainApplication.instance, so the application object must
 * exist before any receipt is made.
 */
object RefundReceiptMaker : BaseReceiptMaker {
    /**
     * Returns null without a toast when model is not a CRefundPrintModel. Returns null after a
     * toast when no template resolves or the template has no detail entry. Otherwise it returns
     * whatever convertViewToBitmap makes from the filled view.
     */
    override fun createBitmap(type: Int, model: BasePrintModel): Bitmap? {
        if (model !is CRefundPrintModel) return null
        // A stored id above zero selects that saved template. Zero or a negative id falls back to
        // the built-in template for the refund page type, the value getReceiptType also returns.
        // createHistoryRefundBitmap reads the same key, so live receipts and reprints share one
        // template choice.
        val templateId = SPUtil.getLong("SD_REFUND_RECEIPT_TEMPLATE")
        var template: DecorationTemplateResponse.DecorationTemplateBean? = null
        if (templateId > 0L) {
            template = AppUtil.getTemplateById(templateId)
        } else {
            template = AppUtil.getBuiltInTemplateByPageType(ReceiptTemplateEnum.REFUND.value)
        }
        // A null from either lookup ends rendering here. The toast asks the user to choose a
        // receipt template, and the caller gets no bitmap.
        if (template == null) {
            AppUtil.showToast("请选择小票模板")
            return null
        }
        // A template whose detail list fails isNotValid cannot be rendered. The toast says the
        // receipt template is abnormal and asks for another one.
        if (template.detailList.isNotValid()) {
            AppUtil.showToast("小票模板异常，请选择其他小票模板")
            return null
        }
        // Only the first detail entry is read. Its content is parsed by GsonUtil into
        // TemplateContentBean blocks, and the loop below adds views in exactly the order of that
        // list, so template order is receipt order.
        val templateDetail = template.detailList?.get(0)
        val content = GsonUtil.toList(templateDetail?.content, TemplateContentBean::class.java)
        // The container layout is inflated without a parent and its root is emptied, so only the
        // blocks added in the loop appear. The whole inflated view, not just rootLayout, later
        // goes to setGapHeight and convertViewToBitmap.
        val receiptView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sale_receipt_layout, null)
        val rootLayout = receiptView.findViewById<LinearLayout>(R.id.sale_receipt_root)
        rootLayout.removeAllViews()
        // Defaults used when the template has no config block: width 58 and gap 0. A config block
        // overrides them, and if several appear the last one wins.
        var width = 58
        var gapHeight = 0
        for (bean in content) {
            // A config block adds no view. Width changes only when the block's width is positive,
            // so a width of 0 keeps 58. The gap is always taken and lowered by 8: gapHeight 20
            // gives 12, and gapHeight 0 gives -8.
            if ("config" == bean.type) {
                if (bean.width > 0) width = bean.width.toInt()
                gapHeight = bean.gapHeight - 8
                continue
            }
            //条形码
            if ("BarCode" == bean.type) {
                // The barcode block encodes flowCode and also prints the same flowCode as text
                // with it.
                val barCodeView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.barcode_image_item, null)
                val tv = barCodeView.findViewById<TextView>(R.id.common_tv)
                val iv = barCodeView.findViewById<ImageView>(R.id.common_img)
                tv.text = model.flowCode
                // The image view is not laid out yet, so it is measured with unspecified specs to
                // learn its natural width. That measured width becomes the barcode bitmap width,
                // and the height is fixed at 80 pixels.
                iv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val height = 80
                val qrUtil = QRUtil(iv.measuredWidth, height)
                // addView sits inside the try, after the bitmap is set. If barcode generation
                // throws, the stack trace is printed and the whole barcode block is left off the
                // receipt rather than added empty.
                try {
                    iv.setImageBitmap(qrUtil.barCode(model.flowCode))
                    rootLayout.addView(barCodeView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //字段排列
            else if ("fieldRow" == bean.type) {
                val fieldRowView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_field_row_layout, null)
                val fieldRowLayout = fieldRowView.findViewById<LinearLayout>(R.id.sd_field_row_root)
                // Each template column becomes one weighted cell in this row. TextUtils.isEmpty
                // treats null and empty text alike, so a column whose resolved value is empty is
                // skipped, title included.
                fieldRowLayout.removeAllViews()
                val columns = bean.columns ?: emptyList()
                for (column in columns) {
                    val field = column.field
                    // getField returns an empty string for any token it does not know, so an
                    // unrecognised field in the template drops out of the receipt instead of
                    // printing raw.
                    var fieldValue = getField(model, field)
                    // The member card number goes through blurFundNo unless the block sets
                    // showWholeCardNo. This happens before the empty check, so that check sees the
                    // blurred value.
                    if ("#{会员卡号}" == field) {
                        if (!bean.showWholeCardNo) {
                            fieldValue = AppUtil.blurFundNo(fieldValue)
                        }
                    }
                    if (TextUtils.isEmpty(fieldValue)) continue
                    val itemView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_field_row_item_layout, null)
                    val fieldTv = itemView.findViewById<TextView>(R.id.sd_field_tv)
                    configText(fieldTv, bean, column)
                    // Cell text is the column title, an ASCII colon, then the value after
                    // StringUtils.breakWord. For example, title A with value 123 starts as A:123
                    // before word breaking.
                    fieldTv.text = String.format("%s:%s", column.title, StringUtils.breakWord(fieldValue))
                    // Zero width plus a weight lets the row's LinearLayout share space by
                    // widthPercent. Two columns at 0.5 and 0.5 each get half; 0.3 and 0.7 split
                    // the row three to seven.
                    val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.weight = column.widthPercent
                    fieldTv.layoutParams = params
                    fieldRowLayout.addView(itemView)
                }
                // The row view is added even when every column was skipped or columns was null, so
                // such a row contributes an empty line group.
                rootLayout.addView(fieldRowView)
            }
            //商品行列
            else if ("itemRow" == bean.type) {
                val itemRowView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_item_row_layout, null)
                val goodsNameTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_name_tv)
                val goodsNumTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_num_tv)
                val goodsUnitPriceTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_unit_price_tv)
                val goodsAmountTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_amount_tv)
                // The plain goods table reads columns 0 to 3 as name and code, quantity, unit
                // price and amount. A non-null columns list must hold at least four entries. When
                // columns is null, every weight falls back to 1 and configText gets a null column.
                configText(goodsNameTv, bean, bean.columns?.get(0))
                configText(goodsNumTv, bean, bean.columns?.get(1))
                configText(goodsUnitPriceTv, bean, bean.columns?.get(2))
                configText(goodsAmountTv, bean, bean.columns?.get(3))
                goodsNameTv.text = bean.columns?.get(0)?.title
                // These casts need each header TextView to sit directly inside a LinearLayout in
                // the layout XML. The params are assigned back after the weight changes so the
                // view takes up the new weight.
                val goodsNameParams = goodsNameTv.layoutParams as LinearLayout.LayoutParams
                goodsNameParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                goodsNameTv.layoutParams = goodsNameParams
                goodsNumTv.text = bean.columns?.get(1)?.title
                val goodsNumParams = goodsNumTv.layoutParams as LinearLayout.LayoutParams
                goodsNumParams.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                goodsNumTv.layoutParams = goodsNumParams
                goodsUnitPriceTv.text = bean.columns?.get(2)?.title
                val goodsUnitPriceParams = goodsUnitPriceTv.layoutParams as LinearLayout.LayoutParams
                goodsUnitPriceParams.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                goodsUnitPriceTv.layoutParams = goodsUnitPriceParams
                goodsAmountTv.text = bean.columns?.get(3)?.title
                val goodsAmountParams = goodsAmountTv.layoutParams as LinearLayout.LayoutParams
                goodsAmountParams.weight = bean.columns?.get(3)?.widthPercent ?: 1f
                goodsAmountTv.layoutParams = goodsAmountParams
                val goodsRootLayout = itemRowView.findViewById<LinearLayout>(R.id.sd_item_row_goods_root)
                goodsRootLayout.removeAllViews()
                // One goods view is added per entry of goodsDetailInfoList. A null list prints
                // only the header line.
                val goodsDetailInfoList = model.goodsDetailInfoList ?: emptyList()
                for (vo in goodsDetailInfoList) {
                    val goodsView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_item_row_goods_layout, null)
                    val goodsName = goodsView.findViewById<TextView>(R.id.item_goods_name_tv)
                    // The name and the code use column 0's text style, so both lines fill the
                    // first column.
                    configText(goodsName, bean, bean.columns?.get(0))
                    goodsName.text = vo.skuName
                    val goodsCode = goodsView.findViewById<TextView>(R.id.item_goods_code_tv)
                    val goodsNum = goodsView.findViewById<TextView>(R.id.item_goods_num_tv)
                    val goodsUnitPrice = goodsView.findViewById<TextView>(R.id.item_goods_unit_price_tv)
                    val goodsAmount = goodsView.findViewById<TextView>(R.id.item_goods_amount_tv)
                    configText(goodsCode, bean, bean.columns?.get(0))
                    configText(goodsNum, bean, bean.columns?.get(1))
                    configText(goodsUnitPrice, bean, bean.columns?.get(2))
                    configText(goodsAmount, bean, bean.columns?.get(3))
                    // Standard-sale items show their barcode. Every other sale type shows the PLU
                    // code instead.
                    if (vo.saleType == SaleTypeEnum.STANDARD.value) {
                        goodsCode.text = vo.barCode
                    } else {
                        goodsCode.text = vo.pluCode
                    }
                    val goodsCodeParams = goodsCode.layoutParams as LinearLayout.LayoutParams
                    goodsCodeParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                    goodsCode.layoutParams = goodsCodeParams
                    goodsNum.text = vo.quantity
                    val goodsNumParams2 = goodsNum.layoutParams as LinearLayout.LayoutParams
                    goodsNumParams2.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                    goodsNum.layoutParams = goodsNumParams2
                    // Unit price and line amount go through keepDigit with 2, giving two decimal
                    // places. Quantity is printed exactly as stored.
                    goodsUnitPrice.text = keepDigit(vo.sellPrice, 2)
                    val goodsUnitPriceParams2 = goodsUnitPrice.layoutParams as LinearLayout.LayoutParams
                    goodsUnitPriceParams2.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                    goodsUnitPrice.layoutParams = goodsUnitPriceParams2
                    goodsAmount.text = keepDigit(vo.actualAmount, 2)
                    val goodsAmountParams2 = goodsAmount.layoutParams as LinearLayout.LayoutParams
                    goodsAmountParams2.weight = bean.columns?.get(3)?.widthPercent ?: 1f
                    goodsAmount.layoutParams = goodsAmountParams2
                    goodsRootLayout.addView(goodsView)
                }
                // The header and all goods views enter the receipt together as one block.
                rootLayout.addView(itemRowView)
            }
            //带信息商品行列
            else if ("itemRowWithInfo" == bean.type) {
                // The detailed goods table uses three columns: column 0 for name and unit price,
                // column 1 for quantity, column 2 for amount. A non-null columns list therefore
                // needs at least three entries. Under each goods line it can add catering details,
                // memo, combo contents and a divider.
                val itemRowView =
                    LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_item_row_with_info_layout, null)
                val goodsNameTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_name_tv)
                val goodsNumTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_num_tv)
                val goodsUnitPriceTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_unit_price_tv)
                val goodsAmountTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_amount_tv)
                configText(goodsNameTv, bean, bean.columns?.get(0))
                configText(goodsUnitPriceTv, bean, bean.columns?.get(0))
                configText(goodsNumTv, bean, bean.columns?.get(1))
                configText(goodsAmountTv, bean, bean.columns?.get(2))
                // The name header prints fixed text meaning goods name rather than a column title.
                // The unit price header takes column 0's title and weight.
                goodsNameTv.text = "商品名称"
                val goodsNameParams = goodsNameTv.layoutParams as LinearLayout.LayoutParams
                goodsNameParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                goodsNameTv.layoutParams = goodsNameParams
                goodsNumTv.text = bean.columns?.get(1)?.title
                val goodsNumParams = goodsNumTv.layoutParams as LinearLayout.LayoutParams
                goodsNumParams.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                goodsNumTv.layoutParams = goodsNumParams
                goodsUnitPriceTv.text = bean.columns?.get(0)?.title
                val goodsUnitPriceParams = goodsUnitPriceTv.layoutParams as LinearLayout.LayoutParams
                goodsUnitPriceParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                goodsUnitPriceTv.layoutParams = goodsUnitPriceParams
                goodsAmountTv.text = bean.columns?.get(2)?.title
                val goodsAmountParams = goodsAmountTv.layoutParams as LinearLayout.LayoutParams
                goodsAmountParams.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                goodsAmountTv.layoutParams = goodsAmountParams
                val goodsRootLayout = itemRowView.findViewById<LinearLayout>(R.id.sd_item_row_goods_root)
                goodsRootLayout.removeAllViews()
                val goodsDetailInfoList = model.goodsDetailInfoList ?: emptyList()
                // One goods view is added per entry of goodsDetailInfoList. All the per-goods
                // parts below are found inside that goods view, so each goods entry has its own
                // catering, combo and divider parts.
                for (item in goodsDetailInfoList) {
                    val goodsView =
                        LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_item_row_goods_with_info_layout, null)
                    val goodsNameTv = goodsView.findViewById<TextView>(R.id.item_goods_name_tv)
                    configText(goodsNameTv, bean, bean.columns?.get(0))
                    // Catering items print itemName, with skuName added in full-width parentheses
                    // when itemAndSpecInOneLine is set; a null itemName then starts the text at
                    // the parentheses. Every other item prints skuName alone.
                    if (item.manageType == ManageTypeEnum.CATER.value) {
                        if (bean.itemAndSpecInOneLine) {
                            goodsNameTv.text = StringBuilder(item.itemName ?: "").append("（").append(item.skuName).append("）")
                        } else {
                            goodsNameTv.text = item.itemName
                        }
                    } else {
                        goodsNameTv.text = item.skuName
                    }
                    val goodsNum = goodsView.findViewById<TextView>(R.id.item_goods_num_tv)
                    val goodsUnitPrice = goodsView.findViewById<TextView>(R.id.item_goods_unit_price_tv)
                    val goodsAmount = goodsView.findViewById<TextView>(R.id.item_goods_amount_tv)
                    val packageInfo = goodsView.findViewById<TextView>(R.id.package_info_tv)
                    val cateringLL = goodsView.findViewById<LinearLayout>(R.id.catering_ll)
                    val comboLL = goodsView.findViewById<LinearLayout>(R.id.combo_ll)
                    val splitLine = goodsView.findViewById<View>(R.id.goods_split_line)
                    configText(goodsNum, bean, bean.columns?.get(1))
                    configText(goodsUnitPrice, bean, bean.columns?.get(0))
                    configText(goodsAmount, bean, bean.columns?.get(2))
                    // Catering, memo and combo detail lines use a size 2 pixels below the amount
                    // text. getTextSize returns pixels, and configText has already styled the
                    // amount view, so an amount size of 24 px gives 22 px here.
                    val cateringTextSize = goodsAmount.textSize - 2
                    goodsNum.text = item.quantity
                    val goodsNumParams2 = goodsNum.layoutParams as LinearLayout.LayoutParams
                    goodsNumParams2.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                    goodsNum.layoutParams = goodsNumParams2
                    goodsUnitPrice.text = keepDigit(item.sellPrice, 2)
                    val goodsUnitPriceParams2 = goodsUnitPrice.layoutParams as LinearLayout.LayoutParams
                    goodsUnitPriceParams2.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                    goodsUnitPrice.layoutParams = goodsUnitPriceParams2
                    goodsAmount.text = keepDigit(item.actualAmount, 2)
                    val goodsAmountParams2 = goodsAmount.layoutParams as LinearLayout.LayoutParams
                    goodsAmountParams2.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                    goodsAmount.layoutParams = goodsAmountParams2

                    // The package info line is hidden for every goods line on this receipt.
                    packageInfo.visibility = View.GONE
                    //餐饮商品显示规格、口味、加料
                    cateringLL.removeAllViews()
                    // Spec, taste and material lines apply only to catering items. The catering
                    // container was emptied just before, so only lines added here appear.
                    if (item.manageType == ManageTypeEnum.CATER.value) {
                        //规格不与商品名称在一行时单独显示
                        if (bean.withSpec) {
                            if (!bean.itemAndSpecInOneLine) {
                                val view = getCateringView("--规格：", item.skuName, cateringTextSize)
                                cateringLL.addView(view)
                            }
                        }
                        // One-line mode merges taste and material into one unlabelled line. Each
                        // part comes from itemTasteVOList scaled by quantity when that yields
                        // text, otherwise from tradeTasteDetailVOList, never from both. Both parts
                        // are gated by withTaste.
                        if (bean.tasteAndMaterialInOneLine) {
                            val taste = StringBuilder()
                            if (bean.withTaste) {
                                val tempTaste = AppUtil.getCateringString(item.itemTasteVOList, item.quantity, TasteTypeEnum.TASTE.value)
                                val tempItem =
                                    AppUtil.getCateringString(item.tradeTasteDetailVOList, TasteTypeEnum.TASTE.value)
                                if (!TextUtils.isEmpty(tempTaste)) {
                                    taste.append(tempTaste)
                                } else if (!TextUtils.isEmpty(tempItem)) {
                                    taste.append(tempItem)
                                }
                            }
                            val material = StringBuilder()
                            // The material part is also gated by withTaste, so that flag controls
                            // taste and material together in this mode.
                            if (bean.withTaste) {
                                val tempTaste = AppUtil.getCateringString(item.itemTasteVOList, item.quantity, TasteTypeEnum.FEED.value)
                                val tempItem =
                                    AppUtil.getCateringString(item.tradeTasteDetailVOList, TasteTypeEnum.FEED.value)
                                if (!TextUtils.isEmpty(tempTaste)) {
                                    material.append(tempTaste)
                                } else if (!TextUtils.isEmpty(tempItem)) {
                                    material.append(tempItem)
                                }
                            }
                            //合并口味和加料到一行
                            val builder = StringBuilder()
                            // Joining rule: taste alone, material alone, or taste, slash,
                            // material. Taste A with material B gives A/B, and only material B
                            // gives B. An empty result adds no line.
                            if (!TextUtils.isEmpty(taste)) {
                                builder.append(taste)
                            }
                            if (!TextUtils.isEmpty(material)) {
                                if (!TextUtils.isEmpty(taste)) {
                                    builder.append("/").append(material)
                                } else {
                                    builder.append(material)
                                }
                            }
                            if (!TextUtils.isEmpty(builder.toString())) {
                                val view = getCateringView("", builder.toString(), cateringTextSize)
                                cateringLL.addView(view)
                            }
                        } else {
                            // Separate mode prints a taste line under a taste label and a material
                            // line under a material label. Each line appears only when its text is
                            // non-empty, and each uses the same source preference as the one-line
                            // mode.
                            if (bean.withTaste) {
                                val builder = StringBuilder()
                                if (bean.withTaste) {
                                    val tempTaste =
                                        AppUtil.getCateringString(item.itemTasteVOList, item.quantity, TasteTypeEnum.TASTE.value)
                                    val tempItem =
                                        AppUtil.getCateringString(item.tradeTasteDetailVOList, TasteTypeEnum.TASTE.value)
                                    if (!TextUtils.isEmpty(tempTaste)) {
                                        builder.append(tempTaste)
                                    } else if (!TextUtils.isEmpty(tempItem)) {
                                        builder.append(tempItem)
                                    }
                                }
                                if (!TextUtils.isEmpty(builder.toString())) {
                                    val view = getCateringView("--口味：", builder.toString(), cateringTextSize)
                                    cateringLL.addView(view)
                                }
                            }
                            // The material line again depends on withTaste, so with withTaste off
                            // neither taste nor material is printed in this mode.
                            if (bean.withTaste) {
                                val builder = StringBuilder()
                                if (bean.withTaste) {
                                    val tempTaste = AppUtil.getCateringString(item.itemTasteVOList, item.quantity, TasteTypeEnum.FEED.value)
                                    val tempItem =
                                        AppUtil.getCateringString(item.tradeTasteDetailVOList, TasteTypeEnum.FEED.value)
                                    if (!TextUtils.isEmpty(tempTaste)) {
                                        builder.append(tempTaste)
                                    } else if (!TextUtils.isEmpty(tempItem)) {
                                        builder.append(tempItem)
                                    }
                                }
                                if (!TextUtils.isEmpty(builder.toString())) {
                                    val view = getCateringView("--加料：", builder.toString(), cateringTextSize)
                                    cateringLL.addView(view)
                                }
                            }
                        }
                    }
                    // Whether the memo line appears, and whether any memo text is gathered,
                    // depends on withMemo.
                    if (bean.withMemo) {
                        val builder = StringBuilder()
                        if (bean.withMemo) {
                            // Memo text follows the same preference: itemTasteVOList with quantity
                            // first, tradeTasteDetailVOList only when the first yields nothing.
                            // Unlike spec, taste and material, memo is gathered for every item,
                            // catering or not.
                            val tempTaste =
                                AppUtil.getCateringString(item.itemTasteVOList, item.quantity, TasteTypeEnum.MEMO.value)
                            val tempItem =
                                AppUtil.getCateringString(item.tradeTasteDetailVOList, TasteTypeEnum.MEMO.value)
                            if (!TextUtils.isEmpty(tempTaste)) {
                                builder.append(tempTaste)
                            } else if (!TextUtils.isEmpty(tempItem)) {
                                builder.append(tempItem)
                            }
                        }
                        if (!TextUtils.isEmpty(builder.toString())) {
                            val view = getCateringView("--备注：", builder.toString(), cateringTextSize)
                            cateringLL.addView(view)
                        }
                    }

                    //套餐
                    val tradeComboDetailVOList: List<TradeComboDetailVO>? = if (item.itemComboGroupVOList.isValid()) {
                        AppUtil.convertItemComboGroupVOList2TradeComboDetailVOList(item.itemComboGroupVOList, item.quantity)
                    } else if (item.tradeComboDetailVOList.isValid()) {
                        item.tradeComboDetailVOList
                    } else null
                    if (tradeComboDetailVOList.isValid()) {
                        comboLL.visibility = View.VISIBLE
                        comboLL.removeAllViews()
                        // The !! relies on isValid having passed for this same value just above.
                        for (comboVO in tradeComboDetailVOList!!) {
                            val comboDetailView =
                                LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_combo_goods_detail_layout, null)
                            val comboGoodsNameTv = comboDetailView.findViewById<TextView>(R.id.combo_goods_name_tv)
                            val comboGoodsNumTv = comboDetailView.findViewById<TextView>(R.id.combo_goods_num_tv)
                            val comboGoodsAmountTv = comboDetailView.findViewById<TextView>(R.id.combo_goods_amount_tv)
                            val cateringLL1 = comboDetailView.findViewById<LinearLayout>(R.id.combo_catering_ll)
                            configText(comboGoodsNameTv, bean, bean.columns?.get(0))
                            configText(comboGoodsNumTv, bean, bean.columns?.get(1))
                            configText(comboGoodsAmountTv, bean, bean.columns?.get(2))
                            val comboGoodsNameParams = comboGoodsNameTv.layoutParams as LinearLayout.LayoutParams
                            // Combo parts reuse the goods columns: column 0 for name, column 1 for
                            // count, column 2 for amount. They line up under the header.
                            comboGoodsNameParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                            comboGoodsNameTv.layoutParams = comboGoodsNameParams
                            val comboGoodsNumParams = comboGoodsNumTv.layoutParams as LinearLayout.LayoutParams
                            comboGoodsNumParams.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                            comboGoodsNumTv.layoutParams = comboGoodsNumParams
                            val comboGoodsAmountParams = comboGoodsAmountTv.layoutParams as LinearLayout.LayoutParams
                            comboGoodsAmountParams.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                            comboGoodsAmountTv.layoutParams = comboGoodsAmountParams
                            // A null skuId is looked up as an empty string. The name line is a
                            // dash, the item name of the goods found for that id, then the SKU
                            // name in full-width parentheses. Count goes through formatNum.
                            val skuId = comboVO.skuId ?: ""
                            val comboGoods: GoodsBean? = AppUtil.getGoodsBeanBySkuId(skuId)
                            val comboSku: GoodsSkuBean? = AppUtil.getSkuBeanBySkuId(skuId)
                            comboGoodsNameTv.text =
                                StringBuilder("-").append(comboGoods?.itemName).append("（").append(comboSku?.skuName).append("）")
                            comboGoodsNumTv.text = formatNum(comboVO.num)
                            // A combo part with an amount above 0 shows it to two decimals. Any
                            // other part is INVISIBLE rather than GONE, so the amount column keeps
                            // its space and the row stays aligned.
                            if (greaterThan(comboVO.actualAmount, "0")) {
                                comboGoodsAmountTv.visibility = View.VISIBLE
                                comboGoodsAmountTv.text = keepDigit(comboVO.actualAmount, 2)
                            } else {
                                comboGoodsAmountTv.visibility = View.INVISIBLE
                            }
                            //加料、口味、备注
                            cateringLL1.removeAllViews()
                            // Each combo part lists taste-type, feed-type and memo-type details as
                            // separate labelled lines, in that order, taken from tasteDetailVOList
                            // only. An invalid list adds no detail lines.
                            if (comboVO.tasteDetailVOList.isValid()) {
                                val specBuilder = AppUtil.getCateringString(comboVO.tasteDetailVOList, TasteTypeEnum.TASTE.value)
                                if (!TextUtils.isEmpty(specBuilder)) {
                                    val specView = getCateringView("--规格：", specBuilder, cateringTextSize)
                                    cateringLL1.addView(specView)
                                }
                                val tasteBuilder = AppUtil.getCateringString(comboVO.tasteDetailVOList, TasteTypeEnum.FEED.value)
                                if (!TextUtils.isEmpty(tasteBuilder)) {
                                    val tasteView = getCateringView("--加料：", tasteBuilder, cateringTextSize)
                                    cateringLL1.addView(tasteView)
                                }
                                val memoBuilder = AppUtil.getCateringString(comboVO.tasteDetailVOList, TasteTypeEnum.MEMO.value)
                                if (!TextUtils.isEmpty(memoBuilder)) {
                                    val memoView = getCateringView("--备注：", memoBuilder, cateringTextSize)
                                    cateringLL1.addView(memoView)
                                }
                            }
                            comboLL.addView(comboDetailView)
                        }
                    } else {
                        comboLL.visibility = View.GONE
                    }
                    // withDivider shows or hides the split line of each goods view, which sits
                    // with that goods line's catering and combo rows.
                    if (bean.withDivider) {
                        splitLine.visibility = View.VISIBLE
                    } else {
                        splitLine.visibility = View.GONE
                    }
                    goodsRootLayout.addView(goodsView)
                }
                rootLayout.addView(itemRowView)
            }
            //分割线
            else if ("line" == bean.type) {
                // A divider block is a fixed layout; no template settings are applied to it.
                val lineView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_line_layout, null)
                rootLayout.addView(lineView)
            }
            //文本
            else if ("text" == bean.type) {
                // A text block prints the template's own text, styled by configText. Tokens are
                // not replaced here, unlike field rows, so any token in plain text prints
                // literally.
                val textView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_text_layout, null)
                val textTv = textView.findViewById<TextView>(R.id.sd_receipt_text_tv)
                configText(textTv, bean)
                textTv.text = bean.text
                rootLayout.addView(textView)
            }
            //二维码
            else if ("QrCode" == bean.type) {
                val qrCodeView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_qrcode_layout, null)
                val tv = qrCodeView.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                val qrUtil = QRUtil(300, 300)
                try {
                    tv.setImageBitmap(qrUtil.bitmap("test"))
                    rootLayout.addView(qrCodeView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //图片
            else if ("image" == bean.type) {
                // Each image URL becomes one image view. The URL is split on slashes, trailing
                // empty parts are dropped, and the last remaining part is the file name. That file
                // is read from APP_TEMPLATE_IMAGE_PATH, so template images must already be stored
                // there. If decodeFile returns null, the view is still added but shows no image.
                val imageUrl = bean.imageUrl ?: emptyList()
                for (url in imageUrl) {
                    val imageIv = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_image_layout, null)
                    val imageView = imageIv.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                    val name = url.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val fileName = name[name.size - 1]
                    imageView.setImageBitmap(BitmapFactory.decodeFile(AppConstants.APP_TEMPLATE_IMAGE_PATH + fileName))
                    rootLayout.addView(imageIv)
                }
            }
        }
        // The gap and width from the last config block are applied only after every block is in
        // place.
        setGapHeight(receiptView, gapHeight)
        return convertViewToBitmap(receiptView, width)
    }

    /**
     * The page type used for the built-in template fallback in both render methods.
     */
    override fun getReceiptType(): Int {
        return ReceiptTemplateEnum.REFUND.value
    }

    /**
     * Resolves one template token for a live refund. Any other model type and any unknown token
     * give an empty string, which makes the field row skip that column.
     */
    override fun getField(model: BasePrintModel, field: String?): String {
        if (model !is CRefundPrintModel) return ""
        val ticketFund = model.ticketFundBean
        val member = model.memberBean
        return when (field) {
            "#{获赠积分}" -> {
                // Points earned print through formatNum only when the ticket fund's point passes
                // isValid; otherwise the column is skipped.
                if (ticketFund?.point.isValid()) formatNum(ticketFund?.point) else ""
            }

            "#{会员卡号}" -> {
                when {
                    // The ticket fund's account number is preferred over the member's fund number.
                    // Each !! repeats the null check made in the same branch.
                    ticketFund?.accountFundNo != null -> ticketFund.accountFundNo!!
                    member?.fundNo != null -> member.fundNo!!
                    else -> ""
                }
            }

            "#{会员余额}" -> {
                // Balance after refund uses the ticket fund amount as is when valid. Otherwise it
                // is the member's remaining balance plus what went back to the member account.
                // Example: remainAmount 50 and a whole refund with WHY channel lines of 10 and 5
                // give 0 + 10 + 5 = 15, then 65. A WHY refund adds actualRefundAmount, and any
                // other type adds 0.
                if (ticketFund?.amount.isValid()) ticketFund?.amount!!
                else if (member?.remainAmount.isValid()) {
                    var beforeAmount: String? = member?.remainAmount
                    var whyRefundAmount = "0"
                    if (model.posRefundType == PosRefundTypeEnum.WHOLE.value) {
                        for (info in model.payOrderDetailVOList ?: emptyList()) {
                            if (info.payChannelCode == PayModeEnum.WHY.value) {
                                whyRefundAmount = add(whyRefundAmount, info.actualRefundAmount)
                            }
                        }
                    } else if (model.posRefundType == PosRefundTypeEnum.WHY.value) whyRefundAmount = model.actualRefundAmount ?: "0"
                    // beforeAmount!! relies on remainAmount having passed isValid in this branch.
                    add(beforeAmount!!, whyRefundAmount)
                } else ""
            }

            "#{会员姓名}" -> {
                when {
                    // The customer name comes from the ticket fund first and the member record
                    // second, each checked with isValid.
                    ticketFund?.customerName.isValid() -> ticketFund?.customerName!!
                    member?.customerName.isValid() -> member?.customerName!!
                    else -> ""
                }
            }

            "#{营业员名称}" -> {
                // Salesperson name and code come from staffVO and are empty when staffVO or the
                // value is null, so those columns are skipped.
                if (model.staffVO?.name != null) model.staffVO!!.name!!
                else ""
            }

            "#{营业员编号}" -> {
                if (model.staffVO?.code != null) model.staffVO!!.code!!
                else ""
            }

            "#{打印时间}" -> TimeUtils.date2String(Date())
            "#{收银员名称}" -> {
                // Print time is the clock at the call. Cashier name, cashier number, store name
                // and POS code come from the logged-in session in AppStatics.sLoginInfoBean rather
                // than from the refund model, so they reflect whoever is logged in when printing.
                if (AppStatics.sLoginInfoBean?.fullName != null) AppStatics.sLoginInfoBean!!.fullName!!
                else ""
            }

            "#{收银员工号}" -> {
                if (AppStatics.sLoginInfoBean?.userName != null) AppStatics.sLoginInfoBean!!.userName!!
                else ""
            }

            "#{模糊手机号}" -> {
                // The phone is masked by blurPhoneNumber, taken from the ticket fund first and the
                // member second.
                if (ticketFund?.phone.isValid()) AppUtil.blurPhoneNumber(ticketFund?.phone!!)
                else if (member?.phone.isValid()) AppUtil.blurPhoneNumber(member?.phone!!)
                else ""
            }

            "#{商品总数}" -> (model.goodsDetailInfoList?.size ?: 0).toString()
            "#{有效积分}" -> {
                // The goods total above counts entries in goodsDetailInfoList, not the sum of
                // quantities. Valid points print through formatNum only when they pass isValid.
                if (ticketFund?.afterPoint.isValid()) formatNum(ticketFund?.afterPoint) else ""
            }

            "#{店名}" -> {
                if (AppStatics.sLoginInfoBean?.stallName != null) AppStatics.sLoginInfoBean!!.stallName!!
                else ""
            }

            "#{退款方式}" -> {
                // Refund method text starts with a newline so each method sits on its own line
                // under the title. A whole refund lists per-channel totals from
                // getRefundPayDetail. Cash and WHY refunds print one labelled line with
                // actualRefundAmount. Any other type gives an empty string, and the column is
                // skipped.
                val type = model.posRefundType
                if (type == PosRefundTypeEnum.WHOLE.value) {
                    getRefundPayDetail(model.payOrderDetailVOList ?: emptyList())
                } else if (type == PosRefundTypeEnum.CASH.value) {
                    String.format("\n现金：%s", model.actualRefundAmount)
                } else if (type == PosRefundTypeEnum.WHY.value) {
                    String.format("\n微会员：%s", model.actualRefundAmount)
                } else ""
            }

            "#{会员消费前余额}" -> {
                // Balance before this refund is the ticket fund amount minus what went back to the
                // member account, worked out the same way as the balance token. For example,
                // amount 65 with 15 refunded gives 50. Without a valid ticket fund amount, the
                // member's remaining balance prints unchanged.
                if (ticketFund?.amount.isValid()) {
                    var whyRefundAmount = "0"
                    if (model.posRefundType == PosRefundTypeEnum.WHOLE.value) {
                        for (info in model.payOrderDetailVOList ?: emptyList()) {
                            if (info.payChannelCode == PayModeEnum.WHY.value) {
                                whyRefundAmount = add(whyRefundAmount, info.actualRefundAmount)
                            }
                        }
                    } else if (model.posRefundType == PosRefundTypeEnum.WHY.value) whyRefundAmount = model.actualRefundAmount ?: "0"
                    sub(ticketFund?.amount ?: "", whyRefundAmount)
                } else if (member?.remainAmount.isValid()) member?.remainAmount!!
                else ""
            }

            "#{结算时间}" -> TimeUtils.date2String(Date())
            "#{实退金额}" -> keepDigit(model.actualRefundAmount, 2)
            "#{款机号}" -> {
                // Settlement time is also the clock at the call. Both refund-amount tokens print
                // actualRefundAmount to two decimals. The POS code comes from the session.
                if (AppStatics.sLoginInfoBean?.posCode != null) AppStatics.sLoginInfoBean!!.posCode!!
                else ""
            }

            "#{流水号}" -> {
                // The flow code printed here is the same value the barcode block encodes.
                if (model.flowCode != null) model.flowCode!!
                else ""
            }

            "#{应退金额}" -> keepDigit(model.actualRefundAmount, 2)
            else -> ""
        }
    }

    /**
     * Token lookup for a stored refund record. Values come straight from RefundBillsInfo and its
     * ticketFund, with null turned into an empty string. Points and balances therefore print as
     * stored, without formatNum or the balance arithmetic used for live refunds. Cashier, store
     * and POS code come from the record, not the session.
     */
    private fun getHistoryRefundField(info: RefundBillsInfo, field: String?): String {
        val ticketFund = info.ticketFund
        return when (field) {
            "#{应退金额}" -> keepDigit(info.applyRefundAmount, 2)
            "#{获赠积分}" -> ticketFund?.point ?: ""
            "#{会员余额}" -> ticketFund?.amount ?: ""
            "#{会员卡号}" -> ticketFund?.accountFundNo ?: ""
            "#{会员姓名}" -> ticketFund?.customerName ?: ""
            "#{营业员名称}" -> info.staffVO?.name ?: ""
            "#{营业员编号}" -> info.staffVO?.code ?: ""
            "#{打印时间}" -> TimeUtils.date2String(Date())
            "#{收银员名称}" -> info.cashierName ?: ""
            "#{收银员工号}" -> info.cashierCode ?: ""
            "#{模糊手机号}" -> AppUtil.blurPhoneNumber(ticketFund?.phone ?: "")
            "#{商品总数}" -> (info.shoppingCartItemList?.size ?: 0).toString()
            "#{有效积分}" -> ticketFund?.afterPoint ?: ""
            "#{店名}" -> info.stallName ?: ""
            "#{退款方式}" -> getRefundPayDetail(info.payOrderDetailVOList ?: emptyList())
            "#{会员消费前余额}" -> ticketFund?.preAmount ?: ""
            "#{结算时间}" -> {
                // A refund time above 0 is treated as a timestamp and formatted. Otherwise the raw
                // value prints, or an empty string when it is null.
                if (greaterThan(info.refundTime, "0")) TimeUtils.timeStamp2String(info.refundTime!!) else info.refundTime ?: ""
            }

            "#{实退金额}" -> keepDigit(info.refundAmount, 2)
            "#{款机号}" -> info.posCode ?: ""
            "#{流水号}" -> info.flowCode ?: ""
            else -> ""
        }
    }

    /**
     * Reprints a stored refund using the same template choice and block handling as createBitmap,
     * with values from RefundBillsInfo and its shoppingCartItemList. Returns null after the same
     * toasts when no template resolves or the template has no detail entry.
     */
    fun createHistoryRefundBitmap(info: RefundBillsInfo): Bitmap? {
        val templateId = SPUtil.getLong("SD_REFUND_RECEIPT_TEMPLATE")
        var template: DecorationTemplateResponse.DecorationTemplateBean? = null
        if (templateId > 0) {
            template = AppUtil.getTemplateById(templateId)
        } else {
            template = AppUtil.getBuiltInTemplateByPageType(ReceiptTemplateEnum.REFUND.value)
        }
        if (template == null) {
            AppUtil.showToast("请选择小票模板")
            return null
        }
        if (template.detailList.isNotValid()) {
            AppUtil.showToast("小票模板异常，请选择其他小票模板")
            return null
        }
        val templateDetail = template.detailList?.get(0)
        val content = GsonUtil.toList(templateDetail?.content, TemplateContentBean::class.java)
        val receiptView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sale_receipt_layout, null)
        val rootLayout = receiptView.findViewById<LinearLayout>(R.id.sale_receipt_root)
        rootLayout.removeAllViews()
        var width = 58
        var gapHeight = 0
        // The reprint heading is added before any template block, so it is always the receipt's
        // first line. It borrows the text block layout but gets no template styling.
        val refundView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_text_layout, null)
        val refundTv = refundView.findViewById<TextView>(R.id.sd_receipt_text_tv)
        // The size is given in raw pixels, so it does not scale with display density.
        refundTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28f)
        refundTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        refundTv.textAlignment = View.TEXT_ALIGNMENT_CENTER
        refundTv.text = "重打印"
        rootLayout.addView(refundView)
        for (bean in content) {
            // Same config rule as the live receipt: a positive width replaces 58, and the gap is
            // always lowered by 8.
            if ("config" == bean.type) {
                if (bean.width > 0) {
                    width = bean.width.toInt()
                }
                gapHeight = bean.gapHeight - 8
            } else if ("BarCode" == bean.type) {
                val barCodeView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.barcode_image_item, null)
                val tv = barCodeView.findViewById<TextView>(R.id.common_tv)
                val iv = barCodeView.findViewById<ImageView>(R.id.common_img)
                tv.text = info.flowCode
                iv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                // The barcode encodes the record's flowCode, with a measured width and a fixed
                // 80-pixel height. A generation failure leaves the block out.
                val qrUtil = QRUtil(iv.measuredWidth, 80)
                try {
                    iv.setImageBitmap(qrUtil.barCode(info.flowCode))
                    rootLayout.addView(barCodeView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("fieldRow" == bean.type) {
                val fieldRowView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_field_row_layout, null)
                val fieldRowLayout = fieldRowView.findViewById<LinearLayout>(R.id.sd_field_row_root)
                fieldRowLayout.removeAllViews()
                val columns = bean.columns ?: emptyList()
                // Same column rules as the live field row: the card number is blurred unless
                // showWholeCardNo is set, and a column with an empty value is never added.
                for (column in columns) {
                    val field = column.field
                    val itemView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_field_row_item_layout, null)
                    // Tokens resolve through getHistoryRefundField, so the values come from the
                    // stored record.
                    val value = getHistoryRefundField(info, field)
                    val fieldTv = itemView.findViewById<TextView>(R.id.sd_field_tv)
                    configText(fieldTv, bean, column)
                    var fieldValue = value
                    if ("#{会员卡号}" == field) {
                        if (!bean.showWholeCardNo) {
                            fieldValue = AppUtil.blurFundNo(value)
                        }
                    }
                    if (TextUtils.isEmpty(fieldValue)) continue
                    fieldTv.text = String.format("%s:%s", column.title, StringUtils.breakWord(fieldValue))
                    val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.weight = column.widthPercent
                    fieldTv.layoutParams = params
                    fieldRowLayout.addView(itemView)
                }
                // The row is added even when no column survived.
                rootLayout.addView(fieldRowView)
            } else if ("itemRow" == bean.type) {
                val itemRowView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_item_row_layout, null)
                val goodsNameTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_name_tv)
                val goodsNumTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_num_tv)
                val goodsUnitPriceTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_unit_price_tv)
                val goodsAmountTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_amount_tv)
                // The plain goods table needs four columns when columns is non-null, with weight 1
                // as the fallback, exactly as in the live receipt.
                configText(goodsNameTv, bean, bean.columns?.get(0))
                configText(goodsNumTv, bean, bean.columns?.get(1))
                configText(goodsUnitPriceTv, bean, bean.columns?.get(2))
                configText(goodsAmountTv, bean, bean.columns?.get(3))
                goodsNameTv.text = bean.columns?.get(0)?.title
                val goodsNameParams = goodsNameTv.layoutParams as LinearLayout.LayoutParams
                goodsNameParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                goodsNameTv.layoutParams = goodsNameParams
                goodsNumTv.text = bean.columns?.get(1)?.title
                val goodsNumParams = goodsNumTv.layoutParams as LinearLayout.LayoutParams
                goodsNumParams.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                goodsNumTv.layoutParams = goodsNumParams
                goodsUnitPriceTv.text = bean.columns?.get(2)?.title
                val goodsUnitPriceParams = goodsUnitPriceTv.layoutParams as LinearLayout.LayoutParams
                goodsUnitPriceParams.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                goodsUnitPriceTv.layoutParams = goodsUnitPriceParams
                goodsAmountTv.text = bean.columns?.get(3)?.title
                val goodsAmountParams = goodsAmountTv.layoutParams as LinearLayout.LayoutParams
                goodsAmountParams.weight = bean.columns?.get(3)?.widthPercent ?: 1f
                goodsAmountTv.layoutParams = goodsAmountParams
                val goodsRootLayout = itemRowView.findViewById<LinearLayout>(R.id.sd_item_row_goods_root)
                goodsRootLayout.removeAllViews()
                // Goods come from shoppingCartItemList. A null list leaves only the header.
                val shoppingCartItemList = info.shoppingCartItemList ?: emptyList()
                for (vo in shoppingCartItemList) {
                    val goodsView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_item_row_goods_layout, null)
                    val goodsName = goodsView.findViewById<TextView>(R.id.item_goods_name_tv)
                    configText(goodsName, bean, bean.columns?.get(0))
                    goodsName.text = vo.skuName
                    val goodsCode = goodsView.findViewById<TextView>(R.id.item_goods_code_tv)
                    val goodsNum = goodsView.findViewById<TextView>(R.id.item_goods_num_tv)
                    val goodsUnitPrice = goodsView.findViewById<TextView>(R.id.item_goods_unit_price_tv)
                    val goodsAmount = goodsView.findViewById<TextView>(R.id.item_goods_amount_tv)
                    configText(goodsCode, bean, bean.columns?.get(0))
                    configText(goodsNum, bean, bean.columns?.get(1))
                    configText(goodsUnitPrice, bean, bean.columns?.get(2))
                    configText(goodsAmount, bean, bean.columns?.get(3))
                    // Standard-sale items show the barcode, and others show the PLU code. Prices
                    // and amounts use two decimals.
                    if (vo.saleType == SaleTypeEnum.STANDARD.value) {
                        goodsCode.text = vo.barCode
                    } else {
                        goodsCode.text = vo.pluCode
                    }
                    val goodsCodeParams = goodsCode.layoutParams as LinearLayout.LayoutParams
                    goodsCodeParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                    goodsCode.layoutParams = goodsCodeParams
                    goodsNum.text = vo.quantity
                    val goodsNumParams2 = goodsNum.layoutParams as LinearLayout.LayoutParams
                    goodsNumParams2.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                    goodsNum.layoutParams = goodsNumParams2
                    goodsUnitPrice.text = keepDigit(vo.sellPrice, 2)
                    val goodsUnitPriceParams2 = goodsUnitPrice.layoutParams as LinearLayout.LayoutParams
                    goodsUnitPriceParams2.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                    goodsUnitPrice.layoutParams = goodsUnitPriceParams2
                    goodsAmount.text = keepDigit(vo.actualAmount, 2)
                    val goodsAmountParams2 = goodsAmount.layoutParams as LinearLayout.LayoutParams
                    goodsAmountParams2.weight = bean.columns?.get(3)?.widthPercent ?: 1f
                    goodsAmount.layoutParams = goodsAmountParams2
                    goodsRootLayout.addView(goodsView)
                }
                rootLayout.addView(itemRowView)
            } else if ("itemRowWithInfo" == bean.type) {
                // The detailed goods table uses the same three-column mapping as the live receipt:
                // column 0 for name and unit price, 1 for quantity, 2 for amount.
                val itemRowView =
                    LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_item_row_with_info_layout, null)
                val goodsNameTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_name_tv)
                val goodsNumTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_num_tv)
                val goodsUnitPriceTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_unit_price_tv)
                val goodsAmountTv = itemRowView.findViewById<TextView>(R.id.sd_item_row_goods_amount_tv)
                configText(goodsNameTv, bean, bean.columns?.get(0))
                configText(goodsUnitPriceTv, bean, bean.columns?.get(0))
                configText(goodsNumTv, bean, bean.columns?.get(1))
                configText(goodsAmountTv, bean, bean.columns?.get(2))
                goodsNameTv.text = "商品名称"
                val goodsNameParams = goodsNameTv.layoutParams as LinearLayout.LayoutParams
                goodsNameParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                goodsNameTv.layoutParams = goodsNameParams
                goodsNumTv.text = bean.columns?.get(1)?.title
                val goodsNumParams = goodsNumTv.layoutParams as LinearLayout.LayoutParams
                goodsNumParams.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                goodsNumTv.layoutParams = goodsNumParams
                goodsUnitPriceTv.text = bean.columns?.get(0)?.title
                val goodsUnitPriceParams = goodsUnitPriceTv.layoutParams as LinearLayout.LayoutParams
                goodsUnitPriceParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                goodsUnitPriceTv.layoutParams = goodsUnitPriceParams
                goodsAmountTv.text = bean.columns?.get(2)?.title
                val goodsAmountParams = goodsAmountTv.layoutParams as LinearLayout.LayoutParams
                goodsAmountParams.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                goodsAmountTv.layoutParams = goodsAmountParams
                val goodsRootLayout = itemRowView.findViewById<LinearLayout>(R.id.sd_item_row_goods_root)
                goodsRootLayout.removeAllViews()
                val shoppingCartItemList = info.shoppingCartItemList ?: emptyList()
                // One goods view per cart entry, with the same naming rule for catering and other
                // items.
                for (item in shoppingCartItemList) {
                    val goodsView =
                        LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_item_row_goods_with_info_layout, null)
                    val goodsNameTv = goodsView.findViewById<TextView>(R.id.item_goods_name_tv)
                    configText(goodsNameTv, bean, bean.columns?.get(0))
                    if (item.manageType == ManageTypeEnum.CATER.value) {
                        if (bean.itemAndSpecInOneLine) {
                            goodsNameTv.text = StringBuilder(item.itemName ?: "").append("（").append(item.skuName).append("）")
                        } else {
                            goodsNameTv.text = item.itemName
                        }
                    } else {
                        goodsNameTv.text = item.skuName
                    }
                    val goodsNum = goodsView.findViewById<TextView>(R.id.item_goods_num_tv)
                    val goodsUnitPrice = goodsView.findViewById<TextView>(R.id.item_goods_unit_price_tv)
                    val goodsAmount = goodsView.findViewById<TextView>(R.id.item_goods_amount_tv)
                    val packageInfo = goodsView.findViewById<TextView>(R.id.package_info_tv)
                    val cateringLL = goodsView.findViewById<LinearLayout>(R.id.catering_ll)
                    val comboLL = goodsView.findViewById<LinearLayout>(R.id.combo_ll)
                    val splitLine = goodsView.findViewById<View>(R.id.goods_split_line)
                    configText(goodsNum, bean, bean.columns?.get(1))
                    configText(goodsUnitPrice, bean, bean.columns?.get(0))
                    configText(goodsAmount, bean, bean.columns?.get(2))
                    // Detail lines again use the amount text size minus 2 pixels, measured after
                    // configText.
                    val cateringTextSize = goodsAmount.textSize - 2
                    goodsNum.text = item.quantity
                    val goodsNumParams2 = goodsNum.layoutParams as LinearLayout.LayoutParams
                    goodsNumParams2.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                    goodsNum.layoutParams = goodsNumParams2
                    goodsUnitPrice.text = keepDigit(item.sellPrice, 2)
                    val goodsUnitPriceParams2 = goodsUnitPrice.layoutParams as LinearLayout.LayoutParams
                    goodsUnitPriceParams2.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                    goodsUnitPrice.layoutParams = goodsUnitPriceParams2
                    goodsAmount.text = keepDigit(item.actualAmount, 2)
                    val goodsAmountParams2 = goodsAmount.layoutParams as LinearLayout.LayoutParams
                    goodsAmountParams2.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                    goodsAmount.layoutParams = goodsAmountParams2

                    packageInfo.visibility = View.GONE
                    //餐饮商品显示规格、口味、加料
                    cateringLL.removeAllViews()
                    // Catering-only spec, taste and material lines follow the same flags and
                    // source preference as the live receipt.
                    if (item.manageType == ManageTypeEnum.CATER.value) {
                        //规格不与商品名称在一行时单独显示
                        if (bean.withSpec) {
                            if (!bean.itemAndSpecInOneLine) {
                                val view = getCateringView("--规格：", item.skuName, cateringTextSize)
                                cateringLL.addView(view)
                            }
                        }
                        if (bean.tasteAndMaterialInOneLine) {
                            val taste = StringBuilder()
                            if (bean.withTaste) {
                                val tempTaste = AppUtil.getCateringString(item.itemTasteVOList, item.quantity, TasteTypeEnum.TASTE.value)
                                val tempItem =
                                    AppUtil.getCateringString(item.tradeTasteDetailVOList, TasteTypeEnum.TASTE.value)
                                if (!TextUtils.isEmpty(tempTaste)) {
                                    taste.append(tempTaste)
                                } else if (!TextUtils.isEmpty(tempItem)) {
                                    taste.append(tempItem)
                                }
                            }
                            val material = StringBuilder()
                            if (bean.withTaste) {
                                val tempTaste = AppUtil.getCateringString(item.itemTasteVOList, item.quantity, TasteTypeEnum.FEED.value)
                                val tempItem =
                                    AppUtil.getCateringString(item.tradeTasteDetailVOList, TasteTypeEnum.FEED.value)
                                if (!TextUtils.isEmpty(tempTaste)) {
                                    material.append(tempTaste)
                                } else if (!TextUtils.isEmpty(tempItem)) {
                                    material.append(tempItem)
                                }
                            }
                            //合并口味和加料到一行
                            val builder = StringBuilder()
                            // Taste and material join with a slash only when both are present. An
                            // empty result adds no line.
                            if (!TextUtils.isEmpty(taste)) {
                                builder.append(taste)
                            }
                            if (!TextUtils.isEmpty(material)) {
                                if (!TextUtils.isEmpty(taste)) {
                                    builder.append("/").append(material)
                                } else {
                                    builder.append(material)
                                }
                            }
                            if (!TextUtils.isEmpty(builder.toString())) {
                                val view = getCateringView("", builder.toString(), cateringTextSize)
                                cateringLL.addView(view)
                            }
                        } else {
                            if (bean.withTaste) {
                                val builder = StringBuilder()
                                if (bean.withTaste) {
                                    val tempTaste =
                                        AppUtil.getCateringString(item.itemTasteVOList, item.quantity, TasteTypeEnum.TASTE.value)
                                    val tempItem =
                                        AppUtil.getCateringString(item.tradeTasteDetailVOList, TasteTypeEnum.TASTE.value)
                                    if (!TextUtils.isEmpty(tempTaste)) {
                                        builder.append(tempTaste)
                                    } else if (!TextUtils.isEmpty(tempItem)) {
                                        builder.append(tempItem)
                                    }
                                }
                                if (!TextUtils.isEmpty(builder.toString())) {
                                    val view = getCateringView("--口味：", builder.toString(), cateringTextSize)
                                    cateringLL.addView(view)
                                }
                            }
                            // In separate mode the material line is also gated by withTaste.
                            if (bean.withTaste) {
                                val builder = StringBuilder()
                                if (bean.withTaste) {
                                    val tempTaste = AppUtil.getCateringString(item.itemTasteVOList, item.quantity, TasteTypeEnum.FEED.value)
                                    val tempItem =
                                        AppUtil.getCateringString(item.tradeTasteDetailVOList, TasteTypeEnum.FEED.value)
                                    if (!TextUtils.isEmpty(tempTaste)) {
                                        builder.append(tempTaste)
                                    } else if (!TextUtils.isEmpty(tempItem)) {
                                        builder.append(tempItem)
                                    }
                                }
                                if (!TextUtils.isEmpty(builder.toString())) {
                                    val view = getCateringView("--加料：", builder.toString(), cateringTextSize)
                                    cateringLL.addView(view)
                                }
                            }
                        }
                    }
                    if (bean.withMemo) {
                        val builder = StringBuilder()
                        // Memo is gathered for every cart entry when withMemo is set.
                        // itemTasteVOList with quantity is preferred over tradeTasteDetailVOList.
                        if (bean.withMemo) {
                            val tempTaste =
                                AppUtil.getCateringString(item.itemTasteVOList, item.quantity, TasteTypeEnum.MEMO.value)
                            val tempItem =
                                AppUtil.getCateringString(item.tradeTasteDetailVOList, TasteTypeEnum.MEMO.value)
                            if (!TextUtils.isEmpty(tempTaste)) {
                                builder.append(tempTaste)
                            } else if (!TextUtils.isEmpty(tempItem)) {
                                builder.append(tempItem)
                            }
                        }
                        if (!TextUtils.isEmpty(builder.toString())) {
                            val view = getCateringView("--备注：", builder.toString(), cateringTextSize)
                            cateringLL.addView(view)
                        }
                    }

                    //套餐
                    val tradeComboDetailVOList: List<TradeComboDetailVO>? = if (item.itemComboGroupVOList.isValid()) {
                        AppUtil.convertItemComboGroupVOList2TradeComboDetailVOList(item.itemComboGroupVOList, item.quantity)
                    } else if (item.tradeComboDetailVOList.isValid()) {
                        item.tradeComboDetailVOList
                    } else null
                    if (tradeComboDetailVOList.isValid()) {
                        comboLL.visibility = View.VISIBLE
                        comboLL.removeAllViews()
                        // The !! follows the isValid check just above.
                        for (comboVO in tradeComboDetailVOList!!) {
                            val comboDetailView =
                                LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_combo_goods_detail_layout, null)
                            val comboGoodsNameTv = comboDetailView.findViewById<TextView>(R.id.combo_goods_name_tv)
                            val comboGoodsNumTv = comboDetailView.findViewById<TextView>(R.id.combo_goods_num_tv)
                            val comboGoodsAmountTv = comboDetailView.findViewById<TextView>(R.id.combo_goods_amount_tv)
                            val cateringLL1 = comboDetailView.findViewById<LinearLayout>(R.id.combo_catering_ll)
                            configText(comboGoodsNameTv, bean, bean.columns?.get(0))
                            configText(comboGoodsNumTv, bean, bean.columns?.get(1))
                            configText(comboGoodsAmountTv, bean, bean.columns?.get(2))
                            val comboGoodsNameParams = comboGoodsNameTv.layoutParams as LinearLayout.LayoutParams
                            comboGoodsNameParams.weight = bean.columns?.get(0)?.widthPercent ?: 1f
                            comboGoodsNameTv.layoutParams = comboGoodsNameParams
                            val comboGoodsNumParams = comboGoodsNumTv.layoutParams as LinearLayout.LayoutParams
                            comboGoodsNumParams.weight = bean.columns?.get(1)?.widthPercent ?: 1f
                            comboGoodsNumTv.layoutParams = comboGoodsNumParams
                            val comboGoodsAmountParams = comboGoodsAmountTv.layoutParams as LinearLayout.LayoutParams
                            comboGoodsAmountParams.weight = bean.columns?.get(2)?.widthPercent ?: 1f
                            comboGoodsAmountTv.layoutParams = comboGoodsAmountParams
                            val skuId = comboVO.skuId ?: ""
                            val comboGoods: GoodsBean? = AppUtil.getGoodsBeanBySkuId(skuId)
                            val comboSku: GoodsSkuBean? = AppUtil.getSkuBeanBySkuId(skuId)
                            comboGoodsNameTv.text =
                                StringBuilder("-").append(comboGoods?.itemName).append("（").append(comboSku?.skuName).append("）")
                            comboGoodsNumTv.text = formatNum(comboVO.num)
                            // Parts with a zero or negative amount keep their column space through
                            // INVISIBLE.
                            if (greaterThan(comboVO.actualAmount, "0")) {
                                comboGoodsAmountTv.visibility = View.VISIBLE
                                comboGoodsAmountTv.text = keepDigit(comboVO.actualAmount, 2)
                            } else {
                                comboGoodsAmountTv.visibility = View.INVISIBLE
                            }
                            //加料、口味、备注
                            cateringLL1.removeAllViews()
                            // Per-part details come only from tasteDetailVOList, in taste, feed,
                            // memo order.
                            if (comboVO.tasteDetailVOList.isValid()) {
                                val specBuilder = AppUtil.getCateringString(comboVO.tasteDetailVOList, TasteTypeEnum.TASTE.value)
                                if (!TextUtils.isEmpty(specBuilder)) {
                                    val specView = getCateringView("--规格：", specBuilder, cateringTextSize)
                                    cateringLL1.addView(specView)
                                }
                                val tasteBuilder = AppUtil.getCateringString(comboVO.tasteDetailVOList, TasteTypeEnum.FEED.value)
                                if (!TextUtils.isEmpty(tasteBuilder)) {
                                    val tasteView = getCateringView("--加料：", tasteBuilder, cateringTextSize)
                                    cateringLL1.addView(tasteView)
                                }
                                val memoBuilder = AppUtil.getCateringString(comboVO.tasteDetailVOList, TasteTypeEnum.MEMO.value)
                                if (!TextUtils.isEmpty(memoBuilder)) {
                                    val memoView = getCateringView("--备注：", memoBuilder, cateringTextSize)
                                    cateringLL1.addView(memoView)
                                }
                            }
                            comboLL.addView(comboDetailView)
                        }
                    } else {
                        comboLL.visibility = View.GONE
                    }
                    // The divider follows withDivider for each cart entry.
                    if (bean.withDivider) {
                        splitLine.visibility = View.VISIBLE
                    } else {
                        splitLine.visibility = View.GONE
                    }
                    goodsRootLayout.addView(goodsView)
                }
                rootLayout.addView(itemRowView)
            } else if ("line" == bean.type) {
                val lineView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_line_layout, null)
                rootLayout.addView(lineView)
            } else if ("text" == bean.type) {
                val textView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_text_layout, null)
                val textTv = textView.findViewById<TextView>(R.id.sd_receipt_text_tv)
                configText(textTv, bean)
                textTv.text = bean.text
                rootLayout.addView(textView)
            } else if ("QrCode" == bean.type) {
                val qrCodeView = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_qrcode_layout, null)
                val tv = qrCodeView.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                val qrUtil = QRUtil(300, 300)
                try {
                    tv.setImageBitmap(qrUtil.bitmap("test"))
                    rootLayout.addView(qrCodeView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("image" == bean.type) {
                // Image handling matches the live receipt: the last non-empty path segment names a
                // file under APP_TEMPLATE_IMAGE_PATH.
                val imageUrl = bean.imageUrl ?: emptyList()
                var i = 0
                while (i < imageUrl.size) {
                    val url = imageUrl[i]
                    val imageIv = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_image_layout, null)
                    val imageView = imageIv.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                    val name = url.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val fileName = name[name.size - 1]
                    imageView.setImageBitmap(BitmapFactory.decodeFile(AppConstants.APP_TEMPLATE_IMAGE_PATH + fileName))
                    rootLayout.addView(imageIv)
                    i++
                }
            }
        }
        // The gap and width from the last config block apply once all blocks, including the
        // reprint heading, are in place.
        setGapHeight(receiptView, gapHeight)
        return convertViewToBitmap(receiptView, width)
    }

    /**
     * Groups refund lines by payChannelCode, keeping only lines whose actualRefundAmount is above
     * 0, and sums each group. Each channel becomes a newline, its name, a full-width colon and its
     * total. Example: two code-1 lines of 10 and 5 plus a code-2 line of 0 give a single code-1
     * line showing 15.
     */
    private fun getRefundPayDetail(payDetailInfoList: List<TradePayDetailInfo>): String {
        val builder = StringBuilder()
        val payChannelTypeList = HashMap<Int?, String?>()
        val payChannelTypeAmountList = HashMap<Int?, String?>()
        for (info in payDetailInfoList) {
            if (greaterThan(info.actualRefundAmount, "0")) {
                // The name map is written for every kept line, so the last name seen for a code is
                // the one printed. A null name prints as empty.
                payChannelTypeList[info.payChannelCode] = if (info.payChannelName != null) info.payChannelName!! else ""
                // The first amount for a code is stored as is, and later ones are combined with
                // add. A null first amount is stored as an empty string.
                if (payChannelTypeAmountList.containsKey(info.payChannelCode)) {
                    val sumAmount = payChannelTypeAmountList[info.payChannelCode]
                    payChannelTypeAmountList[info.payChannelCode] =
                        add(info.actualRefundAmount, sumAmount)
                } else payChannelTypeAmountList[info.payChannelCode] =
                    if (info.actualRefundAmount != null) info.actualRefundAmount!! else ""
            }
        }
        // HashMap does not keep insertion order, so channel lines can print in an order different
        // from the pay detail list.
        for ((key) in payChannelTypeList) {
            val name = payChannelTypeList[key]
            val amount = payChannelTypeAmountList[key]
            builder
                .append("\n")
                .append(name)
                .append("：")
                .append(amount)
        }
        // When no channel refunded anything, the result is the text for none. So a whole refund,
        // and every history record, always prints something for the refund method column.
        return if (!TextUtils.isEmpty(builder.toString())) {
            builder.toString()
        } else "无"
    }
}
