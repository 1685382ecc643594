/*
 * Maps the integer codes 1 to 3 of a manual result (unconfirmed, failed, succeeded) to constants
 * that carry a display description. The static of and getDesc methods look a constant up by its
 * code.
 */
package com.braberia.hdplus.mpos.mobile.enums;

public enum ManualResultEnum implements BaseEnum {

    INIT(1, "未确认"),
    FAILED(2, "失败"),
    SUCCESS(3, "成功");

    private int value;
    private String desc;

    ManualResultEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant accepted by equalsCode. A
     * null input, or an unmatched code such as 4, yields null.
     */
    public static ManualResultEnum of(Integer value){
        if (value == null){
            return null;
        }
        for (ManualResultEnum mre : values()){
            if (mre.equalsCode(value)){
                return mre;
            }
        }
        return null;
    }

    public static String getDesc(Integer value){
        ManualResultEnum mre = of(value);
        return mre == null ? null : mre.getDesc();
    }


}
