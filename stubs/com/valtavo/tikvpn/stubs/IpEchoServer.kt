/*
 * Stand-in for the public "what is my IP" service (api.ipify.org) that MainActivity.getIpAddress
 * reads; it is NOT that service. A plain HTTP server on 127.0.0.1 that answers every request with the
 * caller's address as plain text. Point the app at it with the system property
 * tikvpn.ip_lookup_url (its `url`), e.g. `-Dtikvpn.ip_lookup_url=http://127.0.0.1:8089/`.
 */
package com.valtavo.tikvpn.stubs

import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

class IpEchoServer(port: Int = 0) : Closeable {
    private val serverSocket = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))

    /** The address to set as tikvpn.ip_lookup_url. */
    val url: String = "http://127.0.0.1:${serverSocket.localPort}/"

    init {
        thread(isDaemon = true, name = "IpEchoServer") {
            while (!serverSocket.isClosed) {
                try {
                    serverSocket.accept().use { answer(it) }
                } catch (e: Exception) {
                    // A closed server socket ends the loop; a broken client is dropped.
                }
            }
        }
    }

    private fun answer(socket: Socket) {
        val reader = socket.getInputStream().bufferedReader(Charsets.ISO_8859_1)
        // The request line and headers end at the first empty line.
        while (!reader.readLine().isNullOrEmpty()) {
        }
        val bytes = socket.inetAddress.hostAddress.toByteArray(Charsets.US_ASCII)
        val head = "HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\n" +
            "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n"
        socket.getOutputStream().apply {
            write(head.toByteArray(Charsets.US_ASCII))
            write(bytes)
            flush()
        }
    }

    override fun close() = serverSocket.close()
}

/** Runs the server on the port given (default 8089) until the process is stopped. */
fun main(args: Array<String>) {
    val server = IpEchoServer(args.firstOrNull()?.toInt() ?: 8089)
    println("IP echo at ${server.url}")
    Thread.currentThread().join()
}
