/*
 * Tells two discount rule types apart by code: 1 for tiered (step) discounts and 2 for repeating
 * (cyclic) discounts. Static lookups map a code to its constant or its description.
 */
package com.braberia.hdplus.mpos.mobile.enums;

public enum OverRuleTypeEnum implements BaseEnum {

    STEP(1, "阶梯优惠"),
    PER(2, "循环优惠");

    private int value;
    private String desc;

    OverRuleTypeEnum(int value, String desc) {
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
     * Scans both constants in order and returns null for a null code or any code other than 1 or
     * 2, so callers must handle null.
     */
    public static OverRuleTypeEnum of(Integer value){
        if (value == null){
            return null;
        }
        for (OverRuleTypeEnum orte : values()){
            if (orte.equalsCode(value)){
                return orte;
            }
        }
        return null;
    }

    public static String getDesc(Integer value){
        OverRuleTypeEnum orte = of(value);
        return orte == null ? null : orte.getDesc();
    }
}
