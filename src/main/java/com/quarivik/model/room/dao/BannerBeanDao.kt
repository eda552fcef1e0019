/*
 * Declares Room suspend access to banner_bean: a read sorted by the order column, inserts and
 * updates that replace on conflict, key-matched deletes, and a bulk clear.
 */
package com.quarivik.model.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quarivik.model.room.entity.BannerBean

@Dao
interface BannerBeanDao {
    /**
     * order is backquoted because ORDER is an SQL keyword, and ASC puts the lowest value first.
     */
    @Query("select * from banner_bean ORDER BY `order` ASC")
    suspend fun getBannerBeanList(): List<BannerBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bannerBean: BannerBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(bannerBeanList: List<BannerBean>)

    /**
     * Room matches rows by primary key and returns how many were removed, so 0 means no row had
     * that key.
     */
    @Delete
    suspend fun delete(bannerBean: BannerBean): Int

    /**
     * Returns the number of rows changed; a bean whose key has no row changes nothing and gives 0.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(bannerBean: BannerBean): Int

    @Delete
    suspend fun deleteList(bannerBeanList: List<BannerBean>): Int

    @Query("DELETE FROM banner_bean")
    suspend fun deleteAll()
}
