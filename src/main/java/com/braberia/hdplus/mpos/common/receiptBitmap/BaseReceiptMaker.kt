/*
 * Renders a receipt template and a print model into a black-and-white bitmap sized for a 58 mm or
 * 80 mm thermal printer. createBitmap finds the template for the implementer's receipt type,
 * parses the content JSON of its first detail entry into beans, and inflates one row view per bean
 * into the sale_receipt_root LinearLayout, in list order. Implementers must supply getReceiptType
 * and getField, and may override the hooks for custom, multi-channel, barcode and invoice QR rows.
 * Once every row is added, setGapHeight pads the text. convertViewToBitmap then measures the tree
 * at printer width and thresholds it to monochrome.
 */
package com.braberia.hdplus.mpos.common.receiptBitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.media.ThumbnailUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.TEXT_ALIGNMENT_CENTER
import android.view.View.TEXT_ALIGNMENT_TEXT_END
import android.view.View.TEXT_ALIGNMENT_TEXT_START
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.model.BasePrintModel
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.QRUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.mobile.bean.TemplateContentBean
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import com.braberia.hdplus.mpos.mobile.enums.ReceiptTemplateEnum

interface BaseReceiptMaker {
    /**
     * Maps the paper width in millimetres to printer dots. The view is then measured with an exact
     * width and an unspecified height, so its height grows to fit all rows. layout() must run
     * before draw, or the view would draw with zero bounds.
     */
    fun convertViewToBitmap(view: View, receiptWidth: Int): Bitmap {

        //指定小票的像素宽度
        var receiptWidthPx = 0
        // Only 58 selects the narrow paper. Any other value, for example 80, 76 or 0, gives 576
        // px.
        receiptWidthPx = if (receiptWidth == 58) {
            //58mm
            384
        } else {
            //80mm
            576
        }
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(receiptWidthPx, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        // If the tree measures to zero height, Bitmap.createBitmap in the private overload throws
        // IllegalArgumentException.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return convertToBlackWhite(
            convertViewToBitmap(
                view,
                view.measuredWidth, view.measuredHeight
            )
        )
    }

    /**
     * Draws the laid-out view onto a new ARGB_8888 canvas of exactly its measured size.
     * createScaledBitmap is asked for the same width and height, so the pixel size is kept.
     */
    private fun convertViewToBitmap(view: View, bitmapWidth: Int, bitmapHeight: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return Bitmap.createScaledBitmap(bitmap,bitmap.width,bitmap.height,true)
    }

    /**
     * Reads all pixels into one row-major array and computes a weighted gray value for each. Every
     * pixel darker than the threshold becomes pure black and every other pixel becomes pure white.
     * The result is written into an RGB_565 bitmap of the same size.
     */
    private fun convertToBlackWhite(bitmap: Bitmap): Bitmap {
        var width = bitmap.width;
        var height = bitmap.height;
        val threshold = 150; // 设置阈值
        // 遍历像素并转换为黑白图像
        var pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (y in 0 until height) {
            for (x in 0 until width) {
                // Row-major index. With width 384, pixel (x=10, y=2) is at 2*384+10 = 778.
                val index = y * width + x;
                val pixel = pixels[index];
                // The alpha byte is masked off. Any pixel left transparent by the view
                // (0x00000000) has RGB 0 and so turns black, which means the layout backgrounds
                // decide which areas come out white.
                val r = (pixel and 0xFF0000) shr 16;
                val g = (pixel and 0x00FF00) shr 8;
                val b = pixel and 0x0000FF;
                // Worked example: pure red (255,0,0) gives 76.5, truncated to 76, which is below
                // 150 and prints black. Yellow (255,255,0) gives 226 and prints white.
                val gray = (r * 0.3 + g * 0.59 + b * 0.11).toInt();
                if (gray < threshold) {
                    // 黑色像素
                    pixels[index] = 0;
                } else {
                    // 白色像素
                    pixels[index] = 0xFFFFFF;
                }
            }
        }
        // 创建黑白图像Bitmap
        val bwBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        bwBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return ThumbnailUtils.extractThumbnail(bwBitmap, width, height);
    }

