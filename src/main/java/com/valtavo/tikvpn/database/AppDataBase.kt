/*
 * Declares the Room database that holds the Server table, at schema version 1.
 */
package com.valtavo.tikvpn.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Server::class], version = 1)
abstract class AppDataBase : RoomDatabase() {
    abstract fun serverDao(): ServerDao
}
