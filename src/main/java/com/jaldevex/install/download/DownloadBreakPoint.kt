/*
 * Saves a download's resume point as "index,remaining" in a text file and reads it back. writeFile
 * is synchronized and the fields are volatile, so values set by another thread are what get saved.
 */
package com.jaldevex.install.download

import com.midazo.gamesstore.tool.FileUtils
import java.io.File
import kotlin.jvm.Volatile

data class DownloadBreakPoint( // 下标
    @Volatile var index: Long,
    @Volatile var remaining: Long // 剩余量
){
    // Stored as "index,remaining"
    @Synchronized
    fun writeFile(file: File) {
        file.writeText("$index,$remaining")
    }

    companion object {
        fun readFile(file: File): DownloadBreakPoint? {
            // If FileUtils.read returns null, the empty string splits into one part, so the size
            // is not 2 and null is returned. Text like "5,abc" returns null through the
            // NumberFormatException.
            return String(FileUtils.read(file) ?: ByteArray(0), Charsets.UTF_8).split(',').run {
                try {
                    if (size == 2) {
                        DownloadBreakPoint(get(0).toLong(), get(1).toLong())
                    } else {
                        null
                    }
                } catch (e: NumberFormatException) {
                    null
                }
            }
        }
    }
}
