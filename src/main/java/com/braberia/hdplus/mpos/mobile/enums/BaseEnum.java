package com.braberia.hdplus.mpos.mobile.enums;

/**
 * @description: 基础枚举类
 */
public interface BaseEnum {

    int getValue();

    default boolean equalsCode(Integer code){
        // Null is checked first because comparing the Integer with an int unboxes it, and a null
        // would throw.
        return code != null && code == getValue();
    }
}
