package com.braberia.hdplus.mpos.common.util;

import java.util.List;

/**
 * list操作封装
 */
public class ListUtil {

    public static boolean isListEmpty(List list) {
        return list == null || list.size() == 0;
    }
}
