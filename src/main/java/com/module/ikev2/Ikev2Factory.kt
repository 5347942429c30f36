/*
 * Supplies IKEv2 for its VpnType: each create returns a new Ikev2, and initFactory needs no setup.
 */
package com.module.ikev2

import android.content.Context
import com.module.vpncore.base.VPN
import factory.VpnFactory
import vpntype.VpnType

class Ikev2Factory : VpnFactory {
    override val type: VpnType get() = Ikev2.Ikev2Protocol

    override fun initFactory(context: Context) {}

    override fun create(): VPN = Ikev2()
}
