package com.talnenix.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TalnenixBaseAdAdapterTest {

    /**
     * An ad network's adapter, as its author would write one.
     */
    static class NetworkAdapter extends TalnenixBaseAdAdapter {
        TalnenixCustomLoadListener listenerDuringLoad;

        @Override
        public void loadCustomNetworkAd(Context context, Map<String, Object> localInfo, Map<String, Object> serverInfo) {
            listenerDuringLoad = mLoadListener;
        }

        @Override
        public void destory() {
        }

        @Override
        public boolean isAdReady() {
            return false;
        }

        @Override
        public String getNetworkPlacementId() {
            return "placement";
        }

        @Override
        public String getNetworkSDKVersion() {
            return "1.0";
        }

        @Override
        public String getNetworkName() {
            return "network";
        }
    }

    @Test
    public void userDataComesFromServerInfoOnInitAndLoad() {
        NetworkAdapter adapter = new NetworkAdapter();
        Map<String, Object> serverInfo = new HashMap<>();
        serverInfo.put("user_id", 42);
        serverInfo.put("user_custom_data", "vip");
        adapter.internalInitNetworkObjectByPlacementId(null, null, serverInfo);
        assertEquals("42", adapter.getUserId());
        assertEquals("vip", adapter.getUserCustomData());

        adapter.internalLoad(null, null, null, null);
        assertEquals("42", adapter.getUserId());
        adapter.internalLoad(null, null, Collections.<String, Object>singletonMap("user_id", "u7"), null);
        assertEquals("u7", adapter.getUserId());
        assertEquals("", adapter.getUserCustomData());
    }

    @Test
    public void loadListenerIsSetDuringLoadAndDroppedOnRelease() {
        NetworkAdapter adapter = new NetworkAdapter();
        TalnenixCustomLoadListener listener = new TalnenixCustomLoadListener() {
        };
        adapter.internalLoad(null, null, new HashMap<String, Object>(), listener);
        assertSame(listener, adapter.listenerDuringLoad);
        adapter.releaseLoadResource();
        assertNull(adapter.mLoadListener);
    }
}
