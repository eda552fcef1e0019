/*
 * Tracks activities through weak references so all of them can be finished at once. Callers must
 * pass remove the same reference instance given to add, because WeakReference equality is
 * identity. finishAll finishes each activity still alive, then empties the list.
 */
package com.quarivik.core.view.base

import android.app.Activity
import android.util.Log
import java.lang.ref.WeakReference

/**
 * 一个管理类, 负责收集活动
 * 活动以 WeakReference 的形式保存, 以免持有已销毁的活动
 */
object ActivityCollector {
    private const val TAG ="ActivityCollector"

    private val activityList = ArrayList<WeakReference<Activity>>()

    /**
     * Counts stored references, including ones whose activity was already collected.
     */
    fun size() = activityList.size

    fun add(weakRefActivity: WeakReference<Activity>){
        activityList.add(weakRefActivity)
    }

    /**
     * 移除指定活动的 WeakReference, 并打印移除结果
     */
    fun remove(weakRefActivity: WeakReference<Activity>){
        val removeResult = activityList.remove(weakRefActivity)
        Log.d(TAG, "remove activity reference $removeResult")
    }

    /**
     * 结束 ActivityCollector 中所有仍存活的活动, 并清空列表
     */
    fun finishAll(){
        if (activityList.isNotEmpty()){
            activityList.forEach{ weakReferenceActivity ->
                val activity = weakReferenceActivity?.get()
                // Skips activities that were collected or are already finishing.
                if (activity != null && !activity.isFinishing){
                    activity.finish()
                }
            }
            activityList.clear()
        }
    }
}
