package com.braberia.hdplus.mpos

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.braberia.hdplus.mpos.common.util.UuidTool
import com.braberia.hdplus.mpos.mobile.activity.BindActivity
import com.braberia.hdplus.mpos.mobile.activity.LoginActivity
import com.braberia.hdplus.mpos.mobile.activity.SplashActivity
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * Bind this device: from SplashActivity a fresh device opens the bind screen, files a bind
 * request, and moves on to login on the poll after the stand-in's admin approves it. The app's
 * timers run on a test clock, so "the next 10-second poll" is a step of that clock.
 */
@RunWith(RobolectricTestRunner::class)
class BindJobTest {
    private val clock = TestScheduler()

    @After
    fun reset() {
        RxJavaPlugins.reset()
        AppStatics.sEquipmentBean = null
    }

    @Test
    fun freshDeviceFilesBindRequestAndMovesToLoginOnceApproved() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        Backend().use { backend ->
            val host = AppHost()
            host.grantAll()
            host.start(SplashActivity::class.java)
            assertTrue(host.run(10_000) { host.current is BindActivity })
            val bind = host.current!!
            val enterprise = bind.findViewById<EditText>(R.id.platform_tenant_id_et)
            val shop = bind.findViewById<EditText>(R.id.shop_code_et)
            val error = bind.findViewById<TextView>(R.id.error_tv)
            val submit = bind.findViewById<TextView>(R.id.bind_tv)
            fun panelShown(id: Int) = bind.findViewById<View>(id).visibility == View.VISIBLE
            assertTrue(panelShown(R.id.bind_cl) && !panelShown(R.id.bind_check_cl))
            tick(host, 1) // the first poll: the server does not know this device yet
            assertTrue(host.run(1_000) { panelShown(R.id.bind_cl) && !panelShown(R.id.bind_check_cl) })

            // the code's own checks, then the server's refusal of a shop it does not know
            submit.performClick()
            assertEquals("请先输入企业编码", error.text.toString())
            enterprise.setText("E1001")
            submit.performClick()
            assertEquals("请先输入门店编码", error.text.toString())
            shop.setText("S999")
            submit.performClick()
            assertTrue(host.run(5_000) { error.text.toString() == "门店编码不存在：S999" && submit.isEnabled })
            val uuid = UuidTool.getUuid()
            assertNull(backend.server.state.devices[uuid])

            // a request, withdrawn, then filed again
            shop.setText("S001")
            submit.performClick()
            assertTrue(host.run(5_000) { panelShown(R.id.bind_check_cl) && !panelShown(R.id.bind_cl) })
            assertTrue(host.texts().containsAll(listOf("企业编码：E1001", "门店编码：S001")))
            assertEquals(0, backend.server.state.devices[uuid]!!.get("status").asInt)
            bind.findViewById<View>(R.id.cancel_bind_tv).performClick()
            assertTrue(host.run(5_000) { panelShown(R.id.bind_cl) && enterprise.text.isEmpty() })
            assertNull(backend.server.state.devices[uuid])
            enterprise.setText("E1001")
            shop.setText("S001")
            submit.performClick()
            assertTrue(host.run(5_000) { panelShown(R.id.bind_check_cl) })

            // pending until approved: a poll before the approval leaves the screen as it is
            tick(host, 10)
            host.run(1_000)
            assertTrue(host.current is BindActivity)
            backend.server.approveBind(uuid)
            tick(host, 10)
            assertTrue(host.run(5_000) { host.current is LoginActivity })
            assertTrue(bind.isFinishing)
            val device = backend.server.state.devices[uuid]!!
            assertEquals(1, device.get("status").asInt)
            assertEquals("S001", device.get("shopCode").asString)
            assertEquals(device.get("code").asString, AppStatics.sEquipmentBean!!.code)
        }
    }

    private fun tick(host: AppHost, seconds: Long) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        host.run(100)
    }
}
