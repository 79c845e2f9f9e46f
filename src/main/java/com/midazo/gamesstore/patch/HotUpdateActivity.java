/*
 * Startup screen that runs the patch check before the app proper. It observes the shared
 * PatchUpdate result and starts the check against a config endpoint. On any posted value, true or
 * false, it opens LoadActivity and finishes itself. Destroying this activity kills the current
 * process.
 */
package com.midazo.gamesstore.patch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.LoadActivity;

public class HotUpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_update);
        // Observation is tied to this activity's lifecycle. Values are posted from background
        // threads, so onChanged runs on the main thread once the activity is started.
        PatchUpdate.getInstance().getLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                startActivity(new Intent(HotUpdateActivity.this,LoadActivity.class));
                finish();
            }
        });
        // checkUpdate returns at once if a result already exists, and the observer above then
        // fires with the stored value.
        PatchUpdate.getInstance().checkUpdate(getApplication(),"http://192.168.2.15:8080/main/get?name=%2fconfig.txt");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        exitApp();
    }

    private void exitApp() {
        int pid = Process.myPid();
        // Process.myPid gives this process's id, and killing it ends every component running in
        // the process.
        if (pid != 0) {
            Process.killProcess(pid);
        }
    }
}
