// Stand-in for the HMS Scan Kit (not served): a camera-less scan view; simulateScan feeds a code to the resumed one.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private static RemoteView resumed;

    private final boolean continuouslyScan;
    private volatile OnResultCallback callback;
    private volatile boolean paused;
    private volatile boolean done;

    private RemoteView(Activity activity, boolean continuouslyScan) {
        super(activity);
        this.continuouslyScan = continuouslyScan;
    }

    /**
     * Feeds a code to the RemoteView that is resumed, as if its camera had decoded it; the
     * callback runs on the main thread. Returns false when no view is resumed, scanning is
     * paused, or a single-scan view already gave its result.
     */
    public static boolean simulateScan(String code) {
        RemoteView view;
        synchronized (RemoteView.class) {
            view = resumed;
        }
        if (view == null || view.paused || view.done || view.callback == null) {
            return false;
        }
        view.done = !view.continuouslyScan;
        OnResultCallback target = view.callback;
        Runnable deliver = () -> target.onResult(new HmsScan[]{new HmsScan(code)});
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
        return true;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void pauseContinuouslyScan() {
        paused = true;
    }

    public void resumeContinuouslyScan() {
        paused = false;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        synchronized (RemoteView.class) {
            resumed = this;
        }
    }

    public void onPause() {
        synchronized (RemoteView.class) {
            if (resumed == this) {
                resumed = null;
            }
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        onPause();
        callback = null;
    }

    public static class Builder {
        private Activity activity;
        private boolean continuouslyScan;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The camera area to decode in; without a camera the whole view counts. */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        /** The code formats to decode; every fed code is taken as it is. */
        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity, continuouslyScan);
        }
    }
}
