// Stand-in for the Sunmi printerx SDK (not served): keeps each printed bitmap as a PNG and in PRINTED.
package com.sunmi.printerx.api;

import android.graphics.Bitmap;
import android.util.Log;

import com.sunmi.printerx.style.BitmapStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineApi {
    /** The last bitmaps printed in this process, oldest first (at most KEPT). */
    public static final List<Bitmap> PRINTED = Collections.synchronizedList(new ArrayList<>());
    private static final int KEPT = 50;
    private static int counter = -1;

    /** The folder the PNGs go to: system property printer.out.dir, else java.io.tmpdir/printer-out. */
    public static File outDir() {
        String dir = System.getProperty("printer.out.dir");
        return dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "printer-out");
    }

    /** Prints the bitmap: writes it to outDir() as print-NNNN.png, numbered on from the files already there. */
    public void printBitmap(Bitmap bitmap, BitmapStyle style) {
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        synchronized (PRINTED) {
            PRINTED.add(copy);
            if (PRINTED.size() > KEPT) {
                PRINTED.remove(0);
            }
        }
        File dir = outDir();
        dir.mkdirs();
        File file;
        synchronized (LineApi.class) {
            if (counter < 0) {
                String[] existing = dir.list((d, name) -> name.startsWith("print-") && name.endsWith(".png"));
                counter = existing == null ? 0 : existing.length;
            }
            file = new File(dir, String.format("print-%04d.png", ++counter));
        }
        try (OutputStream out = new FileOutputStream(file)) {
            copy.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("LineApi", "cannot write " + file, e);
        }
    }

    /** Feeds the paper out after a job; paper has no meaning here, so nothing is left to do. */
    public void autoOut() {
    }
}
