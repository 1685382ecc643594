/*
 * Looks up the two task types by Int code or by exact description text, and resolves a code to its
 * description.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class TaskTypeEnum(override val value: Int, val desc: String) : BaseEnum {

    LOG(1,"日志文件"),
    DB(2,"数据库等");
    companion object {

        fun of(value: Int?): TaskTypeEnum? {
            return value?.let {
                values().firstOrNull { it.equalsCode(value) }
            }
        }

        fun of(desc: String?): TaskTypeEnum? {
            return desc?.let {
                values().firstOrNull { it.desc == desc }
            }
        }

        /**
         * value is typed Int?, so this call picks the code overload of of, even when value is
         * null.
         */
        fun getDesc(value: Int?): String? {
            return of(value)?.desc
        }

    }
}
