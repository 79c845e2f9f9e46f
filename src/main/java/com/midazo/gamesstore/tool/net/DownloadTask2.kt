/*
 * Downloads one URL into a preallocated temporary file using four coroutines, each fetching its
 * own HTTP byte range. Each job keeps a breakpoint record on disk, so a later start can resume
 * where it stopped. start reads the content length, checks free space, opens and sizes the temp
 * file, then loads or creates the four breakpoints before launching the jobs. Each job writes its
 * chunks at its own offset under a file lock, advances and saves its breakpoint, and reports
 * progress. When a job's range is done, tryFinish renames the temp file once every range is
 * complete; otherwise trySplitJob hands the finished slot half of the largest remaining range.
 */
package com.midazo.gamesstore.tool.net

import android.os.Environment
import android.os.StatFs
import com.jaldevex.install.download.DownloadBreakPoint
import com.jaldevex.install.download.DownloadException
import com.midazo.http.HttpUtil
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Response

class DownloadTask2(private val mFilePoint: FilePoint,
                    private val mDownloadListener: DownloadListener2
) : CoroutineScope {

    /**
     * The scope uses a SupervisorJob on the main dispatcher, so a failing job does not cancel its
     * siblings, and only code launched with Dispatchers.IO leaves the main thread.
     */
    private val downloadScope = DownloadScope()
    override val coroutineContext: CoroutineContext
        get() = downloadScope.coroutineContext

    private var mStartJob: Job? = null
    /**
     * Set by start from the server's reported length; used as the progress total and to recognise
     * a 416 reply at end of file.
     */
    private var mContentLength: Long = 0

    private val mJobProgress: LongArray = LongArray(JOB_COUNT)
    private val mJobs: Array<Job?> = arrayOfNulls(JOB_COUNT)
    /**
     * Marks a job that saw cancellation while other jobs were still active; checkAllJobCancel
     * counts these flags and doOnCancel clears them.
     */
    private val mJobCancelFlag: BooleanArray = BooleanArray(JOB_COUNT)
    /**
     * One record per job in filePath, for example job0_game.apk.cache for fileName game.apk.
     */
    private val mRecordFiles: Array<File> = Array(JOB_COUNT)
    {
        File(mFilePoint.filePath, "job${it}_${mFilePoint.fileName}.cache")
    }
    /**
     * Each breakpoint holds the next byte offset to write (index) and the bytes still owed by that
     * job (remaining).
     */
    private val mBreakPoints: Array<DownloadBreakPoint?> = arrayOfNulls(JOB_COUNT)
    private lateinit var mTempFile: File
    private lateinit var mRandomTempFile: RandomAccessFile
    /**
     * Lets the last stopping job tell a cancel from a pause and report onCancel instead of
     * onPause.
     */
    private var mCancel = false

    /**
     * Cancellation is cooperative: a job only notices it between chunk reads, and the last one to
     * stop sends onPause.
     */
    @Synchronized
    fun pause() {
        mStartJob?.apply {
            if (isActive) {
                cancel()
            }
        }
        mJobs.forEach {
            it?.apply {
                if (isActive) {
                    cancel()
                }
            }
        }
    }

    @Synchronized
    fun start() {
        mStartJob?.apply {
            if (isActive) {
                cancel()
            }
        }
        mStartJob = launch {
            // 获取文件大小
            val len = async(Dispatchers.IO) {
                var response: Response? = null
                var length: Long? = null
                try {
                    response = HttpUtil.getInstance().get(mFilePoint.url)
                    length = response?.body?.contentLength()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        response?.close()
                    } catch (_: Exception) {
                    }
                }
                return@async length
            }.await()

            // 文件大小为空
            if (len == null || len <= 0) {
                mDownloadListener.onError(
                    mFilePoint.url,
                    DownloadException("获取文件长度失败")
                )
                return@launch
            }
            mContentLength = len

            // 判断剩余空间
            val availableBytes = Environment.getExternalStorageDirectory().let {
                StatFs(it.absolutePath).availableBytes
            }
            // Compares the whole length, not just the unwritten part, against free space on
            // external storage.
            if (availableBytes < len) {
                mDownloadListener.onError(
                    mFilePoint.url,
                    DownloadException("设备内存不足")
                )
                return@launch
            }

            // 获取或创建临时文件
            mTempFile = File(mFilePoint.filePath, "${mFilePoint.fileName}.tmp")
            val randomFile = async(Dispatchers.IO) {
                var tmpTempFile: RandomAccessFile? = null
                try {
                    // 删除旧文件
                    if (!mTempFile.exists()) {
                        // With no temp file, any leftover records describe bytes that no longer
                        // exist, so they are deleted to force fresh breakpoints.
                        mRecordFiles.forEach {
                            if (it.exists()) it.delete()
                        }
                    }
                    if (!mTempFile.parentFile.exists()) {
                        mTempFile.parentFile.mkdirs()
                        // When the parent directory already exists, opening in "rw" mode creates
                        // the file instead.
                        mTempFile.createNewFile()
                    }
                    tmpTempFile = RandomAccessFile(mTempFile, "rw")
                    // Preallocating lets each job seek straight to its offset; on an existing temp
                    // file the bytes already written stay in place.
                    tmpTempFile!!.setLength(len)
                } catch (e: IOException) {
                    try { tmpTempFile?.close() } catch (_: IOException) { }
                    tmpTempFile = null
                }
                return@async tmpTempFile
            }.await()
            if (randomFile == null) {
                mDownloadListener.onError(
                    mFilePoint.url,
                    DownloadException("创建临时文件失败")
                )
                return@launch
            } else {
                mRandomTempFile = randomFile
            }

            // 进行断点文件检查、创建
            var recordsExist = true
            for (i in 0 until JOB_COUNT) {
                mBreakPoints[i] = DownloadBreakPoint.readFile(mRecordFiles[i])
                // Resuming needs all four records; one missing or unreadable record resets every
                // range.
                if (!mRecordFiles[i].exists() || mBreakPoints[i] == null) {
                    recordsExist = false
                    break
                }
            }
            if (!recordsExist) {
                // 默认均分任务
                val step = len / JOB_COUNT
                for (i in 0 until JOB_COUNT) {
                    mBreakPoints[i] = DownloadBreakPoint(
                        step * i,
                        if (i == JOB_COUNT - 1) len - step * (JOB_COUNT - 1)
                        else step
                    ).apply {
                        writeFile(mRecordFiles[i])
                    }
                }
            }
            for (i in 0 until JOB_COUNT) {
                mJobs[i] = startDownloadJob(i, mBreakPoints[i]!!)
            }
        }
    }

    @Synchronized
    fun cancel() {
        // Sampled before pause: if no job is running, none will report the stop, so cancel
        // finishes here directly.
        val running = mJobs.any { it?.isActive == true }
        mCancel = true
        pause()
        File(mFilePoint.filePath, mFilePoint.fileName).let {
            if (it.exists()) {
                it.delete()
            }
        }
        mRecordFiles.forEach {
            if (it.exists()) {
                it.delete()
            }
        }
        if (!running) {
            doOnCancel()
        }
    }

    /**
     * Clears the cancel state, deletes the records and the temp file, then reports onCancel.
     */
    private fun doOnCancel() {
        mCancel = false
        mJobCancelFlag.fill(false)
        mRecordFiles.forEach { it.delete() }
        if (::mTempFile.isInitialized) mTempFile.delete()
        mDownloadListener.onCancel(mFilePoint.url)
    }

    // 启动事务
    private fun startDownloadJob(index: Int, breakPoint: DownloadBreakPoint) =
        launch(Dispatchers.IO) {
            // A range already finished on resume goes straight to the completion check.
            if (breakPoint.remaining <= 0) {
                tryFinish()
                return@launch
            }
            try {
                // The range end is inclusive: index 0 with remaining 2 requests bytes 0-1.
                val response = HttpUtil.getInstance().downloadFileByRange(
                    mFilePoint.url,
                    breakPoint.index,
                    breakPoint.index + breakPoint.remaining - 1
                )
                // A 416 with the offset at content length means nothing is left past the end, so
                // it counts as done; any other non-206 status, including a full 200 body, is
                // retried.
                if (response.code == 416 && breakPoint.index == mContentLength) {
                    response.close()
                    tryFinish()
                    return@launch
                } else if (response.code != 206) {
                    response.close()
                    retry(this, index, breakPoint)
                    return@launch
                }
                // download
                response.body?.byteStream()?.let { stream ->
                    val buffer = ByteArray(1024)
                    var len = stream.read(buffer)
                    while (len > 0) {
                        if (!isActive) {
                            stream.close()
                            // Only the last job to stop closes the shared file and sends onPause
                            // or onCancel; earlier ones just set their flag.
                            if (checkAllJobCancel()) {
                                if (mCancel) {
                                    doOnCancel()
                                } else {
                                    mDownloadListener.onPause(mFilePoint.url)
                                }
                                mRandomTempFile.close()
                            } else {
                                mJobCancelFlag[index] = true
                            }
                            return@launch
                        }

                        // trying to write mRandomTempFile
                        var tmpLock: FileLock? = null
                        // Spins with no delay until the whole channel is locked;
                        // OverlappingFileLockException arises while another job in this process
                        // holds the lock.
                        while (true) {
                            try {
                                tmpLock = mRandomTempFile.channel.tryLock()
                                if (tmpLock == null) {
                                    continue
                                }
                                break
                            } catch (e: IOException) {
                                continue
                            } catch (e: OverlappingFileLockException) {
                                continue
                            }
                        }
                        // write, unLock
                        mRandomTempFile.seek(breakPoint.index)
                        mRandomTempFile.write(buffer, 0, len)
                        tmpLock!!.release()

                        breakPoint.index += len
                        breakPoint.remaining -= len
                        // Saving after each 1024-byte chunk lets a resume start at the first
                        // unwritten byte.
                        breakPoint.writeFile(mRecordFiles[index])
                        mDownloadListener.onProgress(
                            mFilePoint.url,
                            mContentLength,
                            getDownloadProgress(mContentLength)
                        )
                        len = stream.read(buffer)
                    }
                    response.close()
                    // tryFinish returns true while other ranges are still pending, which is the
                    // only case where splitting helps.
                    if (breakPoint.remaining <= 0 && tryFinish()) {
                        trySplitJob(index)
                    }
                    return@launch
                }
                // Reached when the response has no body.
                retry(this, index, breakPoint)
            } catch (e: Exception) {
                e.printStackTrace()
                retry(this, index, breakPoint)
            }
        }

    @Synchronized
    private fun tryFinish(): Boolean {
        // The result is negated: true means the download is still incomplete. The exists check
        // keeps a second caller from finishing again once the temp file has been renamed.
        return checkAllJobComplete().also { ok ->
            if (ok && mTempFile.exists()) {
                mRandomTempFile.close()
                val tmpDestiny = File(mFilePoint.filePath, mFilePoint.fileName).also {
                    mTempFile.renameTo(it)
                }
                mRecordFiles.forEach { it.delete() }
                mDownloadListener.onFinish(mFilePoint.url, tmpDestiny.absolutePath)
            }
        }.not()
    }

    @Synchronized
    private fun trySplitJob(finishIndex: Int) {
        var index: Long = 0
        var remaining: Long = 0
        var splitJobIndex: Int = 0
        for (i in mBreakPoints) {
            if (i == null) {
                continue
            }
            if (i.remaining > remaining) {
                index = i.index
                remaining = i.remaining
                splitJobIndex = mBreakPoints.indexOf(i)
            }
        }
        // When every range is done, remaining stays 0 and the size test returns before any job is
        // touched.
        if (mBreakPoints[splitJobIndex] == null ||
            remaining < MINIMUM_LENGTH_PER_JOB * 2) {
            return
        }
        // The old job is cancelled before both slots get new jobs with fresh breakpoints.
        mJobs[splitJobIndex]?.cancel()
        mBreakPoints[splitJobIndex] = DownloadBreakPoint(index, remaining / 2)
        mBreakPoints[finishIndex] = DownloadBreakPoint(index + remaining / 2,
            remaining - remaining / 2
        )
        mJobs[splitJobIndex] = startDownloadJob(splitJobIndex,
            mBreakPoints[splitJobIndex]!!
        )
        mJobs[finishIndex] = startDownloadJob(finishIndex,
            mBreakPoints[finishIndex]!!
        )
    }

    /**
     * Waits 5 s, cancels the calling job, then launches a new job in the task scope. The new job
     * reuses the same breakpoint, so bytes already written are not fetched again.
     */
    private suspend fun retry(scope: CoroutineScope, index: Int, breakPoint: DownloadBreakPoint) {
        delay(5000)
        scope.cancel()
        mJobs[index] = startDownloadJob(index, breakPoint)
    }

    @Synchronized
    private fun checkAllJobComplete(): Boolean {
        mBreakPoints.forEach {
            // A range counts as done once nothing remains or its offset has reached the content
            // length.
            if (it != null && it.remaining > 0 && it.index < mContentLength) {
                return false
            }
        }
        return true
    }

    @Synchronized
    private fun checkAllJobCancel(): Boolean {
        mJobs.forEach {
            if (it != null && it.isActive) {
                return false
            }
        }
        // The calling job is itself cancelling, so it is neither active nor completed; that is why
        // one slot is allowed to fall short. A null job counts as stopped.
        if (mJobCancelFlag.indices.count {
                mJobCancelFlag[it] || mJobs[it]?.isCompleted != false
            } < JOB_COUNT - 1) {
            return false
        }
        return true
    }

    /**
     * Example: length 100 with remaining 10, 0, 5, 20 gives 65 bytes downloaded.
     */
    private fun getDownloadProgress(fileLength: Long): Long {
        var length = fileLength
        for (i in mBreakPoints) {
            length -= i?.remaining ?: 0
        }
        return length
    }

    companion object {
        private val TAG = DownloadTask2::class.simpleName
        private const val JOB_COUNT = 4
        /**
         * 2 MiB; a split needs at least twice this.
         */
        private const val MINIMUM_LENGTH_PER_JOB = 2 * 1024 * 1024
    }

    private class DownloadScope : CoroutineScope {
        private val job: CoroutineContext = SupervisorJob() + Dispatchers.Main + CoroutineName("DownloadTask2")
        override val coroutineContext: CoroutineContext
            get() = job
    }

}
