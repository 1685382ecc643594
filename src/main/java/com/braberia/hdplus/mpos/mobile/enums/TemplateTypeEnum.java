/*
 * Identifies template types by code, with POS as 2 and price tag as 8, and resolves codes back to
 * constants or descriptions.
 */
package com.braberia.hdplus.mpos.mobile.enums;

public enum TemplateTypeEnum implements BaseEnum {

    /**
     * The codes are not consecutive, so a code between them such as 5 resolves to null through of.
     */
    POS(2, "POS"),
    PRICE_TAG(8, "标价签"),
    ;

    private int value;
    private String desc;

    TemplateTypeEnum(int value, String desc) {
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

    public static TemplateTypeEnum of(Integer value){
        if (value == null){
            return null;
        }
        for (TemplateTypeEnum tte : values()){
            if (tte.equalsCode(value)){
                return tte;
            }
        }
        return null;
    }

    public static String getDesc(Integer value){
        TemplateTypeEnum tte = of(value);
        return tte == null ? null : tte.getDesc();
    }

}
