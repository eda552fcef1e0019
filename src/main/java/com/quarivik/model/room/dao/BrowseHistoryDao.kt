package com.quarivik.model.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quarivik.model.room.entity.Article

@Dao
interface BrowseHistoryDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertList(articleList: List<Article>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(article: Article)

    @Delete
    suspend fun delete(article: Article): Int

    @Delete
    suspend fun deleteList(articleList: List<Article>): Int

    @Update
    suspend fun update(article: Article): Int

    @Query("DELETE FROM browse_history")
    suspend fun deleteAll()

    @Query("DELETE FROM browse_history where local_type = :type")
    suspend fun deleteAll(type: Int)

    @Query("DELETE FROM browse_history where local_type = :type and  chapter_id = :chapterId")
    suspend fun deleteAll(type: Int, chapterId: Int)

    @Query("SELECT * FROM browse_history")
    suspend fun getAllArticle(): List<Article>

    @Query("SELECT * FROM browse_history where id = :id and local_type = :type")
    suspend fun getArticle(id: Int, type: Int): Article?

    @Query("SELECT * FROM browse_history where local_type = :type order by uid desc limit :page,20")
    suspend fun getHistoryArticleList(page: Int, type: Int): List<Article>

    @Query("SELECT * FROM browse_history where local_type = :type")
    suspend fun getArticleList(type: Int): List<Article>

    @Query("SELECT * FROM browse_history where local_type = :type")
    suspend fun getTopArticleList(type: Int): List<Article>

    @Query("SELECT * FROM browse_history where local_type = :type and chapter_id = :chapterId")
    suspend fun getArticleListForChapterId(type: Int, chapterId: Int): List<Article>
}
