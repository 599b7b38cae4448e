/*
 * Room data-access methods for Server rows. Both inserts replace any row with the same country and
 * return row ids. Rows absent from a list insert are left in place. The two SELECT queries read
 * the same rows: one returns a plain list once, the other returns LiveData that Room reloads after
 * the Server table changes.
 */
package com.valtavo.tikvpn.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class ServerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(obj: Server): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(obj: List<@JvmWildcard Server>): List<Long>

    @Delete
    abstract fun delete(obj: Server)

    @Update
    abstract fun update(obj: Server)

    @Update
    abstract fun update(obj: List<@JvmWildcard Server>)

    /** insert already replaces a row with the same country, so upsert is an insert. */
    @Transaction
    open fun upsert(obj: Server) {
        insert(obj)
    }

    @Transaction
    open fun upsert(objList: List<@JvmWildcard Server>) {
        insert(objList)
    }

    @Query("SELECT * FROM Server")
    abstract fun getServersLiveData(): LiveData<List<Server>>

    /**
     * Blocking read; Room rejects it on the main thread unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM Server")
    abstract fun getServers(): List<Server>
}
