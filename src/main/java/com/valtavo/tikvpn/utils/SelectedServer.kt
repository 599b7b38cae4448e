/*
 * Shares one chosen Server app-wide; reading server before it is assigned throws.
 */
package com.valtavo.tikvpn.utils

import com.valtavo.tikvpn.database.Server

object SelectedServer {
    lateinit var server: Server
    var isServerSelected: Boolean = false
    /**
     * True once server is assigned; isServerSelected is a separate flag set by callers.
     */
    val isServerInitialized: Boolean get() = this::server.isInitialized
}
