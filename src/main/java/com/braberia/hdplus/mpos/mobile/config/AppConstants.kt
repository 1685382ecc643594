/*
 * Gathers the app's fixed values in one singleton: storage paths built at runtime from the inner
 * SD card path, permission menu codes, flow-type codes, and the string keys that their own
 * comments mark as preference or SD-card cache keys. Most members are const val and are inlined
 * into callers at compile time. Only the path values are plain vals, computed once when the object
 * is first initialized. AppStatics uses LOGIN_INFO_BEAN as its SPUtil key for the persisted login
 * info.
 */
package com.braberia.hdplus.mpos.mobile.config

import com.braberia.hdplus.mpos.common.util.AppUtil
import java.io.File

object AppConstants {
    const val CLIENT_ID = "YOUR_CLIENT_ID"
    const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"

    const val APPLICATION_ID = "com.braberia.hdplus.mpos"
    /**
     * This is a val, not a const, because it calls AppUtil.getInnerSDCardPath. That call runs
     * once, when AppConstants is first initialized, and the result is kept for the life of the
     * process. The trailing File.separator lets the paths below append a folder name directly.
     */
    val SDCARD = AppUtil.getInnerSDCardPath() + File.separator
    /**
     * Built from SDCARD, which is initialized first because it is declared earlier. For example,
     * if the inner path were /storage/emulated/0, this gives /storage/emulated/0/CPosMobile/ with
     * a trailing separator.
     */
    val APP_ROOT_PATH = "$SDCARD${"CPosMobile"}${File.separator}"
    /**
     * Unlike the paths around it, this is a relative folder name with no SDCARD or root prefix, so
     * callers must join it to a base directory themselves.
     */
    val DOWNLOAD_DIR = "download${File.separator}"
    /**
     * Both folders sit under APP_ROOT_PATH and end with a separator, giving for example
     * .../CPosMobile/templateImg/, to which a file name can be appended directly.
     */
    val APP_TEMPLATE_IMAGE_PATH = "${APP_ROOT_PATH}templateImg${File.separator}"
    val APP_TMP_BMP_PATH = "${APP_ROOT_PATH}tmpBmp${File.separator}"

    const val NET_WORK_ERROR_STRING = "网络异常，请检查网络"

    const val IS_PRINT_MEMBER_RECHARGE = "IS_PRINT_MEMBER_RECHARGE"/*是否打印会员充值小票*/

    const val IS_PRINT_SETTLE_ACCOUNT = "IS_PRINT_SETTLE_ACCOUNT"/*是否打印交班小票*/

    // 权限标识
    const val MENU_CODE_DELETE_ORDER = "0104"              /*删除订单*/
    /**
     * These menu codes, like the one above, are strings, so the leading zero survives; as an Int,
     * "0109" would become 109. Every menu code value in this object is distinct from the others.
     */
    const val MENU_CODE_MODIFY_GOODS = "0109"              /*换货*/
    const val MENU_CODE_MODIFY_PRICE = "0108"              /*改价*/
    const val MENU_CODE_CHANGE_SELL_PRICE = "0106"         /*修改售价*/
    const val MENU_CODE_SINGLE_ITEM_DELETE = "0114"        /*商品删除*/
    const val MENU_CODE_REFUND = "0101"                    /*退货*/
    const val MENU_CODE_WASTE_ORDER = "0404"               /*报损*/
    const val MENU_CODE_DAMAGE_ORDER = "0401"              /*报残*/
    const val MENU_CODE_DISCOUNT_CARD = "0119"             /*折扣卡*/
    const val MENU_CODE_FUND_LOSS = "0202"                 /*账户挂失*/
    const val MENU_CODE_FUND_UN_LOSS = "0203"              /*解除挂失*/
    const val MENU_CODE_FUND_CANCEL = "0204"               /*账户注销*/
    const val MENU_CODE_FUND_CHANGE = "0205"               /*更换卡*/
    const val MENU_CODE_FUND_BIND = "0206"                 /*绑定附属卡和虚拟卡*/
    const val MENU_CODE_MEMBER_RECHARGE = "0110"           /*会员充值*/
    const val MENU_CODE_MEMBER_REFUND = "0301"             /*会员卡退款*/
    const val MENU_CODE_SYNC_DATA = "0309"                 /*数据补拉*/
    const val MENU_CODE_RESTOCK = "0314"                   /*补货*/
    const val MENU_CODE_MEMBER_ADD = "0201"                /*开卡*/
    const val MENU_CODE_STOCK_IN = "0403"                  /*报溢*/
    const val MENU_CODE_PLAN_ORDER = "0402"                /*盘点*/
    const val MENU_CODE_CASHIER_SHIFT = "0305"             /*交接班*/
    const val MENU_CODE_CASHIER_PAYMENT = "0303"           /*收银收款*/
    const val MENU_CODE_MODIFY_ACTUAL_AMOUNT = "0113"      /*修改实收*/
    const val MENU_CODE_HISTORY_RECEIPT = "0304"           /*小票查询*/
    const val MENU_CODE_MEMBER_SETTING = "0308"            /*会员设置*/
    const val MENU_CODE_MEMBER_UNBIND = "0311"             /*解除绑卡*/
    const val MENU_CODE_REVERSE_SALE = "0115"              /*冲正销售*/
    const val MENU_CODE_REFUND_BY_WHY = "0116"             /*查询退款*/
    const val MENU_CODE_REFUND_BY_CASH = "0117"            /*现金退款*/
    const val MENU_CODE_ONLINE_ORDER = "0307"              /*线上订单*/

