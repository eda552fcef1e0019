/*
 * Gives Room suspend access to the hotkey table: rows read sorted by order, and writes through
 * replacing inserts, key-matched deletes, updates and a clear-all query.
 */
package com.quarivik.model.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quarivik.model.room.entity.HotKey

@Dao
interface HotKeyDao {

    @Query("select * from hotkey ORDER BY `order` ASC")
    suspend fun getHotKeyList(): List<HotKey>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(hotKey: HotKey)

    /**
     * The whole list goes in one call, and each row replaces any stored row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(hotKeyList: List<HotKey>)

    @Delete
    suspend fun delete(hotKey: HotKey): Int

    @Delete
    suspend fun deleteList(hotKeyList: List<HotKey>): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(hotKey: HotKey): Int

    /**
     * Removes every row, unlike deleteList, which removes only rows whose keys match the given
     * entities.
     */
    @Query("DELETE FROM hotkey")
    suspend fun deleteAll()
}
