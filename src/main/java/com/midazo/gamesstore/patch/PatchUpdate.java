/*
 * Runs the hot-patch pipeline once per process and reports the outcome through a LiveData flag.
 * checkUpdate fetches a JSON config on a NetNewThread, and a main-thread handler parses it into a
 * PatchBean. checkNeedUpdate picks a qualifying entry, download fetches it through DownloadUtil,
 * and installPatch hands the renamed file to PatchTinker on a background thread. Every failure
 * path posts false, and only the install step posts true.
 */
package com.midazo.gamesstore.patch;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.midazo.gamesstore.tool.FileUtils;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.fenvivel.download.SimpleDownLoadListener;
import com.fenvivel.download.SimpleDownLoadTask;
import com.fenvivel.patchtinker.PatchTinker;

import java.io.File;
import java.util.List;

public class PatchUpdate {
    /**
     * Empty by default; the one-argument checkUpdate forwards it, and an empty URL makes the check
     * post false.
     */
    private String patchConfigUrl = "";
    /**
     * Null means no check has finished, false means nothing was installed, and true means the
     * install step ran.
     */
    private final MutableLiveData<Boolean> liveData = new MutableLiveData<>();


    private PatchUpdate() {
    }

    public static PatchUpdate getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        static final PatchUpdate instance = new PatchUpdate();
    }

    public LiveData<Boolean> getLiveData() {
        return liveData;
    }

    public void checkUpdate(Application application) {
        // A stored true stops here. A stored false passes on, and the overload below then returns
        // on any non-null value.
        Boolean value = liveData.getValue();
        if (value!=null&& value) {
            return;
        }
        checkUpdate(application, patchConfigUrl);
    }

    @SuppressLint("HandlerLeak")
    public void checkUpdate(Application application,String url) {
        Boolean value = liveData.getValue();
        // Stops repeat runs once any result is set. postValue sets the value asynchronously, so a
        // call made between posting and delivery can still pass this check.
        if (value!=null) {
            return;
        }
        if( !TextUtils.isEmpty(url)){
            // Bound to the main looper, so parsing and checkNeedUpdate run on the main thread
            // while the request runs on NetNewThread.
            Handler handler=new Handler(Looper.getMainLooper()){
                @Override
                public void handleMessage(@NonNull Message msg) {
                    switch (msg.what) {
                        // Matches the what value passed to SetParamByBuy below; the reply JSON
                        // arrives in the message data under "json".
                        case 66: {
                            Bundle bundle = msg.getData();
                            String json = bundle.getString("json");
                            if( json==null||json.isEmpty()){
                                liveData.postValue(false);
                                return;
                            }
                            try {
                                Gson gson=new Gson();
                                PatchBean patchBean = gson.fromJson(json, PatchBean.class);
                                if( patchBean!=null){
                                    checkNeedUpdate(application,patchBean);
                                }else {
                                    liveData.postValue(false);
                                }
                            }catch (Exception e){
                                liveData.postValue(false);
                            }
                        }
                    }
                }
            };
            NetNewThread netNewThread=new NetNewThread(handler);
            netNewThread.SetParamByBuy(66,url);
            netNewThread.start();
        }else {
            liveData.postValue(false);
        }
    }

    private void checkNeedUpdate(Application application, PatchBean patchBean ) {
        List<PatchInfo> patchInfoList = patchBean.getPatchInfoList();
        // The APK version string comes from PatchTinker, and the local patch number comes from the
        // patch_version string resource.
        String appVersion = PatchVersion.getPatchApkVersion(application);
        int localPVC = PatchVersion.getPatchVersionCode(application);
        if( patchInfoList!=null){
            // Entries are scanned in list order, and the first one that matches this APK version,
            // is numbered above the local patch and has a URL starts the download. Example: with a
            // local number of 3 and entries numbered 2, 5 and 4 for this APK version, 2 is skipped
            // and 5 is downloaded if its URL is set.
            for( PatchInfo patchInfo:patchInfoList){
                if( appVersion.equals(patchInfo.getApkVersion())){
                    if( patchInfo.getPatchVersion()>localPVC){
                        String patchUrl = patchInfo.getPatchUrl();
                        if( !TextUtils.isEmpty(patchUrl)){
                            download(patchUrl,application);
                            return;
                        }
                    }
                }
            }
        }
        // Reached when no entry qualifies, including when the list is null or empty.
        liveData.postValue(false);
    }


    public void download(String downloadUrl, Application application) {
        // get(application) initialises the shared download manager on first use, so no separate
        // init call is needed.
        DownloadUtil.getInstance().get(application)
                .download(downloadUrl, new SimpleDownLoadListener() {

                    @Override
                    public void onError(SimpleDownLoadTask task, Exception e) {
                        liveData.postValue(false);
                        // Removes the partial download on failure.
                        if( task.getFile()!=null){
                            FileUtils.delete(task.getFile());
                        }
                    }

                    @Override
                    public void onSuccess(SimpleDownLoadTask task) {
                        // The millisecond timestamp keeps successive downloads from colliding in
                        // the cache directory.
                        File path = new File(application.getCacheDir() + "/" + System.currentTimeMillis() + ".apk");
                        if (task.getFile().renameTo(path)) {
                            installPatch(path, application);
                        } else {
                            // If the rename fails, the downloaded file is left where it is and the
                            // check ends with false.
                            liveData.postValue(false);
                        }
                    }
                });
    }

    private void installPatch(File file, Application application) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if( file!=null){
                    try {
                        // Runs off the main thread. An exception here is swallowed, and the file
                        // is then deleted and true is posted in either case.
                        PatchTinker.getInstance().installPatch(application, file.getAbsolutePath(), true);
                    } catch (Exception e) {

                    }
                    FileUtils.delete(file);
                    liveData.postValue(true);
                }
            }
        }).start();

    }


}
