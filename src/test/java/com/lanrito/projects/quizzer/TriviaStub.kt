/*
 * Before each test, sets the API URL system property to a loopback address on a free port. Unless
 * told not to, it also launches python3 stubs/trivia_server.py there and polls until the port
 * accepts connections, giving up after ten seconds. After each test it ends the process and clears
 * the property.
 */
package com.lanrito.projects.quizzer

import com.lanrito.projects.quizzer.di.AppModule
import java.net.ServerSocket
import java.net.Socket
import org.junit.rules.ExternalResource

/** Points the app at the trivia stand-in of stubs/ on a free port of this machine. */
class TriviaStub(private val startServer: Boolean = true) : ExternalResource() {
    /**
     * Port 0 lets the OS choose an unused port, and the socket is closed at once so the script can
     * bind it.
     */
    val port = ServerSocket(0).use { it.localPort }
    private var process: Process? = null

    override fun before() {
        System.setProperty(AppModule.API_URL_PROPERTY, "http://127.0.0.1:$port/")
        if (startServer) start()
    }

    override fun after() {
        process?.destroy()
        process?.waitFor()
        System.clearProperty(AppModule.API_URL_PROPERTY)
    }

    fun start() {
        process = ProcessBuilder("python3", "stubs/trivia_server.py", port.toString()).inheritIO().start()
        val end = System.currentTimeMillis() + 10_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(System.currentTimeMillis() < end) { "trivia stand-in did not start" }
            Thread.sleep(50)
        }
    }
}
