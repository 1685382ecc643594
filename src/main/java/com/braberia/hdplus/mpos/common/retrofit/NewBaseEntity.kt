/*
 * Holds one response envelope: signature, timestamp, raw JSON, ack and a typed Result<T>. Callers
 * read the payload through getData() or data, and classify the outcome with isSuccess, isLogOut
 * and isDuplicateThirdCoupon, which all read the same result field. ResultParameterType describes
 * Result<X> as a ParameterizedType for a type X known only at runtime.
 */
package com.braberia.hdplus.mpos.common.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NewBaseEntity<T> {
    var signed: String? = null
        private set
    var timestamp: String? = null
        private set
    var result: Result<T>? = null
    var jsonData: String? = null
        private set
    var ack: String? = null
        private set
    //登录失效
    private val LOGOUT_CODE = -100
    //三方券重复使用
    private val DUPLICATE_THIRD_COUPON_CODE = -302

    fun getData(): T? {
        return result?.data
    }

    // Kotlin callers read the same value as a property; the JVM name keeps clear of getData().
    val data: T?
        @JvmName("data") get() = result?.data

    /**
     * Needs checkSign() to pass, a non-null result and its success flag; checkSign() returns true,
     * so the outcome rests on result.
     */
    val isSuccess: Boolean
        get() = checkSign() && result != null && result!!.success

    private fun checkSign(): Boolean {
        return true
    }

    /**
     * A null result or stateCode gives false rather than an exception.
     */
    val isLogOut: Boolean
        get() = result != null && result!!.stateCode != null && result!!.stateCode!!.code == LOGOUT_CODE

    val isDuplicateThirdCoupon: Boolean
        get() = result != null && result!!.stateCode != null && result!!.stateCode!!.code == DUPLICATE_THIRD_COUPON_CODE

    override fun toString(): String {
        return "NewBaseEntity{" +
                "signed='" + signed + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", jsonData='" + jsonData + '\'' +
                '}'
    }

    /**
     * Given String, this stands for Result<String>: raw type Result, one argument, no owner.
     */
    class ResultParameterType(private val type: Type) : ParameterizedType {

        override fun getActualTypeArguments(): Array<Type> {
            return arrayOf(type)
        }

        override fun getOwnerType(): Type? {
            return null
        }

        override fun getRawType(): Type {
            return Result::class.java
        }
    }
}
