/*
 * Callbacks that report a download's progress, finish, cancel, pause or error, each tied to its
 * url.
 */
package com.midazo.gamesstore.tool.net

interface DownloadListener2 {
    fun onProgress(url: String, fileLength: Long, downloadedLength: Long)
    fun onFinish(url: String, path: String)
    fun onCancel(url: String)
    fun onPause(url: String)
    fun onError(url: String, e: Exception)
}
