/*
 * Provides one lazily created shared manager for card reading. readCard looks up the stored reader
 * type, with the DKD8 value as the default, and returns an empty string.
 */
package com.braberia.hdplus.mpos.mobile.cardReader;

import com.braberia.hdplus.mpos.common.util.SPUtil;
import com.braberia.hdplus.mpos.mobile.enums.CardReaderEnum;

public class CardReaderManager {
    private static CardReaderManager sInstance;
    public static CardReaderManager getInstance(){
        if (sInstance == null){
            sInstance = new CardReaderManager();
        }
        return sInstance;
    }

    public String readCard(){
        SPUtil.INSTANCE.getInt("SD_CARD_READER", CardReaderEnum.DKD8.getValue());
        // TODO: 根据不同的种类选择不同的read
        return "";
    }
}
