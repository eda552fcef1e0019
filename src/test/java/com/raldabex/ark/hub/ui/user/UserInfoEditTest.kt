package com.raldabex.ark.hub.ui.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.quarivik.core.Play
import com.quarivik.network.base.PlayAndroidNetwork
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.net.URL

/** Editing the nickname and the avatar. */
@RunWith(RobolectricTestRunner::class)
class UserInfoEditTest {
    private val d = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @After fun close() = d.close()

    private fun serverUser() = runBlocking { PlayAndroidNetwork.getUserInfo().data!!.userInfo!! }

    private fun openEdit(phone: String) = d.start(UserInfoEditActivity::class.java,
        Intent().putExtra("nickname", "用户$phone").putExtra("avatarurl", serverUser().avatarurl))

    /** Taps the avatar and answers the system picker with [uri]. */
    private fun pick(uri: Uri) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        d.tap("user_info_avatar")
        val picker = d.external.last { it.action == Intent.ACTION_PICK || it.action == Intent.ACTION_GET_CONTENT }
        shadowOf(d.top).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test fun aNewNicknameIsSavedOnTheServerAndShownOnTheMeTab() {
        TestSupport.signIn()
        Play.setInitInfo()
        d.start(MainActivity::class.java)
        d.tap("ark_nav_user")
        d.tap("edit_user_info_avatar")
        d.type("user_info_name", "小红")
        d.tapText("完成")
        d.until(what = "back on the me tab with the new name") { d.top is MainActivity && d.text("user_info_name") == "小红" }
        assertEquals("小红", serverUser().nickname)
    }

    @Test fun doneWithoutEditingSavesTheShownName() {
        val phone = TestSupport.signIn()
        val edit = openEdit(phone)
        d.tapText("完成")
        d.until(what = "the name saved") { edit.isFinishing }
        assertEquals("用户$phone", serverUser().nickname)
    }

    @Test fun anEmptiedNicknameIsRefusedAndNothingIsSent() {
        val phone = TestSupport.signIn()
        openEdit(phone)
        d.type("user_info_name", "")
        d.tapText("完成")
        d.idle(300)
        assertEquals("昵称不能未空", ShadowToast.getTextOfLatestToast())
        assertFalse(d.top.isFinishing)
        assertEquals("用户$phone", serverUser().nickname)
    }

    @Test fun aPickedImageIsUploadedAndSavedAsTheAvatar() {
        val phone = TestSupport.signIn()
        val before = serverUser().avatarurl
        val image = byteArrayOf(1, 2, 3, 4, 5)
        val uri = Uri.parse("content://com.example.pics/img/42")
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(image))
        val edit = openEdit(phone)
        pick(uri)
        d.until(what = "the avatar saved") { edit.isFinishing }
        val avatar = serverUser().avatarurl
        assertTrue(avatar != before)
        assertArrayEquals(image, URL(avatar).readBytes())
    }

    @Test fun aRefusedUploadKeepsTheOldAvatarAndSaysSo() {
        val phone = TestSupport.signIn()
        val token = Play.token
        val before = serverUser().avatarurl
        val uri = Uri.parse("content://com.example.pics/img/43")
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(9)))
        openEdit(phone)
        Play.setUserInfo("m", "i", "u", "expired", Play.userId)
        pick(uri)
        d.until(what = "the failure") { ShadowToast.getTextOfLatestToast() == "修改失败" }
        assertFalse(d.top.isFinishing)
        Play.setUserInfo("m", "i", "u", token, Play.userId)
        assertEquals(before, serverUser().avatarurl)
    }

    @Test fun anImageThatCannotBeReadIsNotUploadedAndDoesNotCrash() {
        val phone = TestSupport.signIn()
        val before = serverUser().avatarurl
        openEdit(phone)
        pick(Uri.parse("content://com.example.pics/img/unreadable"))
        d.idle(500)
        assertFalse(d.top.isFinishing)
        assertEquals(before, serverUser().avatarurl)
    }
}
