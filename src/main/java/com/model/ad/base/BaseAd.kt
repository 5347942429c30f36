/*
 * Holds one loaded ad with its placement, timing and close-button size; close clamps closeSize
 * into 15..35, so 40 gives 35.
 */
package com.model.ad.base

data class BaseAd(val place: String,val callBackPlace: String) {
    lateinit var ad: Any
    var msg = ""
    var index = 0
    var weight = 0
    var loadTime = 0L
    var isClose = false
    var startTime = 0L
    var formatType = ""
    var closeSize = 25
    val close: Int
        get() = when {
            closeSize < 15 -> 15
            closeSize > 35 -> 35
            else -> closeSize
        }
}
