/*
 * Stores Article objects in the browse_history table and reads them back through one RoomDatabase.
 * The constructor fixes the SQL text and binding logic for every write path, and those adapter and
 * statement objects are shared by all later calls. Writes run through CoroutinesRoom.execute with
 * the transaction flag set and also open an explicit transaction, so each call either commits
 * fully or rolls back. Reads bind their arguments into a pooled RoomSQLiteQuery, run it with a
 * cancellation signal, and turn each cursor row into an Article by looking up column indices by
 * name. Each pooled query and shared statement is handed back in a finally block once its cursor
 * or update is done.
 */
package com.quarivik.model.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarivik.model.room.entity.Article;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public method returns Object because it implements a suspending interface method seen from
 * Java. The real result (Unit, an Integer count, an Article or a list) is delivered through the
 * Continuation passed as the last argument.
 */
@SuppressWarnings("unchecked")
public final class BrowseHistoryDao_Impl implements BrowseHistoryDao {
  /**
   * The database that every adapter and statement compiles against, and on which every transaction
   * is begun and ended. All methods share it, so they also share its executors and its locking.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter that uses INSERT OR IGNORE. Only insertList uses it, so a batched row that
   * breaks a uniqueness or key constraint is skipped without an error and the rest of the batch
   * still goes in.
   */
  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  /**
   * Insert adapter that uses INSERT OR REPLACE. Only the single-article insert uses it, so a
   * conflicting row already stored is removed and the new values take its place.
   */
  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle_1;

