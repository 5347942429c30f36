/*
 * Contract through which ad load listeners report load, failure and dismissal.
 */
package app.ads.callback

interface AdCallback {
    fun onLoaded()
    fun onFailed()
    fun onDismissed()
}
