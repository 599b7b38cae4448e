package com.valtavo.tikvpn.utils

object Constants {

    /** A free user's session on a free server, in ms: 30 minutes (session_30_min). */
    const val freeAvailableTime: Long = 30 * 60 * 1000L

    /** A free user's session on a premium server, in ms: 10 minutes (session_10_min). */
    const val premiumAvailableTime: Long = 10 * 60 * 1000L

    /** Time a reward adds to the session, in seconds: 15 minutes (get_more_time_15_min). */
    const val rewardedAdTime: Long = 15 * 60L

    /**
     * The OpenVPN client config written for every server. It names no outside address: `remote`
     * points at this machine, and it carries no keys; the login comes from the server entry.
     */
    const val fileGeneric: String = """client
dev tun
proto udp
remote localhost 1194
resolv-retry infinite
nobind
persist-key
persist-tun
remote-cert-tls server
auth-user-pass
cipher AES-256-GCM
verb 3
"""
}
