/*
 * A single Robolectric test of the share screens. The signed-in user's own share list starts
 * empty, a share added through AddShareActivity then appears, and opening ShareActivity with that
 * userId extra shows the same share without the right-side share button. Two driver objects are
 * used in turn, the first closed before the second starts.
 */
package com.raldabex.ark.hub.ui.share

import android.content.Intent
import com.quarivik.core.Play
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.share.add.AddShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sharing: a signed-in user opens their shares (empty), adds one through AddShareActivity,
 * and the list then shows it; the same share is on that user's share list as others open it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class ShareTest {
    @Test
    fun addedShareIsListed() {
        val phone = TestSupport.signIn()
        // The driver is built after signIn and closed by hand, since this class has no @After
        // hook.
        val driver = AppDriver()

        driver.start(ShareActivity::class.java)
        driver.until(what = "the empty share list") { driver.findText("没有更多内容了") != null }
        // The name header is the user label built from the phone signIn returned.
        assertEquals("用户$phone", driver.text("shareTvName"))
        assertEquals("分享", driver.text("txtRight"))

        driver.tapText("分享")
        driver.until(what = "the add share screen") { driver.top is AddShareActivity }
        driver.type("addShareEtTitle", "我的第一篇分享")
        driver.type("addShareEtLink", "https://example.com/first")
        driver.tap("addShareBtnAdd")
        // Both parts must hold: ShareActivity is back on top and the new title is listed.
        driver.until(what = "the new share in the list") {
            driver.top is ShareActivity && driver.findText("我的第一篇分享") != null
        }
        assertNull(driver.findText("没有更多内容了"))
        // Closed before the second driver opens the list as another viewer.
        driver.close()

        val other = AppDriver()
        // Opened with the userId extra, the list must show the share but no txtRight button.
        other.start(ShareActivity::class.java, Intent().putExtra("userId", Play.userId))
        other.until(what = "the user's share list") { other.findText("我的第一篇分享") != null }
        assertEquals("用户$phone", other.text("shareTvName"))
        assertNull(other.find("txtRight"))
        other.close()
    }
}
