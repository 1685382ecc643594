/*
 * Base for the beans: toString renders the object as JSON through GsonUtil, clone makes a shallow
 * copy, and deepClone makes a full copy by writing the object with Java serialization and reading
 * it back.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.common.util.GsonUtil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

open class BaseBean() : Serializable, Cloneable {

    override fun toString(): String {
        return GsonUtil.toJsonString(this)
    }
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Fields are copied shallowly, so lists and nested beans stay shared with the original.
        return super.clone()
    }

    /**
     * 序列化方式实现深拷贝
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun deepClone(): Any {
        val bos = ByteArrayOutputStream()
        val oos = ObjectOutputStream(bos)
        // Every object reachable from this one must be Serializable, or writeObject throws
        // NotSerializableException.
        oos.writeObject(this)
        val bis = ByteArrayInputStream(bos.toByteArray())
        val ois = ObjectInputStream(bis)
        return ois.readObject()
    }
}
