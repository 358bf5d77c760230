/*
 * Times in epoch milliseconds: MINUTE is 60,000 and now reads the wall clock on each access.
 */
package xyz.fenvaria.messenger.shared.util

object TimeUtils {

    const val MINUTE = 60 * 1000L

    val now: Long
        get() = System.currentTimeMillis()
}
