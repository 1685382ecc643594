package com.braberia.hdplus.mpos;

import android.app.Application;

import com.braberia.hdplus.mpos.common.machine.scanner.HoneyWellBarcodeListener;
import com.braberia.hdplus.mpos.common.util.CLog;
import com.hjq.toast.ToastUtils;
import com.honeywell.aidc.AidcManager;
import com.honeywell.aidc.BarcodeReader;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application: holds the process-wide instance, the background executor and the Honeywell
 * barcode reader. Kotlin reads the instance as {@code MainApplication.instance} or
 * {@code MainApplication.getInstance()}, Java also as {@code MainApplication.Companion.getInstance()}.
 */
public class MainApplication extends Application {

    public static MainApplication instance;

    /** Runs database work and uploads off the main thread; callers wait on the Future they get. */
    private final ExecutorService easyThread = Executors.newCachedThreadPool();

    /** Stays null until the AIDC service hands out its reader. */
    private BarcodeReader barcodeReader;

    public static MainApplication getInstance() {
        return instance;
    }

    public ExecutorService getEasyThread() {
        return easyThread;
    }

    public BarcodeReader getBarcodeReader() {
        return barcodeReader;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        ToastUtils.init(this);
        CLog.INSTANCE.init();
        // Scans reach the pages through HoneyWellBarcodeListener and the ON_SCAN_VALUE bus key;
        // BaseFragment claims and releases the reader.
        AidcManager.create(this, manager -> {
            barcodeReader = manager.createBarcodeReader();
            barcodeReader.addBarcodeListener(HoneyWellBarcodeListener.Companion.getInstance());
        });
    }

    /** The Kotlin companion form of {@link #getInstance()}, for Java callers. */
    public static final class Companion {
        private Companion() {
        }

        public static MainApplication getInstance() {
            return instance;
        }
    }
}
