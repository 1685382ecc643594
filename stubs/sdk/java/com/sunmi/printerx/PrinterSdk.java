// Stand-in for the Sunmi printerx SDK (not served): offers one built-in printer whose output is kept as PNG files.
package com.sunmi.printerx;

import android.content.Context;

import com.sunmi.printerx.api.LineApi;

import java.util.Collections;
import java.util.List;

public class PrinterSdk {
    private static final PrinterSdk INSTANCE = new PrinterSdk();
    private final Printer printer = new Printer();

    public static PrinterSdk getInstance() {
        return INSTANCE;
    }

    /** Hands the built-in printer to the listener, as the default printer and as the only one. */
    public void getPrinter(Context context, PrinterListen listen) throws SdkException {
        if (context == null) {
            throw new SdkException("context is null");
        }
        listen.onDefPrinter(printer);
        listen.onPrinters(Collections.singletonList(printer));
    }

    public interface PrinterListen {
        void onDefPrinter(Printer printer);

        void onPrinters(List<Printer> printers);
    }

    public static class Printer {
        private final LineApi lineApi = new LineApi();

        public LineApi lineApi() {
            return lineApi;
        }
    }
}
