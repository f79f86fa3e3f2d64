/*
 * Launches MainActivity under Robolectric, checks that its web view starts at the localhost
 * address, then asks the bridge's local server to answer a root request and checks that the served
 * page contains "Shop".
 */
package com.gallarix.shop.global;

import static org.junit.Assert.*;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchServesPage() throws Exception {
        var bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
        assertEquals("http://localhost", bridge.getWebView().getUrl());
        // A dynamic proxy builds the request: getUrl returns the root address and every other
        // method returns an empty map, which fits getRequestHeaders.
        var request = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class},
            (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse("http://localhost/") : java.util.Map.of());
        var page = bridge.getLocalServer().shouldInterceptRequest((WebResourceRequest) request).getData();
        assertTrue(new String(page.readAllBytes()).contains("Shop"));
    }
}
