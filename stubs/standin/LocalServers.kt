package standin

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * 替身：本机上的服务端（登录、配置、eCPM 上报）。真正的服务端不在这里；
 * 各服务的替身在这里注册自己的路径。运行（启动命令、测试）调用 start()，
 * 它把设置 server_host 指到本机，应用的请求便发到这里。
 */
object LocalServers {

    private var server: HttpServer? = null

    /** 启动（已启动则沿用），返回本机地址 */
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // 各替身的路径在此注册
            createContext("/user", SignInServer)
            createContext("/rule/", ConfigServer)
            createContext("/ad/ecpm/report", EcpmReportServer)
            start()
            server = this
        }
        val host = "http://127.0.0.1:${running.address.port}"
        System.setProperty("server_host", host)
        return host
    }
}
