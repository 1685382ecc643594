package com.braberia.hdplus.mpos.mobile.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo;
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean;
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo;
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean;
import com.braberia.hdplus.mpos.mobile.dao.converter.CouponBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.MapStringConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.PayDetailInfoListConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.TicketFundBeanConverters;
import java.util.List;
import java.util.Map;

/**
 * Room implementation of BillsInfoDao. Every write runs in its own transaction, and each statement
 * is bound in the same order as its placeholders.
 */
public final class BillsInfoDao_Impl implements BillsInfoDao {
  /**
   * Only this converter is held as an instance. The coupon, map and ticket-fund converters are
   * called through static methods.
   */
  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BillsInfo> __insertionAdapterOfBillsInfo;

  private final EntityDeletionOrUpdateAdapter<BillsInfo> __updateAdapterOfBillsInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBill;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePaymentId;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePaidAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChangeAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUsedCouponList;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoundAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShopTradeCode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShopTradeCodeSnapshot;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePayableAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderUpload;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePayDetailInfoList;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCardRemainAmountMap;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTicketFund;

  private final SharedSQLiteStatement __preparedStmtOfUpdateManualAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponAmount;

  @Override
  public void addBill(final BillsInfo bean) {
    // Stops this blocking call from running inside a suspending transaction, where it could wait
    // on a connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Insert conflict handling comes from the adapter's SQL. The transaction only makes the
      // write all-or-nothing.
      __insertionAdapterOfBillsInfo.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, because the insert threw, endTransaction
      // rolls the write back and the exception still propagates.
      __db.endTransaction();
    }
  }

  @Override
  public void updateBill(final BillsInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update adapter matches the row by the entity's key. If no row matches, nothing is
      // written and no error is raised.
      __updateAdapterOfBillsInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBill(final String flowCode) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared and reused by later calls. It must be released on every path, which
    // the finally block ensures. Otherwise it stays locked and later calls prepare a new one each
    // time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBill.acquire();
    // Placeholder indexes start at 1. Here flowCode is the only parameter.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL instead of being passed to bindString.
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    // Binding happens before the transaction because it only sets parameters. Only execution needs
    // the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction still uses it.
      __preparedStmtOfDeleteBill.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No parameters are bound, so the statement runs exactly as prepared.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updatePaymentId(final String flowCode, final String paymentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePaymentId.acquire();
    // The new value takes placeholder 1 and flowCode takes placeholder 2. Swapping them writes the
    // key into the column and matches the wrong rows.
    int _argIndex = 1;
    if (paymentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentId);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePaymentId.release(_stmt);
    }
  }

  @Override
  public void updatePaidAmount(final String flowCode, final String paidAmount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePaidAmount.acquire();
    int _argIndex = 1;
    if (paidAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paidAmount);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePaidAmount.release(_stmt);
    }
  }

  @Override
  public void updateChangeAmount(final String flowCode, final String changeAmount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChangeAmount.acquire();
    int _argIndex = 1;
    if (changeAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, changeAmount);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChangeAmount.release(_stmt);
    }
  }

  @Override
  public void updateUsedCouponList(final String flowCode, final String discountAmount,
      final String payableAmount, final String couponAmount,
      final List<CouponBean> usedCouponList) {
    // Five placeholders, in this order: discountAmount, payableAmount, couponAmount, the
    // serialized coupon list, and flowCode last. All four values change in one statement, so they
    // cannot get out of step with each other.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUsedCouponList.acquire();
    int _argIndex = 1;
    if (discountAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, discountAmount);
    }
    _argIndex = 2;
    if (payableAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, payableAmount);
    }
    _argIndex = 3;
    if (couponAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponAmount);
    }
    _argIndex = 4;
    final String _tmp;
    // The coupon list is stored as one string. If the converter returns null, the column is set to
    // NULL.
    _tmp = CouponBeanConverters.fromArrayList(usedCouponList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 5;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUsedCouponList.release(_stmt);
    }
  }

  @Override
  public void updateRoundAmount(final String flowCode, final String payableAmount,
      final String roundAmount, final int roundMethod) {
    // Four placeholders: payableAmount, roundAmount, roundMethod and flowCode. The payable amount
    // and the rounding change in one statement.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoundAmount.acquire();
    int _argIndex = 1;
    if (payableAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, payableAmount);
    }
    _argIndex = 2;
    if (roundAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roundAmount);
    }
    _argIndex = 3;
    // The int is widened to long for binding. For example, a roundMethod of 2 is stored as the
    // integer 2.
    _stmt.bindLong(_argIndex, roundMethod);
    _argIndex = 4;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRoundAmount.release(_stmt);
    }
  }

  @Override
  public void updateShopTradeCode(final String flowCode, final String shopTradeCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShopTradeCode.acquire();
    int _argIndex = 1;
    if (shopTradeCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shopTradeCode);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShopTradeCode.release(_stmt);
    }
  }

  @Override
  public void updateShopTradeCodeSnapshot(final String flowCode,
      final String shopTradeCodeSnapshot) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShopTradeCodeSnapshot.acquire();
    int _argIndex = 1;
    if (shopTradeCodeSnapshot == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shopTradeCodeSnapshot);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShopTradeCodeSnapshot.release(_stmt);
    }
  }

  @Override
  public void updatePayableAmount(final String flowCode, final String payableAmount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePayableAmount.acquire();
    int _argIndex = 1;
    if (payableAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, payableAmount);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePayableAmount.release(_stmt);
    }
  }

  @Override
  public void updateOrderState(final String flowCode, final int orderState, final String cashierTime,
      final int orderPayType, final int isMan) {
    // Binding order is orderState, cashierTime, orderPayType, isMan, then flowCode at 5. The three
    // ints are bound with bindLong, and only cashierTime can be NULL.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderState);
    _argIndex = 2;
    if (cashierTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashierTime);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, orderPayType);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, isMan);
    _argIndex = 5;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderState.release(_stmt);
    }
  }

  @Override
  public void updateOrderUpload(final String flowCode, final int uploadFinish) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderUpload.acquire();
    int _argIndex = 1;
    // uploadFinish is bound as an integer at placeholder 1, ahead of flowCode.
    _stmt.bindLong(_argIndex, uploadFinish);
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderUpload.release(_stmt);
    }
  }

  @Override
  public void updatePayDetailInfoList(final String flowCode,
      final List<PayDetailInfo> payDetailInfoList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePayDetailInfoList.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The pay detail list is serialized into one string column. A null result clears the column.
    _tmp = __payDetailInfoListConverters.fromArrayList(payDetailInfoList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePayDetailInfoList.release(_stmt);
    }
  }

  @Override
  public void updateCardRemainAmountMap(final String flowCode,
      final Map<String, String> cardRemainAmountMap) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCardRemainAmountMap.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The card remain amount map is stored as a single string. A null result stores NULL.
    _tmp = MapStringConverters.fromArrayList(cardRemainAmountMap);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCardRemainAmountMap.release(_stmt);
    }
  }

  @Override
  public void updateTicketFund(final String flowCode, final TicketFundBean ticketFundBean) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketFund.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The ticket fund bean is stored as a single string. A null result stores NULL.
    _tmp = TicketFundBeanConverters.fromArrayList(ticketFundBean);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTicketFund.release(_stmt);
    }
  }

  @Override
  public void updateManualAmount(final String flowCode, final String manualAmount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateManualAmount.acquire();
    int _argIndex = 1;
    if (manualAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, manualAmount);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateManualAmount.release(_stmt);
    }
  }

  @Override
  public void updateCouponAmount(final String flowCode, final String couponAmount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponAmount.acquire();
    int _argIndex = 1;
    if (couponAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponAmount);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCouponAmount.release(_stmt);
    }
  }
}