    const val MENU_CODE_GOODS_SALE = "0312"                /*散货管理*/
    const val MENU_CODE_PRICE_TAG = "0313"                 /*价签打印*/
    const val MENU_CODE_PRICE_TAG_UPDATE = "0317"          /*价签更新*/
    const val MENU_CODE_GOODS_PROCESS = "0316"             /*商品加工*/
    const val MENU_CODE_ADJUST_PRICE = "0315"              /*调价*/
    const val MENU_CODE_CHANGE_QUANTITY = "0105"           /*改数量*/
    const val MENU_CODE_PRINT_LAST_RECEIPT = "0107"        /*重打上一单*/
    const val MENU_CODE_BARCODE_SCALE = "0310"             /*条码秤称重*/
    const val MENU_CODE_OPEN_BOX = "0103"                  /*开钱箱*/
    const val MENU_CODE_PAID_MEMBER = "0118"               /*收银会员管理*/

    //拆单拣货
    const val MENU_CODE_PRE_PACKAGE="0319"  //分拣打包
    const val MENU_CODE_CARD_QUERY =  "0306"  //会员卡查询
    const val MENU_CODE_CARD_SALE =  "0302"  //售卡
    const val MENU_CODE_DROP_HANG_ORDER =  "0112"
    const val MENU_CODE_HANG_ORDER =  "0102"
    const val MENU_CODE_ZENG =  "0111"

    const val MENU_CODE_GOODS_SORT =  "0318"
    const val MENU_CODE_SELL_CLEAR =  "0320"
    const val MENU_CODE_TABLE_SCAN =  "0321"  //元宵台


    /*流水单类型*/
    const val TK_FLOW_CODE = "01"   /*退货*/
    /**
     * Flow-type codes are two-digit strings, so "00" and "01" stay distinct from "0" and "1". The
     * twelve values here are all different, covering "00" to "09" plus "11" and "12". OUTER_PAY_NO
     * takes the "02" slot despite its different name pattern.
     */
    const val XS_FLOW_CODE = "00"   /*销售*/
    const val CZ_FLOW_CODE = "03"   /*充值*/
    const val CZKCZ_FLOW_CODE = "09"   /*充值开充值*/
    const val CZRZ_FLOW_CODE = "08"   /*充值日志*/
    const val CZTK_FLOW_CODE = "04"   /*充值退款*/
    const val SK_FLOW_CODE = "05"   /*收款*/
    const val THQ_FLOW_CODE = "06"   /*退货取*/
    const val JFDH_FLOW_CODE = "07"   /*积分*/
    const val OUTER_PAY_NO = "02"   /*外部支付*/
    const val FFHYXS_FLOW_CODE = "11"   /*非会员*/
    const val QYKXS_FLOW_CODE = "12"   /*全员卡*/

