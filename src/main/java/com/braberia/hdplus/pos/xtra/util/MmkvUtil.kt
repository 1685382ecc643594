package com.braberia.hdplus.pos.xtra.util

import com.tencent.mmkv.MMKV

object MmkvUtil {
    /**
     * The default instance is created once, on first use, under a lock. MMKV must already be
     * initialized before any method here is called.
     */
    private val mmkv by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.defaultMMKV()
    }



    /*  String 关键字操作，一般使用 encodeString,decodeString*/

    /** 保存 String 类型的参数 */
    fun putString(key: String, value: String) {
        mmkv.putString(key, value)
    }

    /** 读取 String 类型的参数 */
    fun getString(key: String): String {
        return getString(key, "")
    }

    /** 读取 String 类型的参数 */
    fun getString(key: String, value: String): String {
        // A null result becomes "", so callers never see null.
        return mmkv.getString(key, value).orEmpty()
    }

    /** 保存 String 类型的参数 */
    fun encodeString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    /** 读取 String 类型的参数 */
    fun decodeString(key: String, value: String? = null): String {
        // With the null default, a missing key yields "".
        return mmkv.decodeString(key, value).orEmpty()
    }


    /*  Int 关键字操作，一般使用 encodeInt,decodeInt*/

    /** 保存 Int 类型的参数 */
    fun putInt(key: String, value: Int) {
        mmkv.putInt(key, value)
    }

    /** 读取 Int 类型的参数 */
    fun getInt(key: String): Int {
        return getInt(key, 0)
    }

    /** 读取 Int 类型的参数 */
    fun getInt(key: String, value: Int): Int {
        return mmkv.getInt(key, value)
    }

    /** 保存 Int 类型的参数 */
    fun encodeInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    /** 读取 Int 类型的参数 */
    @JvmOverloads
    fun decodeInt(key: String, value: Int = 0): Int {
        return mmkv.decodeInt(key, value)
    }


    /*  Long 关键字操作，一般使用 encodeLong,decodeLong*/

    /** 保存 Long 类型的参数 */
    fun putLong(key: String, value: Long) {
        mmkv.putLong(key, value)
    }

    /** 读取 Long 类型的参数 */
    fun getLong(key: String, value: Long): Long {
        return mmkv.getLong(key, value)
    }

    /** 读取 Long 类型的参数 */
    fun getLong(key: String): Long {
        return getLong(key, 0L)
    }

    /** 保存 Long 类型的参数 */
    fun encodeLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    /** 读取 Long 类型的参数 */
    fun decodeLong(key: String, value: Long = 0): Long {
        return mmkv.decodeLong(key, value)
    }


    /*  Float 关键字操作，一般使用 encodeFloat,decodeFloat*/

    /** 保存 Float 类型的参数 */
    fun putFloat(key: String, value: Float) {
        mmkv.putFloat(key, value)
    }

    /** 读取 Float 类型的参数 */
    fun getFloat(key: String, value: Float): Float {
        return mmkv.getFloat(key, value)
    }

    /** 读取 Float 类型的参数 */
    fun getFloat(key: String): Float {
        return getFloat(key, 0F)
    }

    /** 保存 Float 类型的参数 */
    fun encodeFloat(key: String, value: Float) {
        mmkv.encode(key, value)
    }

    /** 读取 Float 类型的参数 */
    fun decodeFloat(key: String, value: Float = 0F): Float {
        return mmkv.decodeFloat(key, value)
    }


    /*  Double 关键字操作，一般使用 encodeDouble,decodeDouble*/

    /** 保存 Double 类型的参数 */
    fun putDouble(key: String, value: Double) {
        // Stores the IEEE 754 bit pattern as a Long, so 1.0 is kept as 0x3FF0000000000000. Read it
        // back only through getDouble, because decodeDouble would not reverse this.
        mmkv.putLong(key, value.toRawBits())
    }

    /** 读取 Double 类型的参数（以 putDouble 存入的原始位读取） */
    fun getDouble(key: String, value: Double): Double {
        // The default goes through the same bit conversion, so a missing key returns the given
        // default unchanged. For example, 0.0 becomes bits 0L and back to 0.0.
        return java.lang.Double.longBitsToDouble(mmkv.getLong(key, value.toRawBits()))
    }

    /** 读取 Double 类型的参数 */
    fun getDouble(key: String): Double {
        return getDouble(key, 0.0)
    }

    /** 保存 Double 类型的参数 */
    fun encodeDouble(key: String, value: Double) {
        // This uses MMKV's own double encoding, which is separate from the raw-bits form used by
        // putDouble and getDouble.
        mmkv.encode(key, value)
    }

    /** 读取 Double 类型的参数 */
    @JvmOverloads
    fun decodeDouble(key: String, value: Double = 0.0): Double {
        return mmkv.decodeDouble(key, value)
    }


    /*  Boolean 关键字操作，一般使用 encodeBoolean,decodeBoolean*/

    /** 保存 Boolean 类型的参数 */
    fun putBoolean(key: String, value: Boolean) {
        mmkv.putBoolean(key, value)
    }

    /** 读取 Boolean 类型的参数 */
    fun getBoolean(key: String, value: Boolean): Boolean {
        return mmkv.getBoolean(key, value)
    }

    /** 读取 Boolean 类型的参数 */
    fun getBoolean(key: String): Boolean {
        return getBoolean(key, false)
    }

    /** 保存 Boolean 类型的参数 */
    fun encodeBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    /** 读取 Boolean 类型的参数 */
    fun decodeBoolean(key: String, value: Boolean = false): Boolean {
        return mmkv.decodeBool(key, value)
    }


    /** 删除某个数据 */
    fun remove(key: String) {
        // Removing a key that is absent does nothing.
        if (mmkv.contains(key))
            mmkv.remove(key)
    }

    /** 清空数据 */
    fun clear() {
        mmkv.clear()
    }

    /** 清除所有数据*/
    fun clearAll() {
        mmkv.clearAll()
    }

    /*** 打印所有的存储key-value*/
    fun mmkv2String(): String {
        val sb = StringBuilder()
        val map = mmkv.all
        for ((key, value) in map) {
            sb.append(key).append(": ").append(value).append("\n")
        }
        return sb.toString()
    }
}
