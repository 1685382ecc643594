/*
 * Drives the point-of-sale selling screen: it shows a category-filtered goods list, turns searches
 * and scanned codes into cart additions, keeps the order totals and promotion state, and hands a
 * snapshot of the cart to settlement. Cart lines live in the cart presenter's goodsCartItemList.
 * Every change path edits that list and then calls refreshAmount, which sums totals locally and
 * sends a server calculation. handleTradeOrderBean applies the reply only when its flowCode
 * matches the latest request. getShoppingCartBean packs these fields into a ShoppingCartBean for
 * the settle, member and modify screens, and LiveDataBus events from those screens feed results
 * back into the same fields. Zero-amount orders skip the settle screen and are stored and printed
 * here.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.lessThan
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.model.CSalePrintModel
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.ReceiptPrintUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.activity.MemberCenterActivity
import com.braberia.hdplus.mpos.mobile.activity.MemberLoginActivity
import com.braberia.hdplus.mpos.mobile.activity.MenuActivity
import com.braberia.hdplus.mpos.mobile.activity.ModifyGoodsActivity
import com.braberia.hdplus.mpos.mobile.activity.ModifyPriceActivity
import com.braberia.hdplus.mpos.mobile.activity.SettleAccountsActivity
import com.braberia.hdplus.mpos.mobile.adapter.GoodsAdapter
import com.braberia.hdplus.mpos.mobile.adapter.GoodsCategoryAdapter
import com.braberia.hdplus.mpos.mobile.bean.AIVoiceResult
import com.braberia.hdplus.mpos.mobile.bean.CartAddConfig
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.GoodsSkuBean
import com.braberia.hdplus.mpos.mobile.bean.OperationRecord
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.req.ItemQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.PrePackItemReq
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.dialog.CodelessDialog
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.dialog.WeightInputDialog
import com.braberia.hdplus.mpos.mobile.enums.BarcodeTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.CustomerTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MeasureTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.OperationTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PageEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.TradeDetailTagEnum
import com.braberia.hdplus.mpos.mobile.enums.UIEventEnum
import com.braberia.hdplus.mpos.mobile.manager.PollingManager
import com.braberia.hdplus.mpos.mobile.presenter.MainShoppingCartPresenter
import com.braberia.hdplus.mpos.mobile.presenter.SkuSelectPresenter
import brineren.pda_app.common.fragment.BaseFragment
import java.math.RoundingMode
import java.util.concurrent.ConcurrentHashMap

class MainSaleFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreate because an activity-result launcher has to be registered before the fragment
     * is started. gotoScanActivity launches it, and the callback hands the decoded text to
     * handleScanCode.
     */
    private var itemScanLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A reply is used only when it is RESULT_OK, its SCAN_RESULT_CODE extra is 0 (also the
        // default when the extra is absent) and it carries a non-null HmsScan. Any other reply is
        // dropped without a message.
        itemScanLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val errorCode = data.getIntExtra("SCAN_RESULT_CODE", 0)
                    if (errorCode == 0) {
                        val hmsScan = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
                        hmsScan?.let {
                            // originalValue is the raw decoded text, so a camera scan takes
                            // exactly the same search path as text typed into the search box.
                            handleScanCode(it.originalValue)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each view below is bound in initView. They are lateinit, so touching one before
     * afterViewCreated has run throws.
     */
    private lateinit var menuIfv: IconFontView//菜单
    private lateinit var searchEt: EditText//搜索框
    private lateinit var scanIfv: IconFontView//扫码
    private lateinit var codelessIfv: IconFontView//无码商品
    private lateinit var memberLoginTv: TextView//会员登录按钮
    private lateinit var memberInfoCl: ConstraintLayout//会员信息
    private lateinit var memberNameTv: TextView//会员名称
    private lateinit var memberBalanceTv: TextView//会员余额
    private lateinit var memberPointLabelTv: TextView//会员积分标签
    private lateinit var memberPointTv: TextView//会员积分
    private lateinit var memberLevelCl: ConstraintLayout//免费会员等级信息
    private lateinit var memberLevelTv: TextView//会员等级数值
    private lateinit var memberLevelNameTv: TextView//会员等级名称
    private lateinit var paidMemberLevelCl: ConstraintLayout//付费会员等级信息
    private lateinit var paidMemberNameTv: TextView//付费会员名称
    private lateinit var categoryRv: RecyclerView//分类列表
    private lateinit var goodsRv: RecyclerView//商品列表
    private lateinit var shoppingCartFl: FrameLayout//购物车按钮
    private lateinit var totalAmountTv: TextView//商品总金额
    private lateinit var cartQuantityTv: TextView//商品总件数
    private lateinit var settleTv: TextView//结算按钮
    private lateinit var logoutIfv: IconFontView//退出会员

    /**
     * Lazy, so the adapter exists whenever initCategory or refreshGoodsAfterBus first touches it.
     * Its selectFirstCategoryBean and selectSecondCategoryBean double as the filter state that
     * getGoodsList reads.
     */
    private val categoryAdapter: GoodsCategoryAdapter by lazy { GoodsCategoryAdapter() }
    /**
     * Top-level categories with isShow == 1, filled by initCategory. The expanded list from
     * getExpendedCategoryList is built on top of this one, and collapsing the tree returns to it.
     */
    private val firstGoodsCategoryList: MutableList<GoodsCategoryBean> = mutableListOf()
    /**
     * Goods loaded from AppUtil.getTotalValidGoodsCacheInMainThread(). Category filtering, PLU
     * lookup and text search all read from it. This fragment only clears it to reload it as a
     * whole, in refreshGoodsAfterBus and initCategoryAfterBus.
     */
    val totalGoodsList: MutableList<GoodsBean> = mutableListOf()
    private val goodsAdapter: GoodsAdapter by lazy { GoodsAdapter() }


    /***********************必要信息相关***********************/
    var memberBean: MemberBean? = null
        private set
    private var searchName: String? = null
    /**
     * lateinit and created in initPresenter. Most methods here read or edit its goodsCartItemList,
     * so none of them may run before afterViewCreated.
     */
    lateinit var shoppingCartPresenter: MainShoppingCartPresenter
    private lateinit var skuSelectPresenter: SkuSelectPresenter

    /**
     * Order-level amounts are held as decimal strings and combined with the add, sub, mul and div
     * string extensions. refreshAmount fills them from local sums, and handleTradeOrderBean then
     * overwrites them with the server result.
     */
    private var itemAmount: String = "0.00"//商品金额
    private var payableAmount: String = "0.00"//应付金额
    private var discountAmount: String = "0.00"//单品优惠金额
    private var totalDiscountAmount: String = "0.00"//总优惠金额
    private var activityAmount: String = "0.00"//活动优惠金额
    private var memberAmount: String = "0.00"//会员优惠金额
    private var manualAmount: String = "0.00"//手动调价金额
    /**
     * onMinusClick sets this to 1 when a gift line is removed, and the value travels in every cart
     * bean. clearCart puts it back to 0.
     */
    private var manualZeng: Int = 0//0可以自动增加赠品 1不能自动赠送
    /**
     * Once a member fast-pay event turns this off in calTradeOrderWithMarketActivity, it stays off
     * for every later calculation until clearCart resets it.
     */
    private var computeMemberRight: Boolean = true//是否参与会员权益计算，true-参与，false-不参与

    private val activityIdList: ArrayList<String> = ArrayList()//参与的活动列表
    private val couponList: ArrayList<CouponBean> = ArrayList()//可用优惠券列表
    private var usedCouponList: MutableList<CouponBean> = ArrayList()//已使用优惠券列表(区分会员)
    /**
     * Starts as a ConcurrentHashMap, but handleTradeOrderBean swaps in a new filtered map built
     * with toMutableMap that holds only positive amounts.
     */
    private var couponAmountMap: MutableMap<String, String> = ConcurrentHashMap()//优惠券使用

    private val zengActivityVOList: ArrayList<TradeOrderBean.ZengActivityVO> = ArrayList()//满赠赠送商品
    private val otherZengActivityVOList: ArrayList<TradeOrderBean.ZengActivityVO> = ArrayList()//其他活动赠送商品
    private val thirdCouponSelectList = ArrayList<CouponBean>()//第三方优惠券列表
    private val thirdCouponCodeSet: MutableSet<String> = mutableSetOf()//第三方优惠券code列表
    /**
     * Price changes recorded by the insert methods below. They travel in the cart bean, and for
     * zero-amount orders they are written to the database tagged with the order's flowCode.
     */
    private val operationList: ArrayList<OperationRecord> = ArrayList()//交易金额改变操作记录列表

    /**
     * flowCode of the most recent calculation request. handleTradeOrderBean ignores any reply that
     * carries a different flowCode.
     */
    private var uploadFlowCode: String = ""



    override fun getContentView(): Int {
        return R.layout.main_sale_fragment
    }
    /**
     * Both values come from the server calculation and are sent back in every cart bean. clearCart
     * resets them to 0.
     */
    private var tag: Int = 0//订单标签
    private var haveTicketCoupon: Int = 0//是否含票券商品

    /**
     * Call order matters. initView binds the views that bindListener needs, and initPresenter must
     * run before initBus because the bus observers use shoppingCartPresenter.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        bindListener()
        initPresenter(view)
        initBus()
    }

    /**
     * Binds every view and hides the member panels until refreshMemberInfo shows them. The
     * codeless button is shown only when AppUtil.isUseCodelessFastInput() returns true. It then
     * builds the category and goods lists and hooks up the search box's editor action.
     */
    private fun initView(view: View) {
        menuIfv = view.findViewById(R.id.menu_ifv)
        searchEt = view.findViewById(R.id.search_et)
        scanIfv = view.findViewById(R.id.scan_ifv)
        codelessIfv = view.findViewById(R.id.codeless_ifv)
        memberLoginTv = view.findViewById(R.id.member_login_tv)
        memberInfoCl = view.findViewById(R.id.member_info_cl)
        memberNameTv = view.findViewById(R.id.member_name_tv)
        memberBalanceTv = view.findViewById(R.id.member_balance_tv)
        memberPointLabelTv = view.findViewById(R.id.member_point_label_tv)
        memberPointTv = view.findViewById(R.id.member_point_tv)
        memberLevelCl = view.findViewById(R.id.member_level_cl)
        memberLevelTv = view.findViewById(R.id.member_level_tv)
        memberLevelNameTv = view.findViewById(R.id.member_level_name_tv)
        paidMemberLevelCl = view.findViewById(R.id.paid_member_level_cl)
        paidMemberNameTv = view.findViewById(R.id.paid_member_name_tv)
        categoryRv = view.findViewById(R.id.category_rv)
        goodsRv = view.findViewById(R.id.goods_rv)
        shoppingCartFl = view.findViewById(R.id.shopping_cart_fl)
        totalAmountTv = view.findViewById(R.id.total_amount_tv)
        cartQuantityTv = view.findViewById(R.id.cart_quantity_tv)
        settleTv = view.findViewById(R.id.settle_tv)
        logoutIfv = view.findViewById(R.id.logout_ifv)

        if (AppUtil.isUseCodelessFastInput()) {
            codelessIfv.visible()
        } else {
            codelessIfv.gone()
        }
        paidMemberLevelCl.gone()
        memberInfoCl.gone()

        // initCategory runs before initGoods, so the first category is already selected when
        // getGoodsList builds the first goods list.
        initCategory()
        initGoods()

        searchEt.setOnEditorActionListener(this::onSearchAction)
    }
    
    /**
     * Puts a scanned code into the search box and runs the same search as typing it. Focus is
     * first taken off the login button and the search box, because doSearch is only called while
     * the box has no focus.
     */
    private fun handleScanCode(code: String) {
        // 禁用会员登录按钮的焦点
        memberLoginTv.isFocusable = false
        memberLoginTv.isFocusableInTouchMode = false
        
        // 确保 EditText 失去焦点
        searchEt.clearFocus()
        
        // The text change and the search are posted to the main thread's queue, so they run after
        // the current work finishes. doSearch runs only if the box still has no focus at that
        // point.
        Handler(Looper.getMainLooper()).post {
            // 清空并设置搜索框
            searchEt.setText("")
            searchEt.setText(code)
            
            // 搜索框未获取焦点时执行搜索
            if (!searchEt.hasFocus()) {
                doSearch()
            }
        }
    }
    
    private fun onSearchAction(v: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // The search action counts even with a null KeyEvent. For the Enter key, only a key-down
        // event counts.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN)) {
            LogUtils.a(v, actionId, keyEvent)
            doSearch()
            // Returning true consumes the action so the editor skips its default handling. Other
            // keys return false and are handled normally.
            return true
        }
        return false
    }
    
    /**
     * Picks a search path from the shape of the text. Empty text shows the current category. A
     * 26-character code starting with "3" is sliced into PLU, weight and amount. A 22-character
     * code ending in "31" goes to the pre-package lookup. Anything else is a text search that adds
     * the item directly when exactly one item has an exact code match.
     */
    private fun doSearch() {
        val strSearch = searchEt.getText().toString()
        
        // 如果搜索框为空，显示所有商品
        if (strSearch.isNotValid()) {
            goodsAdapter.setData(getGoodsList())
        } else {
            // 判断是否为称重商品
            if (strSearch.length == 26 && strSearch.startsWith("3")) {
                val plu = strSearch.substring(1, 8)
                var goodsList = queryGoodsListByPlu(plu)
                // The direct add needs exactly one goods item with that PLU. The first of its skus
                // whose pluCode matches gets the weight and amount, and then the box is cleared
                // and the keyboard hidden.
                if (goodsList.size == 1) {
                    for (i in goodsList[0].skuList!!.indices) {
                        if (goodsList[0].skuList!![i].pluCode.numEquals(plu)) {
                            val weight = strSearch.substring(8, 13)
                            val amount = strSearch.substring(13, 20)
                            addScaleGoodsCar18ByAmount(goodsList[0], i, weight, amount)
                            searchEt.setText("")
                            hideInput()
                            return
                        }
                    }
                }
                // With no single match, the whole code falls back to an ordinary text search so
                // the user can pick from the resulting list.
                goodsList = AppUtil.searchForGoodsBean(totalGoodsList, strSearch)
                goodsAdapter.setData(goodsList)
            } else if (strSearch.length == 22 && strSearch.endsWith("31")) {
                // Returns at once, because the pre-package query answers asynchronously through
                // the callbacks set in handlePrePackageItem.
                handlePrePackageItem(strSearch)
                return
            } else {
                val goodsList = AppUtil.searchForGoodsBean(totalGoodsList, strSearch)
                // An automatic add needs both a single search result and a sku whose barCodeList,
                // barCode or pluCode equals the text exactly. A match on name alone only filters
                // the list.
                if (goodsList.size == 1) {
                    for (i in goodsList[0].skuList?.indices ?: emptyList()) {
                        if (goodsList[0].skuList!![i].barCodeList?.any { it == strSearch } == true || goodsList[0].skuList!![i].barCode == strSearch || goodsList[0].skuList!![i].pluCode == strSearch) {
                            searchEt.setText("")
                            hideInput()
                            // Goes through onSkuClick so that the weight-dialog, price-entry and
                            // sale-check rules still apply to items found by code.
                            onSkuClick(goodsList[0], i)
                            return
                        }
                    }
                }
                goodsAdapter.setData(goodsList)
            }
        }
        // 禁用会员登录按钮的焦点
        memberLoginTv.isFocusable = false
        memberLoginTv.isFocusableInTouchMode = false
    }

    private fun bindListener() {
        menuIfv.setOnClickListener(this)
        scanIfv.setOnClickListener(this)
        codelessIfv.setOnClickListener(this)
        memberLoginTv.setOnClickListener(this)
        shoppingCartFl.setOnClickListener(this)
        settleTv.setOnClickListener(this)
        logoutIfv.setOnClickListener(this)
        memberInfoCl.setOnClickListener(this)
    }

    /**
     * The sku-select presenter is built from the cart presenter's goodsCartItemList, so the cart
     * presenter has to be created first.
     */
    private fun initPresenter(view: View) {
        shoppingCartPresenter = MainShoppingCartPresenter(this, view.findViewById(R.id.shopping_cart_container))
        skuSelectPresenter = SkuSelectPresenter(this, view.findViewById(R.id.sku_select_container), shoppingCartPresenter.goodsCartItemList)
    }

    /**
     * Wires this screen to events posted by other screens and by saveBills. Every observer is tied
     * to this fragment's lifecycle.
     */
    private fun initBus() {
        // saveBills posts this event after storing a zero-amount order.
        LiveDataBus.get().with("SD_CLEAR_SHOPPING_CART", Boolean::class.java)
            .observe(this, {
                clearCart()
            })

        LiveDataBus.get().with("PAGE_MAIN_SALE_ACTION_REFRESH_GOODS", Boolean::class.java)
            .observe(this, {
                refreshGoodsAfterBus()
            })

        LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_SELL_CLEAR_NUM", Any::class.java)
            .observe(this) {
                refreshGoodsCartItemListForAdapter()
            }

        // A null bean logs the member out. When there is no current member, when this is a logout,
        // or when the new member has the same tenantId, the change applies at once. Switching to a
        // member with a different tenantId asks for confirmation first.
        LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_MEMBER", MemberBean::class.java)
            .observe(this) { newMemberBean ->
                if (memberBean == null || newMemberBean == null || newMemberBean.tenantId == memberBean?.tenantId) {
                    refreshMemberInfo(newMemberBean)
                } else {
                    DoubleConfirmDialog(
                        requireContext(),
                        ConfirmRefreshMemberListener(this, newMemberBean)
                    )
                        .setOkBtn("确定")
                        .setCancelBtn("取消")
                        .setContent("确认将会员${memberBean?.customerName}(${memberBean?.phone})替换成新会员${newMemberBean.customerName}(${newMemberBean.phone})?")
                        .show()
                }
            }
        // Reply from ModifyPriceActivity with the new order total. modifyGoodsCart runs first, so
        // the pre-price recorded is fixedPrice plus the manualAmount it has just set. For example,
        // a manualAmount of 8 and a total of 90 record 98 before and an amount of −8.
        LiveDataBus.get().with("PAGE_MODIFY_PRICE_ACTION_MODIFY_FINISH", String::class.java)
            .observe(this) { fixedPrice ->
                modifyGoodsCart(fixedPrice)
                insertModifyWholeTradeAmountOperation(fixedPrice.add(manualAmount), fixedPrice)
            }
        // Reply from ModifyGoodsActivity: the cart line with the same detailId is replaced. If no
        // line matches, the cart is left as it was, but totals are still recomputed and the
        // operation is still recorded.
        LiveDataBus.get().with("PAGE_MODIFY_GOODS_ACTION_MODIFY_FINISH", ShoppingCartItemBean::class.java)
            .observe(this) { shoppingCartItemBean ->
                CLog.e("销售页 修改品\n $shoppingCartItemBean")
                val index = shoppingCartPresenter.goodsCartItemList.indexOfFirst { it.detailId == shoppingCartItemBean.detailId }
                if (index != -1) {
                    shoppingCartPresenter.goodsCartItemList[index] = shoppingCartItemBean
                }
                shoppingCartPresenter.shoppingCartAdapter.setData(shoppingCartPresenter.goodsCartItemList)
                refreshAmount()
                insertModifySingleItem(shoppingCartItemBean)
                // Manual-gift lines get an extra MANUAL_ZENG record besides the price-change
                // record.
                if (TradeDetailTagEnum.ZENG.bitmapContains(shoppingCartItemBean.tag)) {
                    insertZengItem(shoppingCartItemBean)
                }
            }
        LiveDataBus.get().with("INIT_CATEGORY", Boolean::class.java)
            .observe(this) {
                initCategoryAfterBus()
            }

        // Loads a cart handed back for a reverse sale. Gift goods are removed and the default
        // staff is attached before the bean replaces the current cart.
        LiveDataBus.get().with("SD_REVERSE_SALE", ShoppingCartBean::class.java)
            .observe(this) { shoppingCartBean ->
                if (shoppingCartBean == null) return@observe

                AppUtil.deleteZengGoods(shoppingCartBean)
                shoppingCartBean.staffVO = AppUtil.getDefaultStaff()
                updateCartByShoppingCartBean(shoppingCartBean, UIEventEnum.NONE.value)
            }
        LiveDataBus.get().with("PAGE_MAIN_ACTION_VOICE_RESULT_SELECT_FINISH", AIVoiceResult::class.java)
            .observe(this) {
            }
        // 监听注册返回
        LiveDataBus.get().with("PAGE_MAIN_ACTION_REGISTER_FINISH", String::class.java)
            .observe(this) { memberPhone ->
                 NetWork.getMemberUser(memberPhone, QueryMemberUserObserver)
            }
        
        // 设置扫码值回调
        setOnScanValue { code ->
            handleScanCode(code)
        }
    }

    /**
     * Resets the screen after goods data changes. It clears the search, reloads the goods cache
     * and clears both category selections so that getGoodsList returns all goods. It also shows
     * the first-level category list.
     */
    private fun refreshGoodsAfterBus() {
        searchEt.text.clear()
        totalGoodsList.clear()
        totalGoodsList.addAll(AppUtil.getTotalValidGoodsCacheInMainThread())
        categoryAdapter.selectFirstCategoryBean = null
        categoryAdapter.selectSecondCategoryBean = null
        categoryAdapter.apply {
            data.clear()
            data.addAll(firstGoodsCategoryList)
        }.notifyDataSetChanged()
        goodsAdapter.setData(getGoodsList())
    }

    /**
     * Only pushes the current cart lines to the goods adapter. Amounts are not recomputed.
     */
    private fun refreshGoodsCartItemListForAdapter() {
        goodsAdapter.setGoodsCartItemList(shoppingCartPresenter.goodsCartItemList)
    }

    /**
     * Unlike refreshGoodsAfterBus, this rereads the stored category list through initCategory,
     * which reselects the first category and sets the click listener again.
     */
    private fun initCategoryAfterBus() {
        totalGoodsList.clear()
        totalGoodsList.addAll(AppUtil.getTotalValidGoodsCacheInMainThread())
        initCategory()
        goodsAdapter.setData(getGoodsList())
    }

    override fun afterCreateView(savedInstanceState: Bundle?) {

    }

    /**
     * Any tap that FastClickUtils flags as too fast is ignored, whichever view was tapped.
     */
    override fun onClick(v: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.menu_ifv -> {
                CLog.e("销售页 点击菜单")
                gotoMenuActivity()
            }
            R.id.scan_ifv -> {
                CLog.e("销售页 点击扫码")
                gotoScanActivity()
            }
            R.id.codeless_ifv -> {//无码商品弹窗
                CLog.e("销售页 点击无码商品")
                // The codeless item is looked up by the sku id held in the POS settings. If no
                // goods item has it, nothing happens. If no sku inside it matches, the loop leaves
                // index at 0 and the first sku is used.
                val goodsBean = AppUtil.getGoodsBeanBySkuId(totalGoodsList, AppStatics.sPosSettingsVO?.codelessItemId.toString())
                goodsBean?.let {
                    var index = 0
                    for (i in goodsBean.skuList?.indices ?: emptyList()) {
                        if (AppStatics.sPosSettingsVO?.codelessItemId == goodsBean.skuList?.get(i)?.skuId) {
                            index = i
                            break
                        }
                    }
                    onSkuClick(it, index)
                }
            }
            R.id.member_login_tv -> {
                CLog.e("销售页 点击登录会员按钮")
                gotoMemberLoginActivity()
            }
            R.id.shopping_cart_fl -> {
                CLog.e("销售页 点击购物车")
                shoppingCartPresenter.handleShoppingCartClick()
            }
            R.id.settle_tv -> {
                CLog.e("销售页 点击结算")
                checkItemValid()
            }
            R.id.logout_ifv -> {
                CLog.e("销售页 点击会员退出")
                // Called with no arguments, so the member is logged out.
                refreshMemberInfo()
            }
            R.id.member_info_cl -> {
                CLog.e("销售页 点击会员信息")
                gotoMemberCenterActivity()
            }
            else -> {

            }
        }
    }

    /**
     * Passes the current member, a fresh cart snapshot and the entry page to the login screen.
     */
    private fun gotoMemberLoginActivity() {
        activity?.run {
            val bundle = Bundle()
            bundle.putSerializable("SD_MEMBER_INFO", memberBean)
            bundle.putSerializable("SD_MEMBER_SHOPPING_CART_BEAN", getShoppingCartBean())
            bundle.putInt("ENTER_PAGE", PageEnum.MAIN_ACTIVITY.value)
            val intent = Intent(getActivity(), MemberLoginActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Reads the category tree from SPUtil as JSON, keeps the top-level entries with isShow == 1
     * and selects the first one. Each call also sets the layout manager, the adapter and the click
     * listener again.
     */
    private fun initCategory() {
        val categoryList = GsonUtil.toList(SPUtil.getString("SD_CATEGORY_LIST"), GoodsCategoryBean::class.java)
        firstGoodsCategoryList.clear()
        firstGoodsCategoryList.addAll(categoryList.filter { it.isShow == 1 })
        categoryRv.layoutManager = LinearLayoutManager(requireContext())
        categoryRv.adapter = categoryAdapter
        categoryAdapter.selectFirstCategoryBean = firstGoodsCategoryList.firstOrNull()
        categoryAdapter.setData(firstGoodsCategoryList)
        // A null item collapses the list. A level-1 item expands its children beneath it, or
        // collapses the list if it has none. Other levels leave the list shape unchanged. The
        // selection itself is kept in the adapter.
        categoryAdapter.setOnItemCLickListener { item ->
            if (item == null) {
                categoryAdapter.setData(firstGoodsCategoryList)
            } else if (item.level == 1) {
                if (item.children.isValid()) {
                    categoryAdapter.setData(getExpendedCategoryList(item))
                } else {
                    categoryAdapter.setData(firstGoodsCategoryList)
                }
            }
            // The goods list is rebuilt for the new category only when the search box is empty, so
            // an active search result stays on screen.
            if (searchEt.text.isNotValid()) {
                goodsAdapter.setData(getGoodsList())
                goodsRv.scrollToPosition(0)
            }
        }
    }

    /**
     * Adds to totalGoodsList without clearing it first; later reloads clear the list in
     * refreshGoodsAfterBus or initCategoryAfterBus.
     */
    private fun initGoods() {
        totalGoodsList.addAll(AppUtil.getTotalValidGoodsCacheInMainThread())
        goodsRv.layoutManager = LinearLayoutManager(requireContext())
        goodsRv.adapter = goodsAdapter
        goodsAdapter.apply {
            withMemberPrice = false
            // The plus button always acts on the first sku. It is refused with a toast when
            // checkSellClearNumValid reports the sell-out limit reached.
            setOnPlusClickListener { goodsBean ->
                if (checkSellClearNumValid(goodsBean, 0)) {
                    onSkuClick(goodsBean, 0)
                } else {
                    AppUtil.showToast("【${goodsBean.skuList?.get(0)?.skuName}】数量不足")
                }
            }
            setOnMinusClickListener { goodsBean ->
                onMinusClick(goodsBean, 0)
            }
            // The keyboard is hidden before the sku picker opens.
            setOnSkuClickListener { goodsBean ->
                hideInput()
                skuSelectPresenter.show(goodsBean)
            }
        }.setData(getGoodsList())
    }

    /**
     *  根据一二级分类、商品排序 重置商品列表
     */
    private fun getGoodsList(): List<GoodsBean> {
        val goodsList = arrayListOf<GoodsBean>()
        totalGoodsList.forEach { goodsBean ->
            if (categoryAdapter.selectSecondCategoryBean != null) {
                if (goodsBean.secondCategoryId == categoryAdapter.selectSecondCategoryBean?.categoryId) {
                    goodsList.add(goodsBean)
                }
            } else if (categoryAdapter.selectFirstCategoryBean != null) {
                if (goodsBean.firstCategoryId == categoryAdapter.selectFirstCategoryBean?.categoryId) {
                    goodsList.add(goodsBean)
                }
            } else {
                goodsList.add(goodsBean)
            }
        }
        // Sorts by order, highest first: orders 1, 3, 2 come out as 3, 2, 1.
        goodsList.sortWith { o1: GoodsBean, o2: GoodsBean -> o2.order.compareTo(o1.order) }
        return goodsList
    }

    /**
     * Returns a copy of the first-level list with the item's children inserted right after it. For
     * example, [A, B, C] with B's children [b1, b2] gives [A, B, b1, b2, C]. The caller checks
     * children with isValid first because of the !! below.
     */
    private fun getExpendedCategoryList(goodsCategoryBean: GoodsCategoryBean): List<GoodsCategoryBean> {
        val list = arrayListOf<GoodsCategoryBean>()
        list.addAll(firstGoodsCategoryList)
        val index = firstGoodsCategoryList.indexOf(goodsCategoryBean)

        for (i in goodsCategoryBean.children!!.indices) {
            list.add(index + 1 + i, goodsCategoryBean.children!![i])
        }
        return list
    }

    /**
     * Returns true when the sku has no entry in sSellInventoryMap. Otherwise it returns true only
     * if the limit is greater than the quantity calSkuTotalNumInGoodsCart reports for the cart.
     * For example, a limit of 5 with 5 already in the cart returns false, which blocks adding one
     * more.
     */
    fun checkSellClearNumValid(goodsBean: GoodsBean, position: Int): Boolean {
        val goodsSkuBean: GoodsSkuBean? = goodsBean.skuList?.get(position)
        return if (AppStatics.sSellInventoryMap.containsKey(goodsSkuBean?.skuId)) {
            val quantity = AppUtil.calSkuTotalNumInGoodsCart(shoppingCartPresenter.goodsCartItemList, goodsSkuBean?.skuId)
            val sellInventoryVO = AppStatics.sSellInventoryMap[goodsSkuBean?.skuId]
            sellInventoryVO?.num.greaterThan(quantity)//沽清数比已选数大
        } else {
            true
        }
    }

    /**
     * 点击规格加入购物车：计重或需确认重量的弹称重框，允许修改价格的弹无码商品框，否则直接加入
     */
    fun onSkuClick(goodsBean: GoodsBean, position: Int) {
        val config = CartAddConfig()
        //是否支持修改价格
        config.isShowCodelessDialog = goodsBean.floatSellPrice == 1
        val skuBean = goodsBean.skuList?.get(position)
        // Weighed skus, and skus with isWeightConfirm == 1, always go to the weight dialog, even
        // when the price may float. The config still carries isShowCodelessDialog along to that
        // dialog.
        if (skuBean?.measureType == MeasureTypeEnum.WEIGHT.value || skuBean?.isWeightConfirm?.toInt() == 1) {//计重
            showWeightInputDialog(goodsBean, position, config)
        } else if (config.isShowCodelessDialog) {//允许修改
            showCodelessDialog(goodsBean, position, config)
        } else {//不允许修改
            addGoodsCar(goodsBean, position, config)
        }

    }

    /**
     * Goods with saleCheck 0 go straight into the cart. Any other value first asks the server
     * whether the item is valid, and the reply goes to CheckItemValidObserver with everything
     * needed to finish the add.
     */
    internal fun addGoodsCar(goodsBean: GoodsBean, skuIndex: Int, config: CartAddConfig?) {
        if (goodsBean.saleCheck == 0) {
            shoppingCartPresenter.addGoods(goodsBean, skuIndex, config)
        } else {
            checkItemValid(goodsBean, skuIndex, config, "", "", "", BarcodeTypeEnum.BARCODE_TYPE_NULL.value)
        }
    }

    /**
     * The scale variants follow the same split. The barcode type passed along records which
     * variant started the pending check.
     */
    fun addScaleGoodsCar(goodsBean: GoodsBean, position: Int, quantity: String) {
        if (goodsBean.saleCheck == 0) {
            shoppingCartPresenter.addScaleGoods(goodsBean, position, quantity)
        } else {
            checkItemValid(goodsBean, position, null, quantity, "", "", BarcodeTypeEnum.BARCODE_TYPE_13.value)
        }
    }

    fun addScaleGoodsCar18ByAmount(goodsBean: GoodsBean, position: Int, quantity: String, amount: String) {
        if (goodsBean.saleCheck == 0) {
            shoppingCartPresenter.addScaleGoods(goodsBean, position, quantity, amount)
        } else {
            checkItemValid(goodsBean, position, null, quantity, amount, "", BarcodeTypeEnum.BARCODE_TYPE_18_AMOUNT.value)
        }
    }

    fun addScaleGoodsCar18ByPrice(goodsBean: GoodsBean, position: Int, quantity: String, price: String) {
        if (goodsBean.saleCheck == 0) {
            shoppingCartPresenter.addScaleGoods18ByPrice(goodsBean, position, quantity, price)
        } else {
            checkItemValid(goodsBean, position, null, quantity, "", price, BarcodeTypeEnum.BARCODE_TYPE_18_PRICE.value)
        }
    }

    /**
     * goodsBean and its itemId must be non-null here, because the !! throws otherwise. Only this
     * one item is sent for checking.
     */
    private fun checkItemValid(goodsBean: GoodsBean?, index: Int, config: CartAddConfig?, quantity: String, amount: String, price: String, type: Int) {
        val req = ItemQueryReq()
        req.itemIdSet = listOf(goodsBean?.itemId!!).toSet()
        NetWork.checkItemValid(req, CheckItemValidObserver(type, this, goodsBean, index, config, quantity, amount, price))
    }

    /**
     * The keyboard is hidden before the weight dialog opens. WeightInputHandler receives the
     * config, goods and sku index for the add that follows.
     */
    private fun showWeightInputDialog(goodsBean: GoodsBean, skuIndex: Int, config: CartAddConfig) {
        hideInput()
        WeightInputDialog(requireContext(), goodsBean.skuList?.get(skuIndex), WeightInputHandler(config, this, goodsBean, skuIndex)).show()
    }

    internal fun showCodelessDialog(goodsBean: GoodsBean, skuIndex: Int, config: CartAddConfig) {
        hideInput()
        CodelessDialog(requireContext(), goodsBean.skuList?.get(skuIndex), ManualPriceInputHandler(config, this, goodsBean, skuIndex)).show()
    }

    // 价格金额发生变化后，重新刷新交易市策、优惠、金额、商品列表、合计等
    fun refreshAmount(uiEvent: Int = UIEventEnum.NONE.value, needCal: Boolean = true) {
        itemAmount = "0.00"
        payableAmount = "0.00"
        discountAmount = "0.00"
        activityAmount = "0.00"
        memberAmount = "0.00"
        manualAmount = "0.00"
        // Only activityIdList is cleared here. Coupons, the coupon map and the gift lists keep the
        // last server values until the next reply arrives.
        activityIdList.clear()

        var quantity = 0
        shoppingCartPresenter.goodsCartItemList.forEach {
            itemAmount = itemAmount.add(it.itemAmount)
            payableAmount = payableAmount.add(it.actualAmount)
            // A weighed line counts as one piece whatever its weight. For example, two lines of
            // quantity 2 plus one weighed line give 5. Non-weighed lines must have a quantity,
            // because of the !!.
            if (it.measureType == MeasureTypeEnum.WEIGHT.value) {
                quantity += 1
            } else {
                quantity += it.quantity!!.toInt()
            }
        }
        // Shows a two-decimal payable total in the footer before the server reply arrives.
        totalDiscountAmount = itemAmount.sub(payableAmount)
        totalAmountTv.text = payableAmount.keepDigit(2)
        cartQuantityTv.text = "$quantity"
        goodsAdapter.setGoodsCartItemList(shoppingCartPresenter.goodsCartItemList)
        skuSelectPresenter.refreshItemNum()
        if (shoppingCartPresenter.goodsCartItemList.size > 0 && needCal) {
            // 需要查询市策，交易信息
            calTradeOrderWithMarketActivity(uiEvent)
        }
    }

    /**
     * Each call sends a fresh snapshot with a new flowCode and remembers that flowCode, so only
     * the reply to the latest call is applied.
     */
    private fun calTradeOrderWithMarketActivity(uiEvent: Int = UIEventEnum.NONE.value) {
        val shoppingCartBean = getShoppingCartBean()
        val calTradeOrderBean = AppUtil.getCalTradeOrderBean(shoppingCartBean)
        if (uiEvent == UIEventEnum.MEMBER_FAST_PAY_NO_MEMBER_RIGHT.value || uiEvent == UIEventEnum.PAGE_SALE_ACTION_SU_PAY_NO_MEMBER_RIGHT.value) {
            computeMemberRight = false
        }
        calTradeOrderBean.computeMemberRight = if (computeMemberRight) 1 else 0
        // The current time in milliseconds is the request id handed to the observer.
        val uuId = System.currentTimeMillis().toString()
        uploadFlowCode = calTradeOrderBean.flowCode ?: ""
        NetWork.calTradeOrderWithMarketActivityWithAckIO(calTradeOrderBean, uuId, CalTradeOrderWithMarketActivityObserver(uuId, this))
    }

    /**
     * Applies a server calculation. A reply to an older request is dropped. Otherwise
     * AppUtil.handleGoodsDetailListForCal updates the cart lines and returns the piece count, and
     * every amount and promotion field is replaced from the reply.
     */
    internal fun handleTradeOrderBean(tradeOrderBean: TradeOrderBean) {
        if (uploadFlowCode != tradeOrderBean.flowCode) {
            return
        }
        val quantity = AppUtil.handleGoodsDetailListForCal(tradeOrderBean, shoppingCartPresenter.goodsCartItemList)
        itemAmount = tradeOrderBean.itemAmount.formatNum()
        payableAmount = tradeOrderBean.payableAmount.formatNum()
        manualAmount = tradeOrderBean.manualAmount.formatNum()
        discountAmount = tradeOrderBean.discountAmount.formatNum()
        totalDiscountAmount = tradeOrderBean.totalDiscountAmount.formatNum()
        activityAmount = tradeOrderBean.activityAmount.formatNum()
        memberAmount = tradeOrderBean.memberAmount.formatNum()
        haveTicketCoupon = tradeOrderBean.haveTicketCoupon

        tag = tradeOrderBean.tag
        activityIdList.clear()
        tradeOrderBean.activityIdList?.let { activityIdList.addAll(it) }
        couponList.clear()
        tradeOrderBean.posCouponVOS?.let { couponList.addAll(it) }
        couponAmountMap.clear()
        // Only coupons with an amount greater than 0 are kept. A null map leaves couponAmountMap
        // empty after the clear above.
        tradeOrderBean.couponAmountMap?.let { map ->
            couponAmountMap = map.filter { it.value.greaterThan("0") }.toMutableMap()
        }
        zengActivityVOList.clear()
        tradeOrderBean.zengActivityVOList?.let { zengActivityVOList.addAll(it) }
        otherZengActivityVOList.clear()
        tradeOrderBean.otherZengActivityVOList?.let { otherZengActivityVOList.addAll(it) }

        CLog.e("主单数据(handleTradeOrderBean)")
        CLog.e("payableAmount::$payableAmount")
        CLog.e("manualAmount::$manualAmount")
        CLog.e("discountAmount::$discountAmount")
        CLog.e("totalDiscountAmount::$totalDiscountAmount")
        CLog.e("activityAmount::$activityAmount")
        CLog.e("memberAmount::$memberAmount")

        shoppingCartPresenter.shoppingCartAdapter.setData(shoppingCartPresenter.goodsCartItemList)
        goodsAdapter.setGoodsCartItemList(shoppingCartPresenter.goodsCartItemList)

        totalAmountTv.text = payableAmount.keepDigit(2)
        cartQuantityTv.text = quantity.toString()
    }

    /**
     * Builds a new cart bean on every call, with a fresh flowCode from StringUtils.getUniqueCode.
     * Lines are deep-cloned, and a line that fails to clone is logged and left out of the
     * snapshot. Paid, change, neglect, round and coupon amounts all start at 0.00.
     */
    fun getShoppingCartBean(): ShoppingCartBean {
        val shoppingCartBean = ShoppingCartBean()
        shoppingCartBean.tenantId = AppStatics.sLoginInfoBean?.tenantId
        shoppingCartBean.flowCode = StringUtils.getUniqueCode("00")
        val goodsList = arrayListOf<ShoppingCartItemBean>()
        shoppingCartPresenter.goodsCartItemList.forEach { sourceBean ->
            try {
                goodsList.add(sourceBean.deepClone() as ShoppingCartItemBean)
            }catch (e: Exception) {
                CLog.e("mainShoppingCartPresenter getShoppingCartBean deepClone error::" + e.stackTrace)
            }
        }
        shoppingCartBean.goodsDetailInfoList = goodsList
        shoppingCartBean.itemAmount = itemAmount
        shoppingCartBean.payableAmount = payableAmount
        // prePayableAmount starts equal to payableAmount.
        shoppingCartBean.prePayableAmount = payableAmount
        shoppingCartBean.paidAmount = "0.00"
        shoppingCartBean.changeAmount = "0.00"
        shoppingCartBean.discountAmount = discountAmount
        shoppingCartBean.totalDiscountAmount = totalDiscountAmount
        shoppingCartBean.activityAmount = activityAmount
        shoppingCartBean.memberAmount = memberAmount
        shoppingCartBean.activityIdList = activityIdList
        shoppingCartBean.manualAmount = manualAmount
        shoppingCartBean.couponList = couponList
        shoppingCartBean.usedCouponList = usedCouponList
        shoppingCartBean.couponAmountMap = couponAmountMap
        shoppingCartBean.neglectAmount = "0.00"
        shoppingCartBean.roundAmount = "0.00"
        shoppingCartBean.couponAmount = "0.00"
        shoppingCartBean.memberBean = memberBean
        shoppingCartBean.thirdCouponSelectList = thirdCouponSelectList
        shoppingCartBean.zengActivityVOList = zengActivityVOList
        shoppingCartBean.otherZengActivityVOList = otherZengActivityVOList
        shoppingCartBean.operationList = operationList
        shoppingCartBean.computeMemberRight = computeMemberRight
        shoppingCartBean.tag = tag
        shoppingCartBean.haveTicketCoupon = haveTicketCoupon
        shoppingCartBean.manualZeng = manualZeng
        CLog.e("mainSaleFragment getShoppingCartBean payableAmount $payableAmount")
        return shoppingCartBean
    }

    /**
     * Takes one unit of the sku off the last cart line that holds it, searching from the end of
     * the list. Nothing happens if no line has the sku.
     */
    fun onMinusClick(goodsBean: GoodsBean, position: Int = 0) {
        val goodsCartItemBean = shoppingCartPresenter.goodsCartItemList.let {
            it.listIterator(it.size).run {
                while (hasPrevious()) {
                    val previous = previous()
                    if (previous.skuId == goodsBean.skuList?.get(position)?.skuId) {
                        return@run previous
                    }
                }
                null
            }
        } ?: return

        // Weighed lines and isServer lines are removed whole instead of decremented. Removing an
        // isServer line while manualZeng is 0 turns automatic gifts off and tells the user.
        if (goodsCartItemBean.measureType == MeasureTypeEnum.WEIGHT.value || goodsCartItemBean.isServer == 1) {
            shoppingCartPresenter.goodsCartItemList.remove(goodsCartItemBean)
            shoppingCartPresenter.shoppingCartAdapter.setData(shoppingCartPresenter.goodsCartItemList)

            if (goodsCartItemBean.isServer == 1 && manualZeng == 0) {
                AppUtil.showToast("您已关闭了赠品自动添加购物车，请在结算前手动添加")
                manualZeng = 1
            }
        } else {
            // Counted lines lose one unit, and a line whose quantity reaches 0 or less is removed.
            val quantity = goodsCartItemBean.quantity.sub("1")
            if (quantity.lessThanOrEqual("0")) {
                shoppingCartPresenter.goodsCartItemList.remove(goodsCartItemBean)
                shoppingCartPresenter.shoppingCartAdapter.setData(shoppingCartPresenter.goodsCartItemList)
            } else {
                // If the line has a manual price, its manual amount is dropped. Otherwise the
                // manual amount is shared out by the new quantity; for example, 3.00 over 3 units
                // becomes 2.00 at 2 units.
                goodsCartItemBean.manualAmount = if (goodsCartItemBean.manualPrice.isValid()) {
                    ""//存在人工调价，减项直接把人工调价金额清空
                } else {
                    goodsCartItemBean.manualAmount.div(goodsCartItemBean.quantity).mul(quantity)//减项人工调价金额按均分处理
                }
                goodsCartItemBean.manualPrice = ""
                goodsCartItemBean.quantity = quantity
                // actualAmount is taken before the quantity-based fields are rewritten. Line
                // discount, rounding and activity ids are cleared so that the next server
                // calculation rebuilds them.
                val actualAmount = goodsCartItemBean.actualAmount.sub(goodsCartItemBean.sellPrice)
                goodsCartItemBean.itemAmount = goodsCartItemBean.price.mul(goodsCartItemBean.quantity)
                goodsCartItemBean.actualAmount = actualAmount
                goodsCartItemBean.discountAmount = "0.00"
                goodsCartItemBean.neglectAmount = "0.00"
                goodsCartItemBean.roundAmount = "0.00"
                goodsCartItemBean.activityIdList = ArrayList()
                shoppingCartPresenter.shoppingCartAdapter.setData(shoppingCartPresenter.goodsCartItemList)
            }
        }
        CLog.e("销售页 减品 （购物车已有该品）\n$goodsCartItemBean")
        refreshAmount()
    }

    /**
     * Returns each goods item with at least one sku whose pluCode numEquals the given PLU, listing
     * each goods item once even if several of its skus match. Skus whose pluCode numEquals "0"
     * never match, and an empty PLU returns an empty list.
     */
    private fun queryGoodsListByPlu(plu: String): List<GoodsBean> {
        if (plu == "") {
            return arrayListOf()
        }
        val goodsBeanList = ArrayList<GoodsBean>()
        totalGoodsList.forEach { goodsBean ->
            for (skuBean in goodsBean.skuList ?: emptyList()) {
                if (!skuBean.pluCode.numEquals("0") && skuBean.pluCode.numEquals(plu)) {
                    goodsBeanList.add(goodsBean)
                    break
                }
            }
        }
        return goodsBeanList
    }

    /**
     * Shows the loading indicator, then asks the server for the goods behind a pre-package code.
     * The success, failure and error callbacks take over from here.
     */
    private fun handlePrePackageItem(packageCode: String) {
        showLoading()
        val req = PrePackItemReq.QueryReq()
        req.packageCode = packageCode

        NetWork.queryItemPackagePaged(req) {
            it.onSuccess(HandlePrePackageItemSuccess(this@MainSaleFragment))
            it.onFail(HandlePrePackageItemFail(this@MainSaleFragment))
            it.onError(HidePrePackageLoadingCallback(this@MainSaleFragment))
        }
    }

    /**
     * 商品状态校验流程：依次校验
     * 1、验证商品数据可用性
     * 2、验证沽清
     */
    private fun checkItemValid() {
        // An empty cart cannot be settled.
        if (shoppingCartPresenter.goodsCartItemList.size <= 0) {
            AppUtil.showToast("请先添加商品")
            return
        }
        // 需要销售校验且非预包装的商品，需校验商品状态
        var itemIdList: Set<String>? = null
        val shoppingCartBean = getShoppingCartBean()
        // Only the snapshot is reset to take member rights. The fragment's own computeMemberRight
        // field is left as it is.
        shoppingCartBean.computeMemberRight = true // 每次进入结算恢复为参与会员权益计算
        // Only lines with saleCheck 1 and no itemPackageCode are sent for checking. Their item ids
        // are collected into a set, so each id is sent once.
        shoppingCartBean.goodsDetailInfoList?.filter { it.saleCheck == 1 && it.itemPackageCode.isNotValid() }?.run {
            itemIdList = map { it.itemId.toString() }.toSet()
        }
        if (itemIdList.isValid()) {
            val req = ItemQueryReq()
            req.itemIdSet = itemIdList
            NetWork.checkItemValid(req) {
                it.onSuccess(CheckItemValidShoppingCartSuccess(this@MainSaleFragment, shoppingCartBean))
                it.onFail(CheckItemValidShoppingCartFail)
                it.onError(CheckItemValidShoppingCartError)
            }
        } else {
            // No line needs a server check, so the sell-out check runs at once.
            handleItemValidCheck(shoppingCartBean)
        }
    }

    /**
     * Second settlement step, also reached from CheckItemValidShoppingCartSuccess. Each line is
     * compared on its own with its sku's sell-out limit; for example, a limit of 3 against a line
     * of 4 blocks. The first line over its limit stops settlement with a toast. Otherwise the bean
     * is rounded and opened for settlement.
     */
    internal fun handleItemValidCheck(shoppingCartBean: ShoppingCartBean) {
        // 验证沽清
        shoppingCartBean.goodsDetailInfoList?.forEach { goodsDetail ->
            if (AppStatics.sSellInventoryMap.containsKey(goodsDetail.skuId)) {
                val sellInventoryVO = AppStatics.sSellInventoryMap[goodsDetail.skuId]
                if (sellInventoryVO?.num.lessThan(goodsDetail.quantity)) {
                    if (goodsDetail.manageType == ManageTypeEnum.CATER.value) {
                        AppUtil.showToast("【${goodsDetail.itemName}（${goodsDetail.skuName}）】数量不足")
                    } else {
                        AppUtil.showToast("【${goodsDetail.skuName}】数量不足")
                    }
                    return
                }
            }
        }
        AppUtil.roundForShoppingCartBean(shoppingCartBean)
        gotoSettleAccountsActivity(shoppingCartBean)
    }

    /**
     * A payable amount that numEquals 0 is finished here without opening the settle screen.
     * Operations are tagged with the order's flowCode and stored on a background thread, the bill
     * is saved, and sell-out data is updated.
     */
    private fun gotoSettleAccountsActivity(shoppingCartBean: ShoppingCartBean) {
        // 判断是否是 0 元单，如果是直接将 0 元单存库，并记录操作记录
        if (shoppingCartBean.payableAmount.numEquals("0")) {
            if (shoppingCartBean.operationList.isValid()) {
                shoppingCartBean.operationList!!.forEach { it.flowCode = shoppingCartBean.flowCode }
                MainApplication.instance.easyThread.execute {
                    AppDatabase.getDatabase(MainApplication.instance).run {
                        operationRecordDao().insertList(shoppingCartBean.operationList)
                    }
                }
            }
            saveBills(shoppingCartBean)
            AppUtil.dealSellClearData(shoppingCartBean)
            return
        }
        val bundle = Bundle()
        bundle.putSerializable("SD_SHOPPING_CART_BEAN", shoppingCartBean)
        bundle.putInt("ENTER_PAGE", PageEnum.MAIN_ACTIVITY.value)
        val intent = Intent(getActivity(), SettleAccountsActivity::class.java)
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    /**
     * Stores a zero-amount order as a finished bill and waits for the database write and upload
     * call on the background thread. It then prints a receipt if enabled and posts events that
     * clear the cart, log out the member and reload goods.
     */
    private fun saveBills(shoppingCartBean: ShoppingCartBean?) {
        if (shoppingCartBean == null) {
            return
        }
        val tradeTime = System.currentTimeMillis().toString()
        val billsInfo = BillsInfo()
        billsInfo.flowCode = shoppingCartBean.flowCode
        billsInfo.platformTenantId = AppStatics.sLoginInfoBean?.platformTenantId
        billsInfo.tenantId = AppStatics.sLoginInfoBean?.tenantId
        billsInfo.stallName = AppStatics.sLoginInfoBean?.stallName
        billsInfo.posCode = AppStatics.sLoginInfoBean?.posCode
        billsInfo.sellerId = AppStatics.sLoginInfoBean?.tenantId
        billsInfo.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        billsInfo.cashierId = AppStatics.sLoginInfoBean?.userId
        billsInfo.cashierCode = AppStatics.sLoginInfoBean?.userName
        billsInfo.cashierName = AppStatics.sLoginInfoBean?.fullName
        if (shoppingCartBean.memberBean != null) {
            billsInfo.memberBean = shoppingCartBean.memberBean
        }
        billsInfo.itemAmount = shoppingCartBean.itemAmount
        billsInfo.payableAmount = shoppingCartBean.payableAmount
        billsInfo.paidAmount = shoppingCartBean.paidAmount
        billsInfo.changeAmount = shoppingCartBean.changeAmount
        billsInfo.discountAmount = shoppingCartBean.discountAmount
        billsInfo.manualAmount = shoppingCartBean.manualAmount
        billsInfo.neglectAmount = shoppingCartBean.neglectAmount
        billsInfo.roundAmount = shoppingCartBean.roundAmount
        if (shoppingCartBean.roundMethod > 0) {
            billsInfo.roundMethod = shoppingCartBean.roundMethod
        }
        billsInfo.tradeTime = tradeTime
        billsInfo.activityIdList = shoppingCartBean.activityIdList
        billsInfo.couponAmount = shoppingCartBean.couponAmount
        billsInfo.usedCouponList = shoppingCartBean.usedCouponList
        billsInfo.shoppingCartItemList = shoppingCartBean.goodsDetailInfoList
        billsInfo.couponAmountMap = shoppingCartBean.couponAmountMap
        // A single cash entry with amount "0" is recorded as the order's payment.
        val payDetailInfoList = listOf(
            PayDetailInfo(
                PayModeEnum.CASH.value,
                PayModeEnum.CASH.desc,
                "0",
                1
            )
        )
        billsInfo.payDetailInfoList = payDetailInfoList
        billsInfo.orderState = 1
        billsInfo.cashierTime = tradeTime
        billsInfo.orderPayType = 1
        billsInfo.isMan = 0
        billsInfo.staffVO = shoppingCartBean.staffVO
        billsInfo.caterNo = shoppingCartBean.caterNo
        val future = MainApplication.instance.easyThread.submit<Any?> {
            AppDatabase.getDatabase(MainApplication.instance).run {
                billsInfoDao().addBill(billsInfo)
                CLog.e("数据库增加订单 addBill MainFragment")
                val checkBill = billsInfoDao().getSaleOrderNotUploadByFlowCode(shoppingCartBean.flowCode)
                PollingManager.uploadOfflineTradeOrder(checkBill)
            }
            null
        }
        try {
            // future.get() blocks the calling thread until the insert and upload call finish. A
            // failure there is only printed, and the order still completes below.
            future.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppUtil.showToast("支付完成")
        // Printing is on unless IS_PRINT_SETTLE_ACCOUNT has been stored as a value other than 1.
        val isPrintSettleAccount = SPUtil.getInt("IS_PRINT_SETTLE_ACCOUNT", 1) == 1
        if (isPrintSettleAccount) {
            //打印小票
            CLog.e("MainFragment saveBills printSaleReceipt")
            ReceiptPrintUtil.printSaleReceipt(createPrintModel(shoppingCartBean))
        }

        // All three events are observed in this fragment's initBus, so the cart clear, member
        // logout and goods reload happen through the bus.
        LiveDataBus.get().with("SD_CLEAR_SHOPPING_CART").postValue(true)
        LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(null)
        LiveDataBus.get().with("PAGE_MAIN_SALE_ACTION_REFRESH_GOODS").postValue(true)
    }

    /**
     * Builds the receipt model with the same zero-amount cash payment line used in saveBills.
     */
    private fun createPrintModel(shoppingCartBean: ShoppingCartBean): CSalePrintModel {
        val salePrintModel = CSalePrintModel()
        salePrintModel.flowCode = shoppingCartBean.flowCode
        salePrintModel.shoppingCartBean = shoppingCartBean
        val payDetailInfoList = ArrayList(
            listOf(
                PayDetailInfo(
                    PayModeEnum.CASH.value,
                    PayModeEnum.CASH.desc,
                    "0",
                    1
                )
            )
        )
        salePrintModel.payDetailInfoList = payDetailInfoList
        return salePrintModel
    }

    /**
     * 清空购物车，表现为商品列表清空，合计清零
     */
    private fun clearCart() {
        // Resets every order field to its starting value.
        shoppingCartPresenter.goodsCartItemList.clear()
        shoppingCartPresenter.shoppingCartAdapter.setData(shoppingCartPresenter.goodsCartItemList)
        itemAmount = "0.00"
        payableAmount = "0.00"
        discountAmount = "0.00"
        totalDiscountAmount = "0.00"
        activityAmount = "0.00"
        memberAmount = "0.00"
        manualAmount = "0.00"
        tag = 0//订单标签
        haveTicketCoupon = 0//是否含票券商品
        computeMemberRight = true//是否参与会员权益计算
        activityIdList.clear()
        couponList.clear()
        // Used coupons are kept across a clear while a member is still logged in.
        if (memberBean == null) {//会员信息置空优惠券也置空
            usedCouponList.clear()
        }
        thirdCouponSelectList.clear()
        thirdCouponCodeSet.clear()
        zengActivityVOList.clear()
        otherZengActivityVOList.clear()
        operationList.clear()
        manualZeng = 0//恢复为可以自动添加赠品
        totalAmountTv.text = "0.00"
        cartQuantityTv.text = "0"
        if (shoppingCartPresenter.rootView.visibility == View.VISIBLE) {
            shoppingCartPresenter.handleShoppingCartClick()
        }
    }

    /**
     * 刷新会员信息
     */
    fun refreshMemberInfo(newMemberBean: MemberBean? = null, uiEvent: Int = UIEventEnum.NONE.value) {
        // memberBean can be read from outside but is only set here. A non-null bean shows the
        // member panel. Null shows the login button and clears used coupons. In both cases the
        // goods adapter's withMemberPrice flag is set to match.
        memberBean = newMemberBean
        if (newMemberBean != null) {//已登录
            memberLoginTv.invisible()
            memberInfoCl.visible()
            memberNameTv.text = if (memberBean?.customerName.isValid()) {
                StringBuilder("${memberBean!!.customerName}（${memberBean?.phone}）")
            } else {
                memberBean?.phone
            }
            memberBalanceTv.text = "￥${memberBean?.authFundVO?.remainAmount.keepDigit(2)}"
            // The formatted point value is shown first. The point-setting callback below later
            // replaces both the label and the value.
            memberPointTv.text = memberBean?.point.formatNum()
            // 获取积分设置重置积分显示、积分可抵扣金额显示
            PollingManager.loadPointSettingAsync {
                val isAliasOpen = it?.pointAttrDTO?.enableAlias?.toInt() == 1
                // 会员积分别名
                memberPointLabelTv.text = if (isAliasOpen) {
                    "${it?.pointAttrDTO?.aliasName}："
                } else {
                    "积分："
                }
                // 积分可抵扣金额
                memberPointTv.text = if (it?.decrType?.toInt() == 1) {
                    if (it.pointAttrDTO?.showDeductionAmount?.toInt() == 1) {
                        memberBean?.point?.mul(it.pointDecrRuleDTO?.amount)?.div(it.pointDecrRuleDTO?.perPointNum).keepDigit(2)
                    } else {
                        memberBean?.point.keepDigit(2)
                    }
                } else {
                    memberBean?.point.keepDigit(2)
                }
            }
            // Any other customerType value leaves both level panels as they were.
            when (memberBean!!.customerType) {
                CustomerTypeEnum.FREE_MEMBER.value -> {
                    memberLevelCl.visible()
                    paidMemberLevelCl.gone()
                    memberLevelTv.text = memberBean?.levelVal.toString()
                    memberLevelNameTv.text = memberBean?.levelName
                }

                CustomerTypeEnum.PAID_MEMBER.value -> {
                    memberLevelCl.gone()
                    paidMemberLevelCl.visible()
                    paidMemberNameTv.text = memberBean?.levelName.toString()
                }
            }
            goodsAdapter.withMemberPrice = true
            goodsAdapter.notifyDataSetChanged()
        } else {//未登录
            memberLoginTv.visible()
            memberInfoCl.gone()
            usedCouponList.clear()
            goodsAdapter.withMemberPrice = false
            goodsAdapter.withMemberPrice = false
            goodsAdapter.notifyDataSetChanged()
        }
        // Cart lines are repriced for the new member state only when the cart has lines.
        if (shoppingCartPresenter.goodsCartItemList.isValid()) {
            refreshGoodsCart(uiEvent)
        }
    }

    /**
     * Rebuilds each line's amounts from scratch. sellPrice is reset to price, and line discount,
     * rounding and activity ids are cleared. refreshAmount then sends the cart for recalculation.
     */
    private fun refreshGoodsCart(uiEvent: Int) {
        shoppingCartPresenter.goodsCartItemList.forEach { shoppingCartItemBean ->
            shoppingCartItemBean.sellPrice = shoppingCartItemBean.price
            val tasteAmount =
                AppUtil.getCateringOriAmount(
                    shoppingCartItemBean.itemTasteVOList,
                    shoppingCartItemBean.quantity
                )
            val comboSum =
                AppUtil.getComboOriAmount(
                    shoppingCartItemBean.itemComboGroupVOList,
                    shoppingCartItemBean.quantity!!
                )
            // The original amount is price × quantity cut down to two decimals, plus taste and
            // combo amounts. For example, 3.335 × 3 = 10.005 becomes 10.00.
            shoppingCartItemBean.itemAmount =//商品原价
                shoppingCartItemBean.price
                    .mul(shoppingCartItemBean.quantity)
                    .keepDigit(2, RoundingMode.DOWN)
                    .add(tasteAmount)
                    .add(comboSum)
            // A manual unit price is used first, then a manual amount subtracted from itemAmount,
            // and otherwise the base price.
            shoppingCartItemBean.actualAmount =
                if (shoppingCartItemBean.manualPrice.isValid()) {//实际金额
                    shoppingCartItemBean.manualPrice
                        .mul(shoppingCartItemBean.quantity)
                        .keepDigit(2, RoundingMode.DOWN)
                        .add(tasteAmount)
                        .add(comboSum)
                } else if (shoppingCartItemBean.manualAmount.isValid()) {
                    shoppingCartItemBean.itemAmount.sub(shoppingCartItemBean.manualAmount)
                } else {
                    shoppingCartItemBean.sellPrice
                        .mul(shoppingCartItemBean.quantity)
                        .keepDigit(2, RoundingMode.DOWN)
                        .add(tasteAmount)
                        .add(comboSum)
                }
            shoppingCartItemBean.discountAmount = "0.00"
            shoppingCartItemBean.roundAmount = "0.00"
            shoppingCartItemBean.neglectAmount = "0.00"
            shoppingCartItemBean.activityIdList = ArrayList()
        }
        shoppingCartPresenter.shoppingCartAdapter.setData(shoppingCartPresenter.goodsCartItemList)
        refreshAmount(uiEvent)
    }

    private fun gotoMenuActivity() {
        startActivity(Intent(requireContext(), MenuActivity::class.java))
    }

    /**
     * Opens the whole-order price screen with the current payable and manual amounts. Its result
     * comes back through PAGE_MODIFY_PRICE_ACTION_MODIFY_FINISH.
     */
    fun gotoModifyPriceActivity() {
        if (shoppingCartPresenter.goodsCartItemList.size < 1) {
            AppUtil.showToast("请先选择商品")
            return
        }
        val intent = Intent(requireContext(), ModifyPriceActivity::class.java)
        intent.putExtra("PAYABLE_AMOUNT", payableAmount)
        intent.putExtra("MANUAL_AMOUNT", manualAmount)
        startActivity(intent)
    }

    /**
     * Sets the payable total to the fixed price. The manual adjustment is the sum of the lines'
     * actual amounts minus (fixedPrice + discountAmount); for example, lines worth 100.00, a fixed
     * price of 90.00 and a discount of 2.00 give 8.00. It then asks for a new calculation.
     */
    private fun modifyGoodsCart(fixedPrice: String) {
        var realTotalPrice = "0.00"//实际金额-计算total manual
        shoppingCartPresenter.goodsCartItemList.forEach {
            realTotalPrice = realTotalPrice.add(it.actualAmount)
        }
        payableAmount = fixedPrice
        manualAmount = realTotalPrice.sub(fixedPrice.add(discountAmount))
        totalDiscountAmount = itemAmount.sub(payableAmount)
        totalAmountTv.text = payableAmount.keepDigit(2)
        if (shoppingCartPresenter.goodsCartItemList.size > 0) {
            calTradeOrderWithMarketActivity()
        }
    }

    /**
     * Records a whole-order price change that lists every sku in the cart. operationAmount is the
     * after price minus the before price, so a price cut is negative.
     */
    private fun insertModifyWholeTradeAmountOperation(prePrice: String, afterPrice: String) {
        val operationRecord = OperationRecord.buildOperationRecordWithBasicInfo(OperationTypeEnum.MODIFY_WHOLE_TRADE_AMOUNT.value)
        val skuNameList = arrayListOf<String>()
        val skuIdList = arrayListOf<String>()
        shoppingCartPresenter.goodsCartItemList.forEach {
            skuNameList.add(it.skuName.toString())
            skuIdList.add(it.skuId.toString())
        }
        operationRecord.skuNameList = skuNameList
        operationRecord.skuIdList = skuIdList
        operationRecord.operationAmount = afterPrice.sub(prePrice)
        operationList.add(operationRecord)
    }

    /**
     * Sends the line, the member and a full cart snapshot. The edited line comes back through
     * PAGE_MODIFY_GOODS_ACTION_MODIFY_FINISH.
     */
    fun gotoModifyGoodsActivity(shoppingCartItemBean: ShoppingCartItemBean) {
        val intent = Intent(requireContext(), ModifyGoodsActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("SHOPPING_CART_ITEM_BEAN", shoppingCartItemBean)
        bundle.putSerializable("SD_MEMBER_INFO", memberBean)
        bundle.putSerializable("SD_SHOPPING_CART_BEAN", getShoppingCartBean())
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Skips lines whose differPrice numEquals 0. The before price is manualPrice minus
     * differPrice, and the amount is differPrice × quantity to two decimals. For example, a manual
     * price of 8, differPrice −2 and quantity 3 give 10 before and −6.00.
     */
    private fun insertModifySingleItem(shoppingCartItemBean: ShoppingCartItemBean) {
        if (shoppingCartItemBean.differPrice.numEquals("0")) {
            return
        }
        val operationRecord = OperationRecord.buildOperationRecordWithBasicInfo(OperationTypeEnum.MODIFY_SINGLE_ITEM.value)
        val skuNameList = arrayListOf<String>()
        skuNameList.add(shoppingCartItemBean.skuName.toString())
        val skuIdList = arrayListOf<String>()
        skuIdList.add(shoppingCartItemBean.skuId.toString())
        operationRecord.skuNameList = skuNameList
        operationRecord.skuIdList = skuIdList
        operationRecord.prePrice = shoppingCartItemBean.manualPrice.sub(shoppingCartItemBean.differPrice)
        operationRecord.currentPrice = shoppingCartItemBean.manualPrice
        operationRecord.num = shoppingCartItemBean.quantity
        operationRecord.operationAmount = shoppingCartItemBean.differPrice.mul(shoppingCartItemBean.quantity).keepDigit(2)
        operationList.add(operationRecord)
    }

    /**
     * Records a manual gift at its full value, price × quantity to two decimals.
     */
    private fun insertZengItem(shoppingCartItemBean: ShoppingCartItemBean) {
        val operationRecord = OperationRecord.buildOperationRecordWithBasicInfo(OperationTypeEnum.MANUAL_ZENG.value)
        val skuNameList = arrayListOf<String>()
        skuNameList.add(shoppingCartItemBean.skuName.toString())
        val skuIdList = arrayListOf<String>()
        skuIdList.add(shoppingCartItemBean.skuId.toString())
        operationRecord.skuNameList = skuNameList
        operationRecord.skuIdList = skuIdList
        operationRecord.num = shoppingCartItemBean.quantity
        operationRecord.operationAmount = shoppingCartItemBean.price.mul(shoppingCartItemBean.quantity).keepDigit(2)
        operationList.add(operationRecord)
    }


    /**
     * Replaces the cart with the given bean. clearCart runs first, then lines and amounts are
     * loaded. Coupon lists and the coupon map are replaced only when the bean's versions are
     * non-empty. goodsDetailInfoList must be non-null.
     */
    private fun updateCartByShoppingCartBean(shoppingCartBean: ShoppingCartBean, uiEvent: Int) {
        clearCart()
        shoppingCartPresenter.goodsCartItemList.addAll(shoppingCartBean.goodsDetailInfoList!!)
        shoppingCartPresenter.shoppingCartAdapter.setData(shoppingCartPresenter.goodsCartItemList)
        itemAmount = shoppingCartBean.itemAmount.formatNum()
        payableAmount = shoppingCartBean.payableAmount.formatNum()
        discountAmount = shoppingCartBean.discountAmount.formatNum()
        totalDiscountAmount = shoppingCartBean.totalDiscountAmount.formatNum()
        activityAmount = shoppingCartBean.activityAmount.formatNum()
        memberAmount = shoppingCartBean.memberAmount.formatNum()
        manualAmount = shoppingCartBean.manualAmount.formatNum()
        if (shoppingCartBean.activityIdList.isValid()) {
            activityIdList.addAll(shoppingCartBean.activityIdList!!)
        }
        if (shoppingCartBean.couponList.isValid()) {
            couponList.addAll(shoppingCartBean.couponList!!)
        }
        if (shoppingCartBean.usedCouponList.isValid()) {
            usedCouponList.clear()
            usedCouponList.addAll(shoppingCartBean.usedCouponList!!)
        }
        if (shoppingCartBean.thirdCouponSelectList.isValid()) {
            thirdCouponSelectList.clear()
            thirdCouponSelectList.addAll(shoppingCartBean.thirdCouponSelectList!!)
        }
        if (shoppingCartBean.couponAmountMap.isValid()) {
            couponAmountMap.clear()
            couponAmountMap.putAll(shoppingCartBean.couponAmountMap!!)
        }
        // With a non-empty cart, refreshMemberInfo reprices the lines and reruns refreshAmount,
        // which overwrites the amounts just loaded. The footer then shows whatever payableAmount
        // holds at that point.
        refreshMemberInfo(shoppingCartBean.memberBean)
        totalAmountTv.text = payableAmount.keepDigit(2)
    }

    private fun gotoMemberCenterActivity() {
        val intent = Intent(requireContext(), MemberCenterActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("SD_MEMBER_INFO", memberBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Starts the HMS Scan Kit camera screen. The result returns through the launcher registered in
     * onCreate.
     */
    fun gotoScanActivity() {
        val intent = Intent(requireContext(), ScanKitActivity::class.java)
        itemScanLauncher?.launch(intent)
    }

    override fun afterDestroyView() {
        
    }
}
