package com.braberia.hdplus.mpos.common.ktExtension

/**
 * 如果
 */
inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> {
    // Runs block only when true. Chain as cond.yes { a }.otherwise { b }.
    return if (this) WithData(block()) else Otherwise
}

/**
 * 如果, as yes: the callers chain it as cond.withData { a }.otherwise { b }
 */
inline fun <T> Boolean.withData(block: () -> T): BooleanExt<T> = yes(block)

/**
 * 否则
 */
inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> {
    return if (this) Otherwise else WithData(block())
}

/**
 * 否则 接 no/yes
 */
inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    // block runs only when the earlier yes/no branch did not run.
    return when (this) {
        is Otherwise -> block()
        is WithData -> this.data
    }
}

/**
 * 如果 语法糖
 */
inline operator fun <T> Boolean.invoke(block: () -> T) = yes(block)
