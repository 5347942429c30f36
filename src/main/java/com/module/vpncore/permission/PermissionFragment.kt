/*
 * Turns the system VPN consent into one yes or no. onCreate either answers at once, when
 * VpnService.prepare needs no dialog, or starts the consent activity and waits for
 * onActivityResult. Both paths end in finish.
 */
package com.module.vpncore.permission

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import androidx.fragment.app.Fragment

/** Headless fragment that shows the VPN consent screen and reports the answer, then leaves. */
class PermissionFragment : Fragment() {
    var callback: PermissionResultCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = VpnService.prepare(requireContext())
        if (intent == null) finish(true) else startActivityForResult(intent, REQUEST_VPN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_VPN) finish(resultCode == Activity.RESULT_OK)
    }

    private fun finish(granted: Boolean) {
        callback?.onResult(granted)
        // Cleared after the one report, so a later finish cannot answer the same callback a second
        // time.
        callback = null
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }

    companion object {
        const val REQUEST_VPN = 70
    }
}
