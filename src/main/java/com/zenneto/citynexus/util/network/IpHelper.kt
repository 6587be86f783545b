package com.zenneto.citynexus.util.network

import java.net.Inet4Address
import java.net.NetworkInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The address a request is made from (the requestIP the appointment requests carry): the IPv4 address of the
 * phone's network interface that is up and not the loopback one; empty when it has none.
 */
object IpHelper {
    fun fetchIpAddress(): Deferred<String> = CoroutineScope(Dispatchers.IO).async {
        runCatching {
            NetworkInterface.getNetworkInterfaces().toList()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address }
                ?.hostAddress
        }.getOrNull().orEmpty()
    }
}
