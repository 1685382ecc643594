package com.braberia.hdplus.mpos.common.rxbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Event bus on LiveData: one channel per key, created on first use. An observer gets only the
 * values posted after it registers, so a page opened later does not replay an old event such as
 * the last scan or a logout.
 */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, BusLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> {
        return bus.getOrPut(key) { BusLiveData() } as MutableLiveData<T>
    }

    fun with(key: String): MutableLiveData<Any> = with(key, Any::class.java)

    /**
     * Counts the values set; each observer is wrapped so that it skips the value that was already
     * there when it registered.
     */
    private class BusLiveData<T> : MutableLiveData<T>() {
        private var version = 0
        private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            // A second call with the same observer reuses its wrapper, as LiveData expects.
            val wrapper = wrappers.getOrPut(observer) {
                val startVersion = version
                Observer<T> { if (version > startVersion) observer.onChanged(it) }
            }
            super.observe(owner, wrapper)
        }

        override fun removeObserver(observer: Observer<in T>) {
            // LiveData itself removes the wrapper when the owner is destroyed; callers pass their own.
            val wrapper: Observer<in T>? = wrappers.remove(observer)
            if (wrapper != null) {
                super.removeObserver(wrapper)
            } else {
                wrappers.values.remove(observer)
                super.removeObserver(observer)
            }
        }
    }

    companion object {
        private val INSTANCE = LiveDataBus()

        @JvmStatic
        fun get(): LiveDataBus = INSTANCE
    }
}
