/*
 * Provides Room suspend access to ProjectClassify rows, split by the isOfficial flag into two
 * reads sorted by order, plus replacing inserts, key-matched deletes and a bulk clear.
 */
package com.quarivik.model.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quarivik.model.room.entity.ProjectClassify

@Dao
interface ProjectClassifyDao {

    /**
     * Only rows with isOfficial equal to 0 come back; a row holding any value other than 0 or 1
     * appears in neither this read nor getAllOfficial.
     */
    @Query("select * from ProjectClassify where isOfficial = 0 ORDER BY `order` ASC")
    suspend fun getAllProject(): List<ProjectClassify>

    @Query("select * from ProjectClassify where isOfficial = 1 ORDER BY `order` ASC")
    suspend fun getAllOfficial(): List<ProjectClassify>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(projectClassify: ProjectClassify)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(projectClassifyList: List<ProjectClassify>)

    @Delete
    suspend fun delete(projectClassify: ProjectClassify): Int

    @Delete
    suspend fun deleteList(projectClassifyList: List<ProjectClassify>): Int

    /**
     * SQLite treats table names without regard to case, so projectclassify here names the same
     * table as ProjectClassify in the reads above.
     */
    @Query("DELETE FROM projectclassify")
    suspend fun deleteAll()
}
