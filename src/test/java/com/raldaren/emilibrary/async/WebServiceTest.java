/*
 * Runs a JDK HttpServer on a free local port under /app/, points NetConfig at it and drives
 * WebService and UploadFile against it from a Robolectric activity. The handler records each
 * request's path, content type and body in requests, then answers by the path's ending. Each test
 * starts a call, pumps the main looper through waitFor until the expected callback or toast has
 * happened, and only then reads requests.
 */
package com.raldaren.emilibrary.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.raldaren.emilibrary.net.NetConfig;
import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A film web call end to end: the interface's JSON posted over HTTP to the base URL of NetConfig,
 * and the reply's success code deciding between complete() and a toast; uploads as multipart.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {
    /**
     * A new server for each test; requests is an instance field, so JUnit gives each test an empty
     * list.
     */
    private HttpServer server;
    /**
     * Synchronized because the handler adds to it on the server's threads while the test reads it
     * on its own.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below through getAddress;
        // backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/", exchange -> {
            String body = read(exchange.getRequestBody());
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " " + body);
            String reply;
            int code = 200;
            if (path.endsWith("/ok.do")) {
                reply = "{\"success\":1,\"msg\":\"\",\"data\":\"films\"}";
            } else if (path.endsWith("/fail.do")) {
                reply = "{\"success\":0,\"msg\":\"wrong password\",\"data\":\"none\"}";
            } else if (path.endsWith("/uploadfile.do")) {
                // Takes the file name from the file part's Content-Disposition header and echoes
                // it as imgpath and as the end of imgUrl, so the names the client parses can be
                // checked against the temp files.
                Matcher m = Pattern.compile("name=\"file\"; filename=\"([^\"]+)\"").matcher(body);
                m.find();
                reply = "{\"imgUrl\":\"http://img.example/" + m.group(1) + "\",\"imgpath\":\"" + m.group(1) + "\"}";
            } else {
                // Any other path, such as missing.do, gets a 500 with no body.
                reply = "";
                code = 500;
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // An empty reply passes -1, which HttpServer takes as no body; 0 would mean a chunked
            // body of any length.
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Base address plus project prefix, so a call whose mUrlC is ok.do reaches /app/ok.do.
        NetConfig.getInstance().setUrl("127.0.0.1:" + server.getAddress().getPort() + "/", "app/");
        // The Activity that WebService and UploadFile take as their first argument.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void postsTheInterfaceJsonAndCompletesOnlyOnSuccess() throws Exception {
        final List<String> results = Collections.synchronizedList(new ArrayList<String>());
        service("ok.do", results, 7).getWebData();
        waitFor(() -> !results.isEmpty());
        assertEquals(Arrays.asList("films"), results);
        assertEquals("/app/ok.do application/json; charset=utf-8 {\"userid\":7}", requests.get(0));

        // A success code of 0 shows the reply's msg as a toast and leaves results untouched.
        service("fail.do", results, 7).getWebData();
        waitFor(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        // The 500 from an unknown path ends in the fixed error toast instead.
        service("missing.do", results, 7).getWebData();
        waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        // Only the ok.do reply reached onComplete.
        assertEquals(1, results.size());

        // the error-tolerant form hands on the failed reply too, after its toast
        service("fail.do", results, 7).getWebDataWithError();
        waitFor(() -> results.size() == 2);
        assertEquals("none", results.get(1));
    }

    @Test
    public void uploadsEachFileAndCollectsTheStoredNames() throws Exception {
        File a = File.createTempFile("head", ".jpg");
        File b = File.createTempFile("voucher", ".jpg");
        Files.write(a.toPath(), new byte[] {1, 2, 3});
        Files.write(b.toPath(), new byte[] {4, 5});
        final List<List<String[]>> done = new ArrayList<>();
        WebInterfaceBase<String[]> face = new WebInterfaceBase<String[]>() {
            {
                // The anonymous subclass's instance initializer sets the URL tail that NetConfig's
                // base is put in front of.
                mUrlC = "uploadfile.do";
            }

            @Override
            public String inboxJson(Object[] o) {
                return null;
            }

            @Override
            public String[] unboxJson(String json) {
                return new String[] {OperationJson.unboxJsonObject(json, "imgpath"), OperationJson.unboxJsonObject(json, "imgUrl")};
            }
        };
        new UploadFile(activity, face) {
            @Override
            public void selectPath(List<String[]> paths) {
                done.add(paths);
            }
        }.upload(Arrays.asList(a.getPath(), b.getPath()));
        waitFor(() -> !done.isEmpty());
        // One entry per file in upload order; getImgNames gives back each entry's imgpath, here
        // the temp files' names.
        assertEquals(Arrays.asList(a.getName(), b.getName()), UploadFile.getImgNames(done.get(0)));
        assertEquals("http://img.example/" + b.getName(), done.get(0).get(1)[1]);
        assertTrue(requests.get(0).startsWith("/app/uploadfile.do multipart/form-data"));
    }

    /**
     * Builds a WebService whose interface posts {"userid": args[0]} to path and keeps the reply's
     * data field; onComplete appends it to results.
     */
    private WebService<String> service(String path, final List<String> results, Object... args) {
        WebInterfaceBase<String> face = new WebInterfaceBase<String>() {
            {
                mUrlC = path;
            }

            @Override
            public String inboxJson(Object[] o) {
                Map<String, Object> map = Collections.singletonMap("userid", o[0]);
                return OperationJson.inboxJsonMap(map);
            }

            @Override
            public String unboxJson(String json) {
                return OperationJson.unboxJsonObject(json, "data");
            }
        };
        return new WebService<String>(activity, face, args) {
            @Override
            public void onComplete(String result) {
                results.add(result);
            }
        };
    }

    /**
     * Callbacks are posted to the main looper and run when it is idled, so this idles it every 10
     * ms until the condition holds, failing after 10 seconds.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // ISO-8859-1 maps each byte to one char, so binary file bytes always decode and the ASCII
        // multipart headers stay matchable.
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
