package com.fenvivel.download;

/**
 * Asks the server about a URL (name, type, size) before the download, run by OhDownLoad.
 */
public abstract class PreDownLoadTask implements Runnable {
    protected final OhDownLoad downLoad;
    protected final String url;
    protected final PreDownloadListener listener;

    protected PreDownLoadTask(OhDownLoad downLoad, String url, PreDownloadListener listener) {
        this.downLoad = downLoad;
        this.url = url;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }
}
