package com.belteren.popfox.ai

import com.belteren.popfox.ai.logic.network.ServiceCreatorModule
import org.junit.AfterClass
import org.junit.BeforeClass
import standin.server.StandInServer

/**
 * Base of the tests that run the app against the stand-in server: the server starts on a free
 * loopback port before the app is created, and the app's settings point at it.
 */
abstract class StandInTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startStandInServer() {
            server = StandInServer.start()
            ServiceCreatorModule.BASE_URL = server.baseUrl
            ServiceCreatorModule.BASE_WSS_URI = server.wssUri
        }

        @AfterClass
        @JvmStatic
        fun stopStandInServer() = server.stop()
    }
}
