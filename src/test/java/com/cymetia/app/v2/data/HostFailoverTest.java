package com.cymetia.app.v2.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cymetia.app.AppTestSupport;
import com.cymetia.app.v2.data.network.HostFailoverInterceptor;
import com.cymetia.app.v2.ui.utils.SSLUtils;

import java.io.IOException;
import java.net.ServerSocket;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The API client tries each host of cymetia.hosts in turn and keeps to the one that answered. */
@RunWith(RobolectricTestRunner.class)
public class HostFailoverTest {
    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    private static String closedHost() throws IOException {
        // Takes a free port and closes it on return, so nothing listens there and a connection is
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    @Test
    public void movesToTheNextHostAndStaysThere() throws Exception {
        AppTestSupport.start();
        // The closed host comes first, so the first attempt fails and the second host answers.
        System.setProperty("cymetia.hosts", closedHost() + "," + AppTestSupport.backend.url);
        OkHttpClient client = SSLUtils.getOkHttpClient(RuntimeEnvironment.getApplication());
        // The failover interceptor is the client's first interceptor.
        HostFailoverInterceptor failover = (HostFailoverInterceptor) client.interceptors().get(0);
        // The URL's host is not reached: the answer comes from the hosts in cymetia.hosts.
        Request request = new Request.Builder().url("https://api.service.example/api/config").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        // Index 1 is the second host.
        assertEquals(1, failover.activeHostIndex);
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        // A later call starts from the host that answered, not from index 0.
        assertEquals(1, failover.activeHostIndex);
    }

    @Test
    public void theLastHostsErrorAnswerKeepsItsMessage() throws Exception {
        AppTestSupport.start();
        OkHttpClient client = SSLUtils.getOkHttpClient(RuntimeEnvironment.getApplication());
        // An error answer from the last host is passed on with its own code and body.
        Request request = new Request.Builder().url("https://api.service.example/api/nothing-here").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(404, response.code());
            assertTrue(response.body().string().contains("Endereço não encontrado."));
        }
    }

    @Test
    public void noHostAnsweringIsAnError() throws Exception {
        // Every host is closed and nothing is started, so no attempt can succeed.
        System.setProperty("cymetia.hosts", closedHost() + "," + closedHost());
        OkHttpClient client = SSLUtils.getOkHttpClient(RuntimeEnvironment.getApplication());
        Request request = new Request.Builder().url("https://api.service.example/api/config").build();
        assertThrows(IOException.class, () -> client.newCall(request).execute());
    }
}
