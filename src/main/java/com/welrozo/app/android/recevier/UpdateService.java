package com.welrozo.app.android.recevier;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the APK named by the extra "apkUrl" into the cache dir, then opens the installer on it
 * through the app's FileProvider ("<package>.update", paths in res/xml/update_paths.xml).
 */
public class UpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Request request = new Request.Builder().url(intent.getStringExtra("apkUrl")).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Passing startId stops the service only if this is the latest start, so an older
                // download ending doesn't stop a newer one.
                stopSelf(startId);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp runs this callback on a worker thread, so the file is written off the
                // main thread.
                try {
                    if (response.isSuccessful()) {
                        install(save(response));
                    }
                } finally {
                    // Runs whether or not the body was read or saving threw, so the connection is
                    // always released.
                    response.close();
                    stopSelf(startId);
                }
            }
        });
        // If the process is killed, the service is not restarted and a running download is lost.
        return START_NOT_STICKY;
    }

    private File save(Response response) throws IOException {
        // Every download writes the same update.apk and replaces the one before.
        File dir = new File(getCacheDir(), "update");
        dir.mkdirs();
        File apk = new File(dir, "update.apk");
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(apk);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Only the file stream is closed here; the body stream is closed by response.close()
            // in the caller.
            out.close();
        }
        return apk;
    }

    private void install(File apk) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths in
        // update_paths.xml.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".update", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required to start an activity from a Service; the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