  /**
   * Delete adapter that matches rows on uid alone. Both delete and deleteList use it, so no other
   * field of the passed Article affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Article> __deletionAdapterOfArticle;

  /**
   * Update adapter that rewrites every column of the row whose uid matches the passed Article.
   * Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Article> __updateAdapterOfArticle;

  /**
   * Shared statement that deletes every row of browse_history. The no-argument deleteAll uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement that deletes only the rows with one local_type. The deleteAll(int) overload
   * binds that type before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  /**
   * Shared statement that deletes the rows matching both a local_type and a chapter_id. The
   * two-argument deleteAll binds both values.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_2;

  /**
   * Builds each adapter and statement exactly once per DAO instance and runs no SQL itself. Each
   * object keeps the database reference and compiles its SQL when a method first uses it.
   */
  public BrowseHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes placeholder positions 1 to 32, and bind must follow the same
        // order. nullif(?, 0) stores a bound uid of 0 as NULL, so an Article with uid 0 is written
        // with a NULL uid, while uid 7 is written as 7. OR IGNORE means a conflicting row is
        // silently dropped instead of throwing.
        return "INSERT OR IGNORE INTO `browse_history` (`uid`,`apk_link`,`audit`,`author`,`can_edit`,`chapter_id`,`chapter_name`,`collect`,`course_id`,`desc`,`desc_md`,`envelope_pic`,`fresh`,`id`,`link`,`nice_date`,`nice_share_date`,`origin`,`prefix`,`project_link`,`publish_time`,`self_visible`,`share_date`,`share_user`,`super_chapter_id`,`super_chapter_name`,`title`,`type`,`user_id`,`visible`,`zan`,`local_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Article value) {
        // Placeholder indices start at 1 and follow the column order above: uid goes to 1 and
        // local_type to 32. Swapping two lines here would store values in the wrong columns
        // without any error.
        stmt.bindLong(1, value.getUid());
        // Every String field is bound with bindString and no field is ever bound as NULL, so the
        // String getters are expected to return values for each stored Article.
        stmt.bindString(2, value.getApkLink());
        stmt.bindLong(3, value.getAudit());
        stmt.bindString(4, value.getAuthor());
        // SQLite has no boolean type, so canEdit is stored as 1 for true and 0 for false. The read
        // paths turn it back with a nonzero test.
        final int _tmp;
        _tmp = value.getCanEdit() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getChapterId());
        stmt.bindString(7, value.getChapterName());
        // collect follows the same 1/0 encoding as canEdit. The read paths map any nonzero value
        // back to true.
        final int _tmp_1;
        _tmp_1 = value.getCollect() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getCourseId());
        stmt.bindString(10, value.getDesc());
        stmt.bindString(11, value.getDescMd());
        stmt.bindString(12, value.getEnvelopePic());
        // fresh is stored as 1 or 0 like the other two flags.
        final int _tmp_2;
        _tmp_2 = value.getFresh() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getId());
        stmt.bindString(15, value.getLink());
        stmt.bindString(16, value.getNiceDate());
        stmt.bindString(17, value.getNiceShareDate());
        stmt.bindString(18, value.getOrigin());
        stmt.bindString(19, value.getPrefix());
        stmt.bindString(20, value.getProjectLink());
        // publishTime is bound as a long, and the read methods fetch it with getLong, so large
        // values survive the round trip.
        stmt.bindLong(21, value.getPublishTime());
        stmt.bindLong(22, value.getSelfVisible());
        // shareDate is also bound as a long and read back with getLong. Most other numeric fields
        // are read with getInt.
        stmt.bindLong(23, value.getShareDate());
        stmt.bindString(24, value.getShareUser());
        stmt.bindLong(25, value.getSuperChapterId());
        stmt.bindString(26, value.getSuperChapterName());
        stmt.bindString(27, value.getTitle());
        stmt.bindLong(28, value.getType());
        stmt.bindLong(29, value.getUserId());
        stmt.bindLong(30, value.getVisible());
        stmt.bindLong(31, value.getZan());
        // local_type is the last placeholder (32). The filtered deletes and queries select on this
        // column, so the value bound here decides which lists an inserted row later shows up in.
        stmt.bindLong(32, value.getLocalType());
      }
    };
    // Same column list and bindings as the OR IGNORE adapter; only the conflict rule differs. Both
    // bind bodies must be kept in the same order if a column is added or moved.
    this.__insertionAdapterOfArticle_1 = new EntityInsertionAdapter<Article>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes the row that conflicts with the new one and then inserts, so
        // inserting an Article whose uid is already stored overwrites that row. A uid of 0 is
        // again turned into NULL by nullif.
        return "INSERT OR REPLACE INTO `browse_history` (`uid`,`apk_link`,`audit`,`author`,`can_edit`,`chapter_id`,`chapter_name`,`collect`,`course_id`,`desc`,`desc_md`,`envelope_pic`,`fresh`,`id`,`link`,`nice_date`,`nice_share_date`,`origin`,`prefix`,`project_link`,`publish_time`,`self_visible`,`share_date`,`share_user`,`super_chapter_id`,`super_chapter_name`,`title`,`type`,`user_id`,`visible`,`zan`,`local_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Article value) {
        // The binding order is identical to the first adapter: 32 values, uid first and local_type
        // last.
        stmt.bindLong(1, value.getUid());
        stmt.bindString(2, value.getApkLink());
        stmt.bindLong(3, value.getAudit());
        stmt.bindString(4, value.getAuthor());
        // The three boolean fields are encoded as 1 or 0 here, exactly as in the OR IGNORE
        // adapter.
        final int _tmp;
        _tmp = value.getCanEdit() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getChapterId());
        stmt.bindString(7, value.getChapterName());
        final int _tmp_1;
        _tmp_1 = value.getCollect() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getCourseId());
        stmt.bindString(10, value.getDesc());
        stmt.bindString(11, value.getDescMd());
        stmt.bindString(12, value.getEnvelopePic());
        final int _tmp_2;
        _tmp_2 = value.getFresh() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getId());
        stmt.bindString(15, value.getLink());
        stmt.bindString(16, value.getNiceDate());
        stmt.bindString(17, value.getNiceShareDate());
        stmt.bindString(18, value.getOrigin());
        stmt.bindString(19, value.getPrefix());
        stmt.bindString(20, value.getProjectLink());
        stmt.bindLong(21, value.getPublishTime());
        stmt.bindLong(22, value.getSelfVisible());
        stmt.bindLong(23, value.getShareDate());
        stmt.bindString(24, value.getShareUser());
        stmt.bindLong(25, value.getSuperChapterId());
        stmt.bindString(26, value.getSuperChapterName());
        stmt.bindString(27, value.getTitle());
        stmt.bindLong(28, value.getType());
        stmt.bindLong(29, value.getUserId());
        stmt.bindLong(30, value.getVisible());
        stmt.bindLong(31, value.getZan());
        // local_type again closes the list at position 32, matching the last column named in the
        // INSERT text.
        stmt.bindLong(32, value.getLocalType());
      }
    };
    // Deletion uses only the key column, so a stale Article copy still deletes the stored row as
    // long as its uid matches.
    this.__deletionAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      protected String createQuery() {
        // The single placeholder is the uid. An Article whose uid is in no row deletes nothing,
        // and the caller receives a count of 0.
        return "DELETE FROM `browse_history` WHERE `uid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Article value) {
        // The uid is the only value bound. No other getter is read for a delete.
        stmt.bindLong(1, value.getUid());
      }
    };
    // The update adapter matches the row by uid and overwrites all 32 columns with the passed
    // object's values.
    this.__updateAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      protected String createQuery() {
        // 33 placeholders: 32 for the SET list, including uid itself, plus one in WHERE. OR ABORT
        // makes a constraint violation end the statement with an exception, which then rolls back
        // the enclosing transaction in update.
        return "UPDATE OR ABORT `browse_history` SET `uid` = ?,`apk_link` = ?,`audit` = ?,`author` = ?,`can_edit` = ?,`chapter_id` = ?,`chapter_name` = ?,`collect` = ?,`course_id` = ?,`desc` = ?,`desc_md` = ?,`envelope_pic` = ?,`fresh` = ?,`id` = ?,`link` = ?,`nice_date` = ?,`nice_share_date` = ?,`origin` = ?,`prefix` = ?,`project_link` = ?,`publish_time` = ?,`self_visible` = ?,`share_date` = ?,`share_user` = ?,`super_chapter_id` = ?,`super_chapter_name` = ?,`title` = ?,`type` = ?,`user_id` = ?,`visible` = ?,`zan` = ?,`local_type` = ? WHERE `uid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Article value) {
        // Positions 1 to 32 follow the same order as the insert bindings, so the SET list mirrors
        // the column list used for inserting.
        stmt.bindLong(1, value.getUid());
        stmt.bindString(2, value.getApkLink());
        stmt.bindLong(3, value.getAudit());
        stmt.bindString(4, value.getAuthor());
        // The booleans are written as 1 or 0 here as well, so an updated row decodes the same way
        // as an inserted one.
        final int _tmp;
        _tmp = value.getCanEdit() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getChapterId());
        stmt.bindString(7, value.getChapterName());
        final int _tmp_1;
        _tmp_1 = value.getCollect() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getCourseId());
        stmt.bindString(10, value.getDesc());
        stmt.bindString(11, value.getDescMd());
        stmt.bindString(12, value.getEnvelopePic());
        final int _tmp_2;
        _tmp_2 = value.getFresh() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getId());
        stmt.bindString(15, value.getLink());
        stmt.bindString(16, value.getNiceDate());
        stmt.bindString(17, value.getNiceShareDate());
        stmt.bindString(18, value.getOrigin());
        stmt.bindString(19, value.getPrefix());
        stmt.bindString(20, value.getProjectLink());
        stmt.bindLong(21, value.getPublishTime());
        stmt.bindLong(22, value.getSelfVisible());
        stmt.bindLong(23, value.getShareDate());
        stmt.bindString(24, value.getShareUser());
        stmt.bindLong(25, value.getSuperChapterId());
        stmt.bindString(26, value.getSuperChapterName());
        stmt.bindString(27, value.getTitle());
        stmt.bindLong(28, value.getType());
        stmt.bindLong(29, value.getUserId());
        stmt.bindLong(30, value.getVisible());
        stmt.bindLong(31, value.getZan());
        stmt.bindLong(32, value.getLocalType());
        // Position 33 is the WHERE uid. Because the same uid is also bound at position 1, the row
        // keeps its key and only the other columns change. For example, uid 12 updates the row
        // whose uid is 12 and leaves it at 12.
        stmt.bindLong(33, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every history row of every local_type is removed.
        final String _query = "DELETE FROM browse_history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows of the local_type bound at position 1 and leaves the other types
        // untouched.
        final String _query = "DELETE FROM browse_history where local_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold: type 2 with chapter 5 deletes only the rows that have
        // local_type 2 and chapter_id 5.
        final String _query = "DELETE FROM browse_history where local_type = ? and  chapter_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction with OR IGNORE, so conflicting rows are skipped
   * while the others are written. An empty list commits a transaction that changes nothing.
   */
  @Override
  public Object insertList(final List<Article> articleList,
      final Continuation<? super Unit> $completion) {
    // The true flag asks CoroutinesRoom to run the block as a write, on the transaction
    // dispatcher. The Callable does the real work and its return value completes the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, mark-successful, end pattern gives rollback on failure. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction discards every row already
        // inserted in this call.
        __db.beginTransaction();
        try {
          // The adapter runs one insert per element on a single compiled statement. With OR
          // IGNORE, a conflicting element adds no row and raises no exception.
          __insertionAdapterOfArticle.insert(articleList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts or replaces one Article in its own transaction. Unlike insertList, an existing
   * conflicting row is overwritten rather than kept.
   */
  @Override
  public Object insert(final Article article, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the OR REPLACE adapter. Saving an already stored Article again therefore updates
          // its row instead of being ignored.
          __insertionAdapterOfArticle_1.insert(article);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row whose uid equals the article's uid and reports how many rows were removed. An
   * unknown uid gives 0.
   */
  @Override
  public Object delete(final Article article, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE and returns the number of rows the statement changed. That
          // number becomes the Integer result once the transaction commits.
          int _total = __deletionAdapterOfArticle.handle(article);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every listed Article by uid in one transaction and reports the total removed. For
   * three articles of which one is no longer stored, the result is 2. An empty list gives 0.
   */
  @Override
  public Object deleteList(final List<Article> articleList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE for each element and adds up the changed-row counts. If
          // any delete throws, none of the list's deletions are kept.
          int _total = __deletionAdapterOfArticle.handleMultiple(articleList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes all fields of the Article over the stored row with the same uid. The result is the
   * number of rows changed, and it is 0 when no row has that uid; no row is created in that case.
   */
  @Override
  public Object update(final Article article, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint failure under OR ABORT throws here. Because of that,
          // setTransactionSuccessful is skipped and the transaction rolls back.
          int _total = __updateAdapterOfArticle.handle(article);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Clears the whole table. The shared statement is taken before the transaction and given back
   * only after the transaction has ended, whether it committed or not.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the compiled statement for exclusive use. It must be paired with
        // release, which the outer finally guarantees.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the affected-row count, but this overload discards it
            // and always completes with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing returns the statement for reuse by the next deleteAll call. Without this,
          // the next call could not reuse it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose local_type equals type, inside one transaction. Rows of other types
   * stay in place.
   */
  @Override
  public Object deleteAll(final int type, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the local_type filter. It is bound on the acquired statement before the
        // transaction opens.
        _stmt.bindLong(_argIndex, type);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is not returned; a type that matches no rows still
            // completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The statement goes back to the shared pool whether the delete succeeded or threw.
          __preparedStmtOfDeleteAll_1.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the rows that match both the local_type and the chapter_id, inside one transaction.
   */
  @Override
  public Object deleteAll(final int type, final int chapterId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_2.acquire();
        int _argIndex = 1;
        // Index 1 receives type and index 2 receives chapterId, matching the order of the two
        // placeholders in the DELETE text.
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapterId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally lets the next two-argument deleteAll reuse the same
          // compiled statement.
          __preparedStmtOfDeleteAll_2.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns every stored row of every local_type. There is no ORDER BY, so the list follows
   * whatever order SQLite produces. An empty table gives an empty list, not null.
   */
  @Override
  public Object getAllArticle(final Continuation<? super List<Article>> $completion) {
    final String _sql = "SELECT * FROM browse_history";
    // The query takes no arguments, so the pooled RoomSQLiteQuery is acquired with 0 bind slots.
    // It is returned to the pool in the finally block of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine interrupt the running query. CoroutinesRoom receives
    // it together with the false flag, which marks this as a read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        // The false argument tells DBUtil not to copy the cursor into memory first. Rows are read
        // straight from the live cursor, which is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, so they stay correct even
          // if the table's column order differs from this list. A missing column throws at this
          // point instead of producing wrong data.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfApkLink = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_link");
          final int _cursorIndexOfAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "audit");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDescMd = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_md");
          final int _cursorIndexOfEnvelopePic = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope_pic");
          final int _cursorIndexOfFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "fresh");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfNiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nice_date");
          final int _cursorIndexOfNiceShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nice_share_date");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "project_link");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
          final int _cursorIndexOfSelfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "self_visible");
          final int _cursorIndexOfShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "share_date");
          final int _cursorIndexOfShareUser = CursorUtil.getColumnIndexOrThrow(_cursor, "share_user");
          final int _cursorIndexOfSuperChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_chapter_id");
          final int _cursorIndexOfSuperChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "super_chapter_name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfZan = CursorUtil.getColumnIndexOrThrow(_cursor, "zan");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          // The list is sized from the cursor's row count up front. A query with no rows yields an
          // empty ArrayList.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          // moveToNext starts before the first row, so each pass reads exactly one row, and the
          // loop ends after the last one.
          while(_cursor.moveToNext()) {
            final Article _item;
            final int _tmpUid;
            // uid is read with getInt although it was bound with bindLong. The value therefore has
            // to fit in an int to come back unchanged.
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpApkLink;
            _tmpApkLink = _cursor.getString(_cursorIndexOfApkLink);
            final int _tmpAudit;
            _tmpAudit = _cursor.getInt(_cursorIndexOfAudit);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final boolean _tmpCanEdit;
            final int _tmp;
            // Flags are stored as integers. Any nonzero value, not only 1, becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp != 0;
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final boolean _tmpCollect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCollect);
            _tmpCollect = _tmp_1 != 0;
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpDescMd;
            _tmpDescMd = _cursor.getString(_cursorIndexOfDescMd);
            final String _tmpEnvelopePic;
            _tmpEnvelopePic = _cursor.getString(_cursorIndexOfEnvelopePic);
            final boolean _tmpFresh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFresh);
            _tmpFresh = _tmp_2 != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpNiceDate;
            _tmpNiceDate = _cursor.getString(_cursorIndexOfNiceDate);
            final String _tmpNiceShareDate;
            _tmpNiceShareDate = _cursor.getString(_cursorIndexOfNiceShareDate);
            final String _tmpOrigin;
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            final String _tmpProjectLink;
            _tmpProjectLink = _cursor.getString(_cursorIndexOfProjectLink);
            final long _tmpPublishTime;
            // publish_time is read as a long, so it matches the long binding used on write.
            _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
            final int _tmpSelfVisible;
            _tmpSelfVisible = _cursor.getInt(_cursorIndexOfSelfVisible);
            final long _tmpShareDate;
            // share_date is read as a long too, unlike the int-valued fields around it.
            _tmpShareDate = _cursor.getLong(_cursorIndexOfShareDate);
            final String _tmpShareUser;
            _tmpShareUser = _cursor.getString(_cursorIndexOfShareUser);
            final int _tmpSuperChapterId;
            _tmpSuperChapterId = _cursor.getInt(_cursorIndexOfSuperChapterId);
            final String _tmpSuperChapterName;
            _tmpSuperChapterName = _cursor.getString(_cursorIndexOfSuperChapterName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpVisible;
            _tmpVisible = _cursor.getInt(_cursorIndexOfVisible);
            final int _tmpZan;
            _tmpZan = _cursor.getInt(_cursorIndexOfZan);
            final int _tmpLocalType;
            // local_type is read back so each Article keeps the category it was stored under.
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            // The constructor is positional: arguments must follow Article's parameter order,
            // which here matches the column order. A swap between two fields of the same type
            // would compile and mix up data.
            _item = new Article(_tmpUid,_tmpApkLink,_tmpAudit,_tmpAuthor,_tmpCanEdit,_tmpChapterId,_tmpChapterName,_tmpCollect,_tmpCourseId,_tmpDesc,_tmpDescMd,_tmpEnvelopePic,_tmpFresh,_tmpId,_tmpLink,_tmpNiceDate,_tmpNiceShareDate,_tmpOrigin,_tmpPrefix,_tmpProjectLink,_tmpPublishTime,_tmpSelfVisible,_tmpShareDate,_tmpShareUser,_tmpSuperChapterId,_tmpSuperChapterName,_tmpTitle,_tmpType,_tmpUserId,_tmpVisible,_tmpZan,_tmpLocalType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally frees both even when mapping a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one row by the id column and local_type. This is the Article id field, not the uid
   * key. If no row matches, the result is null. If several match, only the first row the cursor
   * returns is used.
   */
  @Override
  public Object getArticle(final int id, final int type,
      final Continuation<? super Article> $completion) {
    final String _sql = "SELECT * FROM browse_history where id = ? and local_type = ?";
    // Two bind slots are reserved, one for each placeholder in the SQL. Their order must match the
    // order of the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is the id filter and index 2 the local_type filter, following their order in the
    // WHERE clause.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Article>() {
      @Override
      public Article call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same name-based index lookup as the list queries, done even when no row matches.
          // That way a missing column still throws.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfApkLink = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_link");
          final int _cursorIndexOfAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "audit");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDescMd = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_md");
          final int _cursorIndexOfEnvelopePic = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope_pic");
          final int _cursorIndexOfFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "fresh");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfNiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nice_date");
          final int _cursorIndexOfNiceShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nice_share_date");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "project_link");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
          final int _cursorIndexOfSelfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "self_visible");
          final int _cursorIndexOfShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "share_date");
          final int _cursorIndexOfShareUser = CursorUtil.getColumnIndexOrThrow(_cursor, "share_user");
          final int _cursorIndexOfSuperChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_chapter_id");
          final int _cursorIndexOfSuperChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "super_chapter_name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfZan = CursorUtil.getColumnIndexOrThrow(_cursor, "zan");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          final Article _result;
          // Only the first row is read. With no rows moveToFirst returns false and the else branch
          // gives the null result.
          if(_cursor.moveToFirst()) {
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpApkLink;
            _tmpApkLink = _cursor.getString(_cursorIndexOfApkLink);
            final int _tmpAudit;
            _tmpAudit = _cursor.getInt(_cursorIndexOfAudit);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final boolean _tmpCanEdit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanEdit);
            // A stored 0 decodes as false and any other value as true, the same rule the list
            // queries use.
            _tmpCanEdit = _tmp != 0;
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final boolean _tmpCollect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCollect);
            _tmpCollect = _tmp_1 != 0;
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpDescMd;
            _tmpDescMd = _cursor.getString(_cursorIndexOfDescMd);
            final String _tmpEnvelopePic;
            _tmpEnvelopePic = _cursor.getString(_cursorIndexOfEnvelopePic);
            final boolean _tmpFresh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFresh);
            _tmpFresh = _tmp_2 != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpNiceDate;
            _tmpNiceDate = _cursor.getString(_cursorIndexOfNiceDate);
            final String _tmpNiceShareDate;
            _tmpNiceShareDate = _cursor.getString(_cursorIndexOfNiceShareDate);
            final String _tmpOrigin;
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            final String _tmpProjectLink;
            _tmpProjectLink = _cursor.getString(_cursorIndexOfProjectLink);
            final long _tmpPublishTime;
            _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
            final int _tmpSelfVisible;
            _tmpSelfVisible = _cursor.getInt(_cursorIndexOfSelfVisible);
            final long _tmpShareDate;
            _tmpShareDate = _cursor.getLong(_cursorIndexOfShareDate);
            final String _tmpShareUser;
            _tmpShareUser = _cursor.getString(_cursorIndexOfShareUser);
            final int _tmpSuperChapterId;
            _tmpSuperChapterId = _cursor.getInt(_cursorIndexOfSuperChapterId);
            final String _tmpSuperChapterName;
            _tmpSuperChapterName = _cursor.getString(_cursorIndexOfSuperChapterName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpVisible;
            _tmpVisible = _cursor.getInt(_cursorIndexOfVisible);
            final int _tmpZan;
            _tmpZan = _cursor.getInt(_cursorIndexOfZan);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            // The single row is turned into an Article with the same positional constructor call
            // as the list queries.
            _result = new Article(_tmpUid,_tmpApkLink,_tmpAudit,_tmpAuthor,_tmpCanEdit,_tmpChapterId,_tmpChapterName,_tmpCollect,_tmpCourseId,_tmpDesc,_tmpDescMd,_tmpEnvelopePic,_tmpFresh,_tmpId,_tmpLink,_tmpNiceDate,_tmpNiceShareDate,_tmpOrigin,_tmpPrefix,_tmpProjectLink,_tmpPublishTime,_tmpSelfVisible,_tmpShareDate,_tmpShareUser,_tmpSuperChapterId,_tmpSuperChapterName,_tmpTitle,_tmpType,_tmpUserId,_tmpVisible,_tmpZan,_tmpLocalType);
          } else {
            // A null result tells the caller that no row has this id and local_type.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and pooled query are freed whether a row was found, none was found, or
          // mapping threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns up to 20 rows of one local_type, sorted by uid from highest to lowest. In SQLite,
   * LIMIT a,b means skip a rows, then take b.
   */
  @Override
  public Object getHistoryArticleList(final int page, final int type,
      final Continuation<? super List<Article>> $completion) {
    // The first LIMIT value is an offset in rows, not a page number. An offset of 0 returns the 20
    // highest-uid rows, and 20 returns the next 20. Past the end the list is empty, and a short
    // last page returns fewer than 20.
    final String _sql = "SELECT * FROM browse_history where local_type = ? order by uid desc limit ?,20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // page is bound unchanged as the row offset. A caller that counts pages 0, 1, 2 must pass 0,
    // 20, 40 to step through the results without overlap.
    _statement.bindLong(_argIndex, page);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same read path as the other queries: a non-transactional execute with a cancellation signal,
    // and the mapping runs inside call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfApkLink = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_link");
          final int _cursorIndexOfAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "audit");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDescMd = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_md");
          final int _cursorIndexOfEnvelopePic = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope_pic");
          final int _cursorIndexOfFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "fresh");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfNiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nice_date");
          final int _cursorIndexOfNiceShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nice_share_date");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "project_link");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
          final int _cursorIndexOfSelfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "self_visible");
          final int _cursorIndexOfShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "share_date");
          final int _cursorIndexOfShareUser = CursorUtil.getColumnIndexOrThrow(_cursor, "share_user");
          final int _cursorIndexOfSuperChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_chapter_id");
          final int _cursorIndexOfSuperChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "super_chapter_name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfZan = CursorUtil.getColumnIndexOrThrow(_cursor, "zan");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          // At most 20 rows can come back, so the list starts with at most that capacity.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          // Rows arrive already sorted by uid descending, and the list keeps that order because
          // items are appended as read.
          while(_cursor.moveToNext()) {
            final Article _item;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpApkLink;
            _tmpApkLink = _cursor.getString(_cursorIndexOfApkLink);
            final int _tmpAudit;
            _tmpAudit = _cursor.getInt(_cursorIndexOfAudit);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final boolean _tmpCanEdit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp != 0;
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final boolean _tmpCollect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCollect);
            _tmpCollect = _tmp_1 != 0;
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpDescMd;
            _tmpDescMd = _cursor.getString(_cursorIndexOfDescMd);
            final String _tmpEnvelopePic;
            _tmpEnvelopePic = _cursor.getString(_cursorIndexOfEnvelopePic);
            final boolean _tmpFresh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFresh);
            _tmpFresh = _tmp_2 != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpNiceDate;
            _tmpNiceDate = _cursor.getString(_cursorIndexOfNiceDate);
            final String _tmpNiceShareDate;
            _tmpNiceShareDate = _cursor.getString(_cursorIndexOfNiceShareDate);
            final String _tmpOrigin;
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            final String _tmpProjectLink;
            _tmpProjectLink = _cursor.getString(_cursorIndexOfProjectLink);
            final long _tmpPublishTime;
            _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
            final int _tmpSelfVisible;
            _tmpSelfVisible = _cursor.getInt(_cursorIndexOfSelfVisible);
            final long _tmpShareDate;
            _tmpShareDate = _cursor.getLong(_cursorIndexOfShareDate);
            final String _tmpShareUser;
            _tmpShareUser = _cursor.getString(_cursorIndexOfShareUser);
            final int _tmpSuperChapterId;
            _tmpSuperChapterId = _cursor.getInt(_cursorIndexOfSuperChapterId);
            final String _tmpSuperChapterName;
            _tmpSuperChapterName = _cursor.getString(_cursorIndexOfSuperChapterName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpVisible;
            _tmpVisible = _cursor.getInt(_cursorIndexOfVisible);
            final int _tmpZan;
            _tmpZan = _cursor.getInt(_cursorIndexOfZan);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            // Each mapped Article is appended in cursor order, so the list keeps the
            // descending-uid order from the SQL.
            _item = new Article(_tmpUid,_tmpApkLink,_tmpAudit,_tmpAuthor,_tmpCanEdit,_tmpChapterId,_tmpChapterName,_tmpCollect,_tmpCourseId,_tmpDesc,_tmpDescMd,_tmpEnvelopePic,_tmpFresh,_tmpId,_tmpLink,_tmpNiceDate,_tmpNiceShareDate,_tmpOrigin,_tmpPrefix,_tmpProjectLink,_tmpPublishTime,_tmpSelfVisible,_tmpShareDate,_tmpShareUser,_tmpSuperChapterId,_tmpSuperChapterName,_tmpTitle,_tmpType,_tmpUserId,_tmpVisible,_tmpZan,_tmpLocalType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup happens in finally so that cancellation or a mapping error does not leave the
          // cursor open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row of one local_type with no ordering and no limit. A type with no rows gives
   * an empty list.
   */
  @Override
  public Object getArticleList(final int type, final Continuation<? super List<Article>> $completion) {
    final String _sql = "SELECT * FROM browse_history where local_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound to type at index 1 before the query runs on the read
    // executor.
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfApkLink = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_link");
          final int _cursorIndexOfAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "audit");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDescMd = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_md");
          final int _cursorIndexOfEnvelopePic = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope_pic");
          final int _cursorIndexOfFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "fresh");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfNiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nice_date");
          final int _cursorIndexOfNiceShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nice_share_date");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "project_link");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
          final int _cursorIndexOfSelfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "self_visible");
          final int _cursorIndexOfShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "share_date");
          final int _cursorIndexOfShareUser = CursorUtil.getColumnIndexOrThrow(_cursor, "share_user");
          final int _cursorIndexOfSuperChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_chapter_id");
          final int _cursorIndexOfSuperChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "super_chapter_name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfZan = CursorUtil.getColumnIndexOrThrow(_cursor, "zan");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          // The list is sized to the number of matching rows counted by the cursor.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Article _item;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpApkLink;
            _tmpApkLink = _cursor.getString(_cursorIndexOfApkLink);
            final int _tmpAudit;
            _tmpAudit = _cursor.getInt(_cursorIndexOfAudit);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final boolean _tmpCanEdit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanEdit);
            // The boolean decoding rule is the same as in the other read methods: nonzero becomes
            // true.
            _tmpCanEdit = _tmp != 0;
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final boolean _tmpCollect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCollect);
            _tmpCollect = _tmp_1 != 0;
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpDescMd;
            _tmpDescMd = _cursor.getString(_cursorIndexOfDescMd);
            final String _tmpEnvelopePic;
            _tmpEnvelopePic = _cursor.getString(_cursorIndexOfEnvelopePic);
            final boolean _tmpFresh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFresh);
            _tmpFresh = _tmp_2 != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpNiceDate;
            _tmpNiceDate = _cursor.getString(_cursorIndexOfNiceDate);
            final String _tmpNiceShareDate;
            _tmpNiceShareDate = _cursor.getString(_cursorIndexOfNiceShareDate);
            final String _tmpOrigin;
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            final String _tmpProjectLink;
            _tmpProjectLink = _cursor.getString(_cursorIndexOfProjectLink);
            final long _tmpPublishTime;
            _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
            final int _tmpSelfVisible;
            _tmpSelfVisible = _cursor.getInt(_cursorIndexOfSelfVisible);
            final long _tmpShareDate;
            _tmpShareDate = _cursor.getLong(_cursorIndexOfShareDate);
            final String _tmpShareUser;
            _tmpShareUser = _cursor.getString(_cursorIndexOfShareUser);
            final int _tmpSuperChapterId;
            _tmpSuperChapterId = _cursor.getInt(_cursorIndexOfSuperChapterId);
            final String _tmpSuperChapterName;
            _tmpSuperChapterName = _cursor.getString(_cursorIndexOfSuperChapterName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpVisible;
            _tmpVisible = _cursor.getInt(_cursorIndexOfVisible);
            final int _tmpZan;
            _tmpZan = _cursor.getInt(_cursorIndexOfZan);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            // Positional construction again. Any change to Article's constructor has to be
            // mirrored in each read method.
            _item = new Article(_tmpUid,_tmpApkLink,_tmpAudit,_tmpAuthor,_tmpCanEdit,_tmpChapterId,_tmpChapterName,_tmpCollect,_tmpCourseId,_tmpDesc,_tmpDescMd,_tmpEnvelopePic,_tmpFresh,_tmpId,_tmpLink,_tmpNiceDate,_tmpNiceShareDate,_tmpOrigin,_tmpPrefix,_tmpProjectLink,_tmpPublishTime,_tmpSelfVisible,_tmpShareDate,_tmpShareUser,_tmpSuperChapterId,_tmpSuperChapterName,_tmpTitle,_tmpType,_tmpUserId,_tmpVisible,_tmpZan,_tmpLocalType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both released here, even if reading a row failed.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs exactly the same SQL and binding as getArticleList, so for a given type both methods
   * return the same rows in the same unspecified order.
   */
  @Override
  public Object getTopArticleList(final int type, final Continuation<? super List<Article>> $completion) {
    final String _sql = "SELECT * FROM browse_history where local_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 receives the local_type to filter on.
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfApkLink = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_link");
          final int _cursorIndexOfAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "audit");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDescMd = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_md");
          final int _cursorIndexOfEnvelopePic = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope_pic");
          final int _cursorIndexOfFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "fresh");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfNiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nice_date");
          final int _cursorIndexOfNiceShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nice_share_date");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "project_link");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
          final int _cursorIndexOfSelfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "self_visible");
          final int _cursorIndexOfShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "share_date");
          final int _cursorIndexOfShareUser = CursorUtil.getColumnIndexOrThrow(_cursor, "share_user");
          final int _cursorIndexOfSuperChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_chapter_id");
          final int _cursorIndexOfSuperChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "super_chapter_name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfZan = CursorUtil.getColumnIndexOrThrow(_cursor, "zan");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          // The list capacity is the cursor's row count. For a type with no stored rows the list
          // is empty.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Article _item;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpApkLink;
            _tmpApkLink = _cursor.getString(_cursorIndexOfApkLink);
            final int _tmpAudit;
            _tmpAudit = _cursor.getInt(_cursorIndexOfAudit);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final boolean _tmpCanEdit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp != 0;
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final boolean _tmpCollect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCollect);
            _tmpCollect = _tmp_1 != 0;
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpDescMd;
            _tmpDescMd = _cursor.getString(_cursorIndexOfDescMd);
            final String _tmpEnvelopePic;
            _tmpEnvelopePic = _cursor.getString(_cursorIndexOfEnvelopePic);
            final boolean _tmpFresh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFresh);
            _tmpFresh = _tmp_2 != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpNiceDate;
            _tmpNiceDate = _cursor.getString(_cursorIndexOfNiceDate);
            final String _tmpNiceShareDate;
            _tmpNiceShareDate = _cursor.getString(_cursorIndexOfNiceShareDate);
            final String _tmpOrigin;
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            final String _tmpProjectLink;
            _tmpProjectLink = _cursor.getString(_cursorIndexOfProjectLink);
            final long _tmpPublishTime;
            _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
            final int _tmpSelfVisible;
            _tmpSelfVisible = _cursor.getInt(_cursorIndexOfSelfVisible);
            final long _tmpShareDate;
            _tmpShareDate = _cursor.getLong(_cursorIndexOfShareDate);
            final String _tmpShareUser;
            _tmpShareUser = _cursor.getString(_cursorIndexOfShareUser);
            final int _tmpSuperChapterId;
            _tmpSuperChapterId = _cursor.getInt(_cursorIndexOfSuperChapterId);
            final String _tmpSuperChapterName;
            _tmpSuperChapterName = _cursor.getString(_cursorIndexOfSuperChapterName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpVisible;
            _tmpVisible = _cursor.getInt(_cursorIndexOfVisible);
            final int _tmpZan;
            _tmpZan = _cursor.getInt(_cursorIndexOfZan);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            // Each row becomes an Article through the same positional constructor call.
            _item = new Article(_tmpUid,_tmpApkLink,_tmpAudit,_tmpAuthor,_tmpCanEdit,_tmpChapterId,_tmpChapterName,_tmpCollect,_tmpCourseId,_tmpDesc,_tmpDescMd,_tmpEnvelopePic,_tmpFresh,_tmpId,_tmpLink,_tmpNiceDate,_tmpNiceShareDate,_tmpOrigin,_tmpPrefix,_tmpProjectLink,_tmpPublishTime,_tmpSelfVisible,_tmpShareDate,_tmpShareUser,_tmpSuperChapterId,_tmpSuperChapterName,_tmpTitle,_tmpType,_tmpUserId,_tmpVisible,_tmpZan,_tmpLocalType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor and returns the query to the pool on every exit
          // path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the rows that match both a local_type and a chapter_id, in no set order. This is the
   * read that matches the two-argument deleteAll.
   */
  @Override
  public Object getArticleListForChapterId(final int type, final int chapterId,
      final Continuation<? super List<Article>> $completion) {
    // Both conditions must hold. With type 2 and chapterId 5, only rows that have local_type 2 and
    // chapter_id 5 are returned.
    final String _sql = "SELECT * FROM browse_history where local_type = ? and chapter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is type and index 2 is chapterId, matching their order in the WHERE clause.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfApkLink = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_link");
          final int _cursorIndexOfAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "audit");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "can_edit");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDescMd = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_md");
          final int _cursorIndexOfEnvelopePic = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope_pic");
          final int _cursorIndexOfFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "fresh");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfNiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nice_date");
          final int _cursorIndexOfNiceShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nice_share_date");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "project_link");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
          final int _cursorIndexOfSelfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "self_visible");
          final int _cursorIndexOfShareDate = CursorUtil.getColumnIndexOrThrow(_cursor, "share_date");
          final int _cursorIndexOfShareUser = CursorUtil.getColumnIndexOrThrow(_cursor, "share_user");
          final int _cursorIndexOfSuperChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_chapter_id");
          final int _cursorIndexOfSuperChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "super_chapter_name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfZan = CursorUtil.getColumnIndexOrThrow(_cursor, "zan");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          // The list is sized to the number of rows found. If no row matches, it stays empty.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Article _item;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpApkLink;
            _tmpApkLink = _cursor.getString(_cursorIndexOfApkLink);
            final int _tmpAudit;
            _tmpAudit = _cursor.getInt(_cursorIndexOfAudit);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final boolean _tmpCanEdit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp != 0;
            final int _tmpChapterId;
            // chapter_id is read as an int, the same column this query filters on.
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final boolean _tmpCollect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCollect);
            _tmpCollect = _tmp_1 != 0;
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpDescMd;
            _tmpDescMd = _cursor.getString(_cursorIndexOfDescMd);
            final String _tmpEnvelopePic;
            _tmpEnvelopePic = _cursor.getString(_cursorIndexOfEnvelopePic);
            final boolean _tmpFresh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFresh);
            _tmpFresh = _tmp_2 != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpNiceDate;
            _tmpNiceDate = _cursor.getString(_cursorIndexOfNiceDate);
            final String _tmpNiceShareDate;
            _tmpNiceShareDate = _cursor.getString(_cursorIndexOfNiceShareDate);
            final String _tmpOrigin;
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            final String _tmpProjectLink;
            _tmpProjectLink = _cursor.getString(_cursorIndexOfProjectLink);
            final long _tmpPublishTime;
            _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
            final int _tmpSelfVisible;
            _tmpSelfVisible = _cursor.getInt(_cursorIndexOfSelfVisible);
            final long _tmpShareDate;
            _tmpShareDate = _cursor.getLong(_cursorIndexOfShareDate);
            final String _tmpShareUser;
            _tmpShareUser = _cursor.getString(_cursorIndexOfShareUser);
            final int _tmpSuperChapterId;
            _tmpSuperChapterId = _cursor.getInt(_cursorIndexOfSuperChapterId);
            final String _tmpSuperChapterName;
            _tmpSuperChapterName = _cursor.getString(_cursorIndexOfSuperChapterName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpVisible;
            _tmpVisible = _cursor.getInt(_cursorIndexOfVisible);
            final int _tmpZan;
            _tmpZan = _cursor.getInt(_cursorIndexOfZan);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            // The last mapping block follows the same positional order as the other read methods.
            _item = new Article(_tmpUid,_tmpApkLink,_tmpAudit,_tmpAuthor,_tmpCanEdit,_tmpChapterId,_tmpChapterName,_tmpCollect,_tmpCourseId,_tmpDesc,_tmpDescMd,_tmpEnvelopePic,_tmpFresh,_tmpId,_tmpLink,_tmpNiceDate,_tmpNiceShareDate,_tmpOrigin,_tmpPrefix,_tmpProjectLink,_tmpPublishTime,_tmpSelfVisible,_tmpShareDate,_tmpShareUser,_tmpSuperChapterId,_tmpSuperChapterName,_tmpTitle,_tmpType,_tmpUserId,_tmpVisible,_tmpZan,_tmpLocalType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releasing here returns the two-slot query to the pool whether mapping finished or
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every Article field is stored as a plain integer, long or string
   * column and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
