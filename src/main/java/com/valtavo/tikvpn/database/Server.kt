/*
 * One row of the Server table, keyed by country; Room maps each property to a column.
 */
package com.valtavo.tikvpn.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Server(
    @PrimaryKey val country: String,
    val ovpn: String,
    val ovpnUserName: String,
    val ovpnUserPassword: String,
    @JvmField val isPremiumServer: Boolean,
    val flageName: String
)