    /**
     * In this block and the key blocks below it, up to the receipt template types, each key's
     * string value is identical to its constant name.
     */
    const val APK_INSTALL_CHOICE = "APK_INSTALL_CHOICE"
    const val DISABLE_SHOW_PAYABLE = "DISABLE_SHOW_PAYABLE"  /*收银不显示应收*/
    const val FUZZY_PHONE_NUMBER_QUERY_SWITCH = "FUZZY_PHONE_NUMBER_QUERY_SWITCH"  /*收银模糊查询手机号*/
    const val MANAGER_CATEGORY_LIST = "MANAGER_CATEGORY_LIST" /*类目列表*/
    const val MANUAL_AMOUNT = "MANUAL_AMOUNT"  /*收银手工金额*/
    const val PRINT_RULE_VO_LIST = "PRINT_RULE_VO_LIST" /*打印配置*/
    const val COUPON_INFO_LIST = "COUPON_INFO_LIST"  /*收银优惠券信息列表*/
    const val LOGIN_PASSWORD = "LOGIN_PASSWORD"  /*登录密码的加盐摘要*/
    const val MEMBER_LOGIN_SHOW_DETAIL = "MEMBER_LOGIN_SHOW_DETAIL" /*会员登录显示详情*/
    const val MEMBER_LOGIN_INPUT_MODE = "MEMBER_LOGIN_INPUT_MODE" /*会员登录输入方式*/
    const val AI_VOICE_RESULT = "AI_VOICE_RESULT" /*语音识别结果*/
    const val UPDATE_RESPONSE = "UPDATE_RESPONSE" /*新App更新页面参数*/
    const val ACCESS_TOKEN = "ACCESS_TOKEN"
    const val AUTH_TYPE = "AUTH_TYPE" /*Auth*/
    const val EQUIPMENT_ID = "EQUIPMENT_ID" /*EQUIPMENT_ID*/
    const val STAFF_VO = "STAFF_VO" /*STAFF_VO*/
    const val LOGIN_TIME = "LOGIN_TIME" /*LOGIN_TIME*/
    const val NEWEST_APK_NAME = "NEWEST_APK_NAME"  /*最新Apk安装包*/

    //布局对象值
    const val LOGIN_INFO_BEAN = "LOGIN_INFO_BEAN"  /*登录信息对象值*/
    /**
     * LOGIN_INFO_BEAN, just above, is the key under which AppStatics.sLoginInfoBean reads and
     * writes its JSON through SPUtil. Changing its value would leave login info saved under the
     * old key unread.
     */
    const val COUPON_BEAN = "COUPON_BEAN"  /*优惠券信息对象值*/
    const val TRADE_ORDER_BEAN = "TRADE_ORDER_BEAN"  /*交易订单对象值*/
    const val RECEIPT_BEAN = "RECEIPT_BEAN"  /*打印小票信息对象值*/
    const val HISTORY_RECEIPT_TYPE = "HISTORY_RECEIPT_TYPE"  /*打印小票页面标识*/
    const val PAYMENT_BEAN = "PAYMENT_BEAN"  /*支付类型对象值*/
    const val SHOPPING_CART_ITEM_BEAN = "SHOPPING_CART_ITEM_BEAN"  /*购物车对象值*/
    const val PAYABLE_AMOUNT = "PAYABLE_AMOUNT"  /*应收金额*/
    const val SETTLE_ACCOUNTS_PAYABLE_AMOUNT = "SETTLE_ACCOUNTS_PAYABLE_AMOUNT"  /*结算中心应收金额*/
    const val SETTLE_ACCOUNTS_HAS_PAID = "SETTLE_ACCOUNTS_HAS_PAID"  /*结算中心已付*/
    const val SD_SHIFT_ORDER_RECEIPT_TEMPLATE = "SD_SHIFT_ORDER_RECEIPT_TEMPLATE"  /*交班流水小票*/
    const val SD_RECHARGE_RECEIPT_TEMPLATE = "SD_RECHARGE_RECEIPT_TEMPLATE"  /*充值流水小票*/
    const val SD_TICKET_COUPON_RECEIPT_TEMPLATE = "SD_TICKET_COUPON_RECEIPT_TEMPLATE"  /*优惠券小票*/
    const val SD_REFUND_RECEIPT_TEMPLATE = "SD_REFUND_RECEIPT_TEMPLATE"  /*退货/卡充值退款流水小票*/
    const val SD_SALE_RECEIPT_TEMPLATE = "SD_SALE_RECEIPT_TEMPLATE"  /*销售单流水小票*/

    /*SD卡 sharepreference key*/
    const val SD_CATEGORY_LIST = "SD_CATEGORY_LIST"  /*category列表*/
    const val SD_CARD_READER = "SD_CARD_READER"  /*读卡模式*/
    const val SD_SKU_LAST_SYNC_TIME = "SD_SKU_LAST_SYNC_TIME"  /*sku上次同步时间*/
    const val SD_CATEGORY_LAST_SYNC_TIME = "SD_CATEGORY_LAST_SYNC_TIME"  /*category上次同步时间*/
    const val SD_ITEM_LAST_SYNC_TIME = "SD_ITEM_LAST_SYNC_TIME"  /*item上次同步时间*/
    const val SD_BARCODE_SHIFT = "SD_BARCODE_SHIFT"  /*条码转换*/

