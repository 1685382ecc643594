/*
 * Reads and writes typed values in one private SharedPreferences file, reached through
 * MainApplication.instance, which must exist before any call. Each writer opens an editor, applies
 * one change and commits it synchronously; each reader looks up a single key and falls back to a
 * default when it is absent. Every method looks the file up again, so all share the same store and
 * see each other's committed writes.
 */
package com.braberia.hdplus.mpos.common.util

import android.content.Context
import com.braberia.hdplus.mpos.MainApplication

object SPUtil {
    /**
     * Name of the preferences file behind every method; renaming it leaves values stored under the
     * old name unreadable here.
     */
    private const val COMMONLY_NAME = "yf_commonly_utils"

    /**
     * commit() writes to disk on the calling thread and returns a success flag that is ignored; a
     * null data removes the key.
     */
    fun putString(key: String?, data: String?) {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, data)
        editor.commit()
    }

    /**
     * Returns null for an absent key; a key holding another type makes the lookup throw
     * ClassCastException.
     */
    fun getString(key: String?): String? {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, null)
    }

    fun getString(key: String?, defValue: String?): String? {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, defValue)
    }

    fun putBoolean(key: String?, data: Boolean) {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, data)
        editor.commit()
    }

    fun remove(key: String?) {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.commit()
    }

    /**
     * An absent key reads as false here but as true in getBoolean2, so the two readers disagree on
     * missing keys.
     */
    fun getBoolean(key: String?): Boolean {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, false)

    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, defValue)

    }

    /**
     * Defaults to true, so a flag that was never written counts as on.
     */
    fun getBoolean2(key: String?): Boolean {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, true)

    }

    fun putLong(key: String?, data: Long) {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putLong(key, data)
        editor.commit()
    }

    /**
     * A stored 0 and a missing key both read as 0; the overload with defValue tells them apart.
     */
    fun getLong(key: String?): Long {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getLong(key, 0)
    }

    fun getLong(key: String?, defValue: Long): Long {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getLong(key, defValue)
    }

    fun putFloat(key: String?, data: Float) {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putFloat(key, data)
        editor.commit()
    }

    /**
     * No overload takes a default, so a missing key always reads as 0F.
     */
    fun getFloat(key: String?): Float {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getFloat(key, 0F)
    }

    fun putInt(key: String?, data: Int) {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt(key, data)
        editor.commit()
    }

    /**
     * As with getLong, an absent key and a stored 0 look the same.
     */
    fun getInt(key: String?): Int {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getInt(key, 0)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getInt(key, defaultValue)
    }

    /**
     * The set handed in should not be changed after this call, and the set getStringSet returns
     * should not be changed either.
     */
    fun putStringSet(key: String?, data: Set<String>?) {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putStringSet(key, data)
        editor.commit()
    }

    fun getStringSet(key: String?): Set<String>? {
        val sharedPreferences = MainApplication.instance.getSharedPreferences(COMMONLY_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getStringSet(key, null)
    }
}
