// Stand-in for the HMS Scan Kit (not served): no camera; returns the code set beforehand in nextResult.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
    /** The code the next scan reads; taken by that scan. Null makes the scan cancelled. */
    public static volatile String nextResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = nextResult;
        nextResult = null;
        if (code != null) {
            Intent data = new Intent();
            data.putExtra("SCAN_RESULT_CODE", 0);
            data.putExtra("SCAN_RESULT", new HmsScan(code));
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
