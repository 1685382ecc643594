// Stand-in for the Sunmi printerx SDK (not served): raised when no printer can be reached.
package com.sunmi.printerx;

public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
