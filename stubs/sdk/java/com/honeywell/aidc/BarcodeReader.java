// Stand-in for the Honeywell AIDC SDK (not served): a reader without a scan engine; simulateScan feeds it a scan.
package com.honeywell.aidc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BarcodeReader {
    private final List<BarcodeListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean claimed;
    private volatile boolean closed;

    BarcodeReader() {
    }

    public void addBarcodeListener(BarcodeListener listener) {
        listeners.add(listener);
    }

    public void removeBarcodeListener(BarcodeListener listener) {
        listeners.remove(listener);
    }

    /** Takes the scanner for this app; scans are delivered only while claimed. */
    public void claim() {
        if (closed) {
            throw new IllegalStateException("reader is closed");
        }
        claimed = true;
    }

    public void release() {
        claimed = false;
    }

    public void close() {
        claimed = false;
        closed = true;
        listeners.clear();
    }

    /**
     * Feeds one scan in, as the trigger would: data is delivered as a BarcodeReadEvent, null as a
     * BarcodeFailureEvent, on the calling thread. Returns false, delivering nothing, when the
     * reader is not claimed.
     */
    public boolean simulateScan(String data) {
        if (!claimed) {
            return false;
        }
        for (BarcodeListener listener : listeners) {
            if (data != null) {
                listener.onBarcodeEvent(new BarcodeReadEvent(this, data));
            } else {
                listener.onFailureEvent(new BarcodeFailureEvent(this));
            }
        }
        return true;
    }

    public interface BarcodeListener {
        void onBarcodeEvent(BarcodeReadEvent event);

        void onFailureEvent(BarcodeFailureEvent event);
    }
}
