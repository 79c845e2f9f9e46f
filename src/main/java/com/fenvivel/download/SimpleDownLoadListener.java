/*
 * Callbacks for a SimpleDownLoadTask. Start, progress, download-start and stop do nothing by
 * default, while every subclass must implement success and error.
 */
package com.fenvivel.download;

public abstract class SimpleDownLoadListener {

    public void onStart(SimpleDownLoadTask simpleDownLoadTask) {

    }

    public void onProgress(SimpleDownLoadTask simpleDownLoadTask, long currentLength, long totalLength) {

    }

    public void onDownLoadStart(SimpleDownLoadTask simpleDownLoadTask) {

    }

    public void onStop(SimpleDownLoadTask simpleDownLoadTask) {

    }

    public abstract void onSuccess(SimpleDownLoadTask simpleDownLoadTask);

    public abstract void onError(SimpleDownLoadTask simpleDownLoadTask, Exception e);


}
