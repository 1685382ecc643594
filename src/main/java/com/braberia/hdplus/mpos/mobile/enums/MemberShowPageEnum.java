/*
 * Codes 1 to 5 name the member page to show: main info, recharge, login, recharge only and points
 * exchange. Each code has a display description, and static lookups resolve a code back to its
 * constant or description.
 */
package com.braberia.hdplus.mpos.mobile.enums;

public enum MemberShowPageEnum implements BaseEnum{

    MAIN(1, "主页信息"),
    RECHARGE(2, "充值"),
    LOGIN(3, "登录"),
    ONLY_RECHARGE(4, "仅充值"),
    EXCHANGE(5, "积分兑换");

    private int value;
    private String desc;

    MemberShowPageEnum(int value, String desc){
        this.value = value;
        this.desc = desc;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    public String getDesc() {
        return this.desc;
    }

    public static MemberShowPageEnum of(Integer value){
        if (value == null){
            return null;
        }
        for (MemberShowPageEnum mspe : values()){
            if (mspe.equalsCode(value)){
                return mspe;
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing when the code is null or unknown, as getDesc(6) does.
     */
    public static String getDesc(Integer value){
        MemberShowPageEnum mspe = of(value);
        return mspe == null ? null : mspe.getDesc();
    }
}