    /**
     * The type argument is used only to pick a built-in template when no stored template id
     * exists. The method returns null after showing a toast when there is no template or the
     * template has no detail entries. Beans are handled strictly in list order, so rows print in
     * template order.
     */
    fun createBitmap(type: Int, model: BasePrintModel): Bitmap? {

        //获取模板布局
        var tBean = getTemplateIdByType().let {
           // A positive stored id loads that template. An id of 0 or below, which is also the
           // result for receipt types not mapped in getTemplateIdByType, falls back to the
           // built-in template for the page type.
           if (it > 0){
               AppUtil.getTemplateById(it)
           }else{
               AppUtil.getBuiltInTemplateByPageType(type)
           }
        }
        if (tBean == null) {
            AppUtil.showToast("请选择小票模板")
            return null
        }

        var list = tBean.detailList
        if (list.isNullOrEmpty()) {
            AppUtil.showToast("小票模板异常，请选择其他小票模板")
            return null
        }
        // Only the first detail entry is read. Any further entries are ignored.
        val templateContentListJson: String? = list[0].content

        val templateContentList: MutableList<TemplateContentBean> =
            GsonUtil.toList(templateContentListJson, TemplateContentBean::class.java)

        var view = LayoutInflater.from(MainApplication.instance)
            .inflate(R.layout.sale_receipt_layout, null)

        val rootLayout = view.findViewById<LinearLayout>(R.id.sale_receipt_root)
        // Clears any children declared in the layout, so the root contains only rows generated
        // from the template.
        rootLayout.removeAllViews()

        // Stays 58 when no config bean exists or its width is not positive.
        var pageWidth = 58//58mm
        var gapHeight = 0
        for (bean in templateContentList) {
            if ("config" == bean.type) {

                if (bean.width > 0.0f) {
                    pageWidth = bean.width.toInt()
                }
                // Eight is subtracted from the template gap. For example, a gap of 20 becomes 12,
                // and setGapHeight later turns that into 6 px of top and bottom padding. Gaps
                // below 8 go negative. A later config bean overrides an earlier one.
                gapHeight = bean.gapHeight - 8

            } else if ("fieldRow".equals(bean.type) || "MutiRow".equals(bean.type)) {
                // One horizontal row with one TextView per column. Each column is styled by
                // configText with the bean's font size and the column's bold, underline and
                // alignment settings.
                val item = LayoutInflater.from(MainApplication.instance)
                    .inflate(R.layout.sd_receipt_field_row_layout, null)
                val rRoot = item.findViewById<LinearLayout>(R.id.sd_field_row_root)
                rRoot.removeAllViews()
                bean.columns?.forEach {
                    val fItem = LayoutInflater.from(MainApplication.instance)
                        .inflate(R.layout.sd_field_row_item_layout, null)
                    val fTv = fItem.findViewById<TextView>(R.id.sd_field_tv)

                    configText(fTv, bean, it)

                    //会员卡号未配置完整显示时做模糊处理
                    val field = if ("#{会员卡号}" == it.field && !bean.showWholeCardNo){
                        // The member-card field is masked unless the bean asks for the whole
                        // number to be shown. All other fields go through getField unchanged.
                        AppUtil.blurFundNo(getField(model, it.field))
                    }else{
                        getField(model, it.field)
                    }


                    // Renders as "title:value". A null title still leaves the leading colon.
                    fTv.text = StringBuilder(it.title ?: "")
                        .append(":")
                        .append(
                            StringUtils.breakWord(
                                field
                            )
                        )
                    val weight = it.widthPercent
                    // A zero width plus a weight makes LinearLayout split the row in proportion to
                    // widthPercent. For example, weights 0.3 and 0.7 give 30% and 70% of the row.
                    val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.weight = weight//权重

                    fTv.layoutParams = params
                    rRoot.addView(fItem)
                }
                rootLayout.addView(item)
            } else if ("itemRow".equals(bean.type)) {
                // A four-column header followed by one block per entry in model.itemRowList. The
                // column list needs at least four entries, because List.get throws
                // IndexOutOfBoundsException for a shorter list. A null list leaves the default
                // style and a weight of 1.0 for each column.
                val item = LayoutInflater.from(MainApplication.instance)
                    .inflate(R.layout.receipt_item_row_layout, null)

                val itemNameTv = item.findViewById<TextView>(R.id.sd_item_row_goods_name_tv)
                val itemNumTv = item.findViewById<TextView>(R.id.sd_item_row_goods_num_tv)
                val itemUnitPriceTv = item.findViewById<TextView>(R.id.sd_item_row_goods_unit_price_tv)
                val itemAmountTv = item.findViewById<TextView>(R.id.sd_item_row_goods_amount_tv)

                //将指定文本格式应用到对应的TextView
                configText(itemNameTv,bean,bean.columns?.get(0))
                configText(itemNumTv,bean,bean.columns?.get(1))
                configText(itemUnitPriceTv,bean,bean.columns?.get(2))
                configText(itemAmountTv,bean,bean.columns?.get(3))

                val itemName = bean.columns?.get(0)?.title ?: ""
                itemNameTv.text = itemName
                val nameParams = itemNameTv.layoutParams as LinearLayout.LayoutParams
                // When the column list is null, every column gets a weight of 1.0, so the four
                // columns share the row equally.
                nameParams.weight = bean.columns?.get(0)?.widthPercent ?: 1.0f
                itemNameTv.layoutParams = nameParams

                val itemNum = bean.columns?.get(1)?.title ?: ""
                itemNumTv.text = itemNum
                val numParams = itemNumTv.layoutParams as LinearLayout.LayoutParams
                numParams.weight = bean.columns?.get(1)?.widthPercent ?: 1.0f
                itemNumTv.layoutParams = numParams

                val itemUnitPrice = bean.columns?.get(2)?.title ?: ""
                itemUnitPriceTv.text = itemUnitPrice
                val unitPriceParams = itemUnitPriceTv.layoutParams as LinearLayout.LayoutParams
                unitPriceParams.weight = bean.columns?.get(2)?.widthPercent ?: 1.0f
                itemUnitPriceTv.layoutParams = unitPriceParams

                val itemAmount = bean.columns?.get(3)?.title ?: ""
                itemAmountTv.text = itemAmount
                val amountParams = itemAmountTv.layoutParams as LinearLayout.LayoutParams
                amountParams.weight = bean.columns?.get(3)?.widthPercent ?: 1.0f
                itemAmountTv.layoutParams = amountParams

                val itemRowGoodsRoot = item.findViewById<LinearLayout>(R.id.sd_item_row_goods_root)
                itemRowGoodsRoot.removeAllViews()
                // Each goods entry prints firstLine1 on its own line, then secondLine1 to
                // secondLine4 under the same four weights as the header, so the values line up
                // with the header columns. The name line and the code cell both use the style of
                // column 0.
                for (x in model.itemRowList) {
                    val goodsItem = LayoutInflater.from(MainApplication.instance).inflate(R.layout.receipt_item_row_goods_layout, null)

                    val goodsTv = goodsItem.findViewById<TextView>(R.id.item_goods_name_tv)
                    //将指定文本格式应用到对应的TextView
                    configText(goodsTv,bean,bean.columns?.get(0))
                    goodsTv.text = x.firstLine1

                    val codeTv = goodsItem.findViewById<TextView>(R.id.item_goods_code_tv)
                    val numTv = goodsItem.findViewById<TextView>(R.id.item_goods_num_tv)
                    val unitPriceTv = goodsItem.findViewById<TextView>(R.id.item_goods_unit_price_tv)
                    val amountTv = goodsItem.findViewById<TextView>(R.id.item_goods_amount_tv)
                    //将指定文本格式应用到对应的TextView
                    configText(codeTv,bean,bean.columns?.get(0))
                    configText(numTv,bean,bean.columns?.get(1))
                    configText(unitPriceTv,bean,bean.columns?.get(2))
                    configText(amountTv,bean,bean.columns?.get(3))

                    val codeParams = codeTv.layoutParams as LinearLayout.LayoutParams
                    codeParams.weight = bean.columns?.get(0)?.widthPercent ?: 1.0f
                    codeTv.layoutParams = codeParams
                    codeTv.text = x.secondLine1

                    val numParams = numTv.layoutParams as LinearLayout.LayoutParams
                    numParams.weight = bean.columns?.get(1)?.widthPercent ?: 1.0f
                    numTv.layoutParams = numParams
                    numTv.text = x.secondLine2

                    val unitPriceParams = unitPriceTv.layoutParams as LinearLayout.LayoutParams
                    unitPriceParams.weight = bean.columns?.get(2)?.widthPercent ?: 1.0f
                    unitPriceTv.layoutParams = unitPriceParams
                    unitPriceTv.text = x.secondLine3

                    val amountParams = amountTv.layoutParams as LinearLayout.LayoutParams
                    amountParams.weight = bean.columns?.get(3)?.widthPercent ?: 1.0f
                    amountTv.layoutParams = amountParams
                    amountTv.text = x.secondLine4
                    itemRowGoodsRoot.addView(goodsItem)
                }
                rootLayout.addView(item);
            } else if ("line".equals(bean.type)) {
                // A separator row with no template-driven styling.
                val item = LayoutInflater.from(MainApplication.instance)
                    .inflate(R.layout.sd_receipt_line_layout, null)

                rootLayout.addView(item)
            } else if ("text".equals(bean.type)) {
                val item = LayoutInflater.from(MainApplication.instance)
                    .inflate(R.layout.sd_receipt_text_layout, null)

                val tTv = item.findViewById<TextView>(R.id.sd_receipt_text_tv)

                // A plain text row uses the bean-level overload, so bold, underline and alignment
                // come from the bean itself rather than from a column.
                configText(tTv, bean)
                tTv.text = bean.text

                rootLayout.addView(item)
            } else if ("QrCode".equals(bean.type)) {
                // Fixed 300x300 QR image. If building the bitmap throws, the stack trace is
                // printed and the row is left out of the receipt.
                val item = LayoutInflater.from(MainApplication.instance)
                    .inflate(R.layout.sd_receipt_qrcode_layout, null)

                val img = item.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                val qrUtil = QRUtil(300, 300)

                try {
                    img.setImageBitmap(qrUtil.bitmap("test"))
                    rootLayout.addView(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if ("image".equals(bean.type)) {

                // One image row per URL. Only the last path segment is kept and looked up under
                // APP_TEMPLATE_IMAGE_PATH; for example, "x/y/logo.png" reads logo.png from there.
                // If decoding fails, BitmapFactory returns null and the row is still added,
                // without an image.
                bean.imageUrl?.forEach {
                    val item = LayoutInflater.from(MainApplication.instance)
                        .inflate(R.layout.sd_receipt_image_layout, null)
                    val img = item.findViewById<ImageView>(R.id.sd_receipt_image_iv)
                    val strArr = it.split("/")
                    val fileName = strArr[strArr.size-1]
                    img.setImageBitmap(
                        BitmapFactory.decodeFile(
                            StringBuilder(AppConstants.APP_TEMPLATE_IMAGE_PATH)
                                .append(fileName)
                                .toString()
                        )
                    )
                    rootLayout.addView(item)
                }
            } else if ("custom".equals(bean.type)) {
                // The default hook returns null, so nothing is added unless the implementer
                // overrides it.
                generateCustomView(model, bean)?.run {
                    rootLayout.addView(this)
                }
            } else if ("ItemRowForMultiChannel".equals(bean.type, ignoreCase = true)) {
                // This is the only type comparison that ignores case.
                generateMultiChannelView(model, bean)?.run {
                    rootLayout.addView(this)
                }
            } else if ("BarCode".equals(bean.type)) {
                // The row is built only when isNotValid reports false for the code, so the default
                // empty getBarCode skips it.
                getBarCode(model).takeIf { !it.isNotValid() }?.run {
                    var item = LayoutInflater.from(MainApplication.instance)
                        .inflate(R.layout.barcode_image_item, null)
                    var codeTv = item.findViewById<TextView>(R.id.common_tv)
                    var img = item.findViewById<ImageView>(R.id.common_img)
                    codeTv.text = this
                    // Measuring with spec 0, which is UNSPECIFIED, gives the image its natural
                    // width. That width is used as the barcode bitmap width, with a fixed height
                    // of 80.
                    img.measure(0, 0)
                    var qrUtil = QRUtil(img.measuredWidth,80)

                    try {
                        img.setImageBitmap(qrUtil.barCode(this))
                        rootLayout.addView(item)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }else if("InvoiceQrCode".equals(bean.type)) {
                // Same null-means-skip contract as the other hooks.
                generateInvoiceQRCode(model, bean)?.run {
                    rootLayout.addView(this)
                }
            }
        }

        // Runs after every row is added, so TextViews returned by the hooks are padded too.
        setGapHeight(view,gapHeight)

        // pageWidth comes from the last config bean, or 58 if none set it.
        return convertViewToBitmap(view, pageWidth)
    }

    /**
     * Receipt types outside these five return 0, which forces the built-in template.
     */
    private fun getTemplateIdByType():Long{
        // Implementer-supplied value, compared with the ReceiptTemplateEnum values to choose the
        // preference key that holds the template id.
        val receiptType = getReceiptType()

        return when(receiptType){
           ReceiptTemplateEnum.SHIFT_ORDER.value -> SPUtil.getLong("SD_SHIFT_ORDER_RECEIPT_TEMPLATE")
           ReceiptTemplateEnum.SALE.value -> SPUtil.getLong("SD_SALE_RECEIPT_TEMPLATE")
           ReceiptTemplateEnum.REFUND.value -> SPUtil.getLong("SD_REFUND_RECEIPT_TEMPLATE")
           ReceiptTemplateEnum.RECHARGE.value -> SPUtil.getLong("SD_RECHARGE_RECEIPT_TEMPLATE")
           ReceiptTemplateEnum.TICKET_COUPON.value -> SPUtil.getLong("SD_TICKET_COUPON_RECEIPT_TEMPLATE")
           else -> 0L
       }
    }

    /**
     * Must return one of the ReceiptTemplateEnum values for a stored template to be used.
     */
    fun getReceiptType():Int

    /**
     * Resolves a column's field placeholder against the model. Its result is placed after the
     * colon in field rows.
     */
    fun getField(model: BasePrintModel, field: String?): String?

    fun generateCustomView(model: BasePrintModel, templateContentBean: TemplateContentBean): View?{
        return null
    }

    /**
     * The default returns null, so ItemRowForMultiChannel beans add nothing.
     */
    fun generateMultiChannelView(model: BasePrintModel, templateContentBean: TemplateContentBean): View? {
        return null;
    }

    /**
     * The default empty string makes createBitmap skip the BarCode row.
     */
    fun getBarCode(model: BasePrintModel): String {
        return "";
    }

    /**
     * The default returns null, so InvoiceQrCode beans add nothing.
     */
    fun generateInvoiceQRCode(model: BasePrintModel, templateContentBean: TemplateContentBean): View?{
        return null
    }

    /**
     * Walks the view tree depth-first. Every TextView leaf gets half the gap as top and bottom
     * padding, with integer division, so 13 gives 6. Its left and right padding are set to 0.
     * Leaves that are not TextViews, such as ImageViews, keep their padding.
     */
    fun setGapHeight(view: View, gapHeight: Int){
        if (view is ViewGroup){
            val count = view.childCount
            // An empty group gives the range 0..-1, so the loop body never runs.
            for (index in 0..count - 1){
               val cView = view.getChildAt(index)
                setGapHeight(cView,gapHeight)
            }
        }else if (view is TextView){
            val pd = gapHeight/2
            view.setPadding(0,pd,0,pd)
        }
    }

    /**
     * 配置模板内容
     */
    fun configText(textView:TextView,templateContentBean:TemplateContentBean){
        // The size is in raw pixels, so the template font size maps directly to printer dots.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX , templateContentBean.fontSize.toFloat());
        if (templateContentBean.isBold) {
            textView.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD))
        } else {
            textView.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL));
        }
        if (templateContentBean.isUnderline){
            // The underline flag is only ever added, never cleared. Reusing one TextView across
            // beans would keep an earlier underline.
            textView.paint.flags = textView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        // Any other value, including null, keeps whatever alignment the inflated layout declared.
        when(templateContentBean.textAlign){
            "center" -> {
                textView.setTextAlignment(TEXT_ALIGNMENT_CENTER)
            }
            "left" -> {
                textView.setTextAlignment(TEXT_ALIGNMENT_TEXT_START)
            }
            "right"->{
                textView.setTextAlignment(TEXT_ALIGNMENT_TEXT_END)
            }
        }
    }

    /**
     * The font size comes from the bean, while bold, underline and alignment come from the column.
     * A null column gives normal weight, no underline and unchanged alignment.
     */
    fun configText(textView:TextView,templateContentBean:TemplateContentBean, column: TemplateContentBean.Column?){
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX , templateContentBean.fontSize.toFloat());
        if (column?.isBold == true) {
            textView.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD))
        } else {
            textView.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL));
        }
        if (column?.isUnderline == true){
            textView.paint.flags = textView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        when(column?.textAlign){
            "center" -> {
                textView.setTextAlignment(TEXT_ALIGNMENT_CENTER)
            }
            "left" -> {
                textView.setTextAlignment(TEXT_ALIGNMENT_TEXT_START)
            }
            "right"->{
                textView.setTextAlignment(TEXT_ALIGNMENT_TEXT_END)
            }
        }
    }

    /**
     * 餐饮相关配置
     */
    fun getCateringView(title:String, content: String?, textSize: Float): View{
         // Builds a title and content pair with the same pixel text size. Four spaces are placed
         // before the title, and content may be null.
         val view = LayoutInflater.from(MainApplication.instance)
            .inflate(R.layout.catering_receipt_item_layout, null)

        val titleTv = view.findViewById<TextView>(R.id.catering_title_tv)
        val contentTv = view.findViewById<TextView>(R.id.catering_content_tv)

        titleTv.text = StringBuilder("    ").append(title)
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize)

        contentTv.text = content
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize)

        return view
    }
}
