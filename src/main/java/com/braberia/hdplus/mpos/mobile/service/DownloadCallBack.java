/*
 * Receives a download's progress updates, its completion signal or an error message.
 */
package com.braberia.hdplus.mpos.mobile.service;

public interface DownloadCallBack {

    void onProgress(int progress);

    void onCompleted();

    void onError(String err);
}
