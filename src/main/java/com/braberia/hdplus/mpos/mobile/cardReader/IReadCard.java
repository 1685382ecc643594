/*
 * Declares a card reader's operations: start reading, stop reading, and return the card data as a
 * string.
 */
package com.braberia.hdplus.mpos.mobile.cardReader;

/**
 * desc 读卡接口
 */
public interface IReadCard {
    void initRead();
    void closeRead();
    String readCard();
}
