/*
 * Single-method contract for telling a caller that something has finished loading.
 */
package app.ads.callback

interface SimpleCallback {
    fun onLoaded()
}
