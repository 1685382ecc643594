// Stand-in for the Honeywell AIDC SDK (not served): connects at once and hands out BarcodeReader stand-ins.
package com.honeywell.aidc;

import android.content.Context;

public class AidcManager {
    private AidcManager() {
    }

    /** Creates the manager and hands it to the callback on the calling thread. */
    public static void create(Context context, CreatedCallback callback) {
        callback.onCreated(new AidcManager());
    }

    public BarcodeReader createBarcodeReader() {
        return new BarcodeReader();
    }

    public interface CreatedCallback {
        void onCreated(AidcManager manager);
    }
}
