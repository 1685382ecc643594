// Stand-in for the Sunmi printerx SDK (not served): how a bitmap sits on the paper.
package com.sunmi.printerx.enums;

public enum Align {
    CENTER
}