    /*SD卡 sharepreference key*/
    const val SD_SHOPPING_CART_BEAN = "SD_SHOPPING_CART_BEAN"  /*购物车缓存到SD卡*/
    const val SD_MEMBER_SHOPPING_CART_BEAN = "SD_MEMBER_SHOPPING_CART_BEAN"  /*会员登录信息和购物车信息缓存到SD卡*/
    const val SD_MEMBER_SHOW_PAGE = "SD_MEMBER_SHOW_PAGE"  /*返回首页时进入到收银的第几页*/
    const val SD_MEMBER_INFO = "SD_MEMBER_INFO"  /*会员信息*/

    /**
     * Template type values mix their casing, for example "line" but "MutiRow" and "BarCode".
     * String equality is case-sensitive, so a type matches only when spelled exactly as here.
     */
    const val SD_TEMPLATE_TYPE_LINE = "line"  /*打印小票分割线*/
    const val SD_TEMPLATE_TYPE_CONFIG = "config"  /*打印小票配置*/
    const val SD_TEMPLATE_TYPE_FIELD_ROW = "fieldRow"  /*打印小票字段行*/
    const val SD_TEMPLATE_TYPE_MUTI_ROW = "MutiRow"  /*打印小票多行*/
    const val SD_TEMPLATE_TYPE_ITEM_ROW = "itemRow"  /*打印小票商品行*/
    const val SD_TEMPLATE_TYPE_IMAGE = "image"  /*打印小票图片*/
    const val SD_TEMPLATE_TYPE_BARCODE = "BarCode"  /*打印小票条形码*/
    const val SD_TEMPLATE_TYPE_QRCODE = "QrCode"  /*打印小票二维码*/
    /**
     * Although its description matches QrCode above, this is a separate type string,
     * "InvoiceQrCode".
     */
    const val SD_TEMPLATE_TYPE_INVOICE_QR_CODE = "InvoiceQrCode"  /*打印小票二维码*/
    const val SD_TEMPLATE_TYPE_CUSTOM = "custom"  /*自定义*/
    const val SD_TEMPLATE_TYPE_TEXT = "text"  /*文本*/
    const val TEMPLATE_TYPE_ITEM_ROW_WITH_INFO = "itemRowWithInfo"  /*带描述的商品信息*/
    const val TEMPLATE_TYPE_ITEM_ROW_FOR_MULTI_CHANNEL= "ItemRowForMultiChannel" /*商品信息行*/

    /**
     * Payment status values are unpadded strings: "7" does not equal the flow code "07", so the
     * two sets cannot be compared interchangeably.
     */
    const val SD_PAY_SUCCESS = "7" /*收银支付成功*/
    const val SD_PAY_FAIL = "11" /*收银支付失败*/
    const val SD_DECORATION_TEMPLATE_LIST =
        "SD_DECORATION_TEMPLATE_LIST"  /*RecyclerView item template list 缓存SD卡*/
    const val SD_DECORATION_PRICE_TAG_TEMPLATE_LIST =
        "SD_DECORATION_PRICE_TAG_TEMPLATE_LIST"  /*价签模板*/

    const val SD_BUILT_IN_DECORATION_TEMPLATE_LIST =
        "SD_BUILT_IN_DECORATION_TEMPLATE_LIST"  /*内置模板列表*/

    const val TOTAL_COUPON_LIST = "TOTAL_COUPON_LIST"  /*优惠券列表*/
    const val SELF_FETCH_ORDER_VO = "SELF_FETCH_ORDER_VO"  /*自取单详情*/

    const val CASHIER_SHIFT_ORDER_ID = "CASHIER_SHIFT_ORDER_ID"  /*交接班开班记录的订单号*/
    const val SETTLE_ACCOUNTS_NEGLECT_AMOUNT = "SETTLE_ACCOUNTS_NEGLECT_AMOUNT"
    const val ENTER_PAGE = "ENTER_PAGE"
    const val SD_REGISTER_PHONE = "SD_REGISTER_PHONE"
    const val POS_PHONE = "POS_PHONE"
    const val POS_COMPANY_NAME = "POS_COMPANY_NAME"

    //打包
    const val PRE_PACKAGE_CODE="31" //分拣打包/销售出库
    /**
     * The packaging codes "31" and "32" are two-digit strings that differ from every flow-type
     * code above.
     */
    const val STOCK_IN_PACKAGE_CODE="32" //入库打包/销入库
}
