package com.module.vpncore.startup

import android.content.Context
import java.security.Provider
import java.security.Security

/** The security providers the engines can use, read once at start. */
object ProviderRegistry {
    @Volatile
    var loaded = false
    val providers = mutableListOf<Provider>()

    /**
     * Returns the providers installed now, in their order of preference.
     */
    fun loadProviders(context: Context): List<Provider> = Security.getProviders().toList()
}
