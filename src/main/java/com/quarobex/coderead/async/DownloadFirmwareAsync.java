/*
 * Downloads the firmware update archive from AppState's update URL into the app's firmware
 * directory. It extracts the archive there with zip4j after checking that every entry path stays
 * inside that directory, then reads readme.txt and appends its text to the activity's updatereadme
 * view. Creating the object starts an AsyncTask at once: onPreExecute shows a RunDialog,
 * doInBackground does all file work, and onPostExecute closes the dialog, may retry and fills the
 * text view. The activity is held in a static field, so the latest constructor call decides which
 * activity every running task uses.
 */
package com.quarobex.coderead.async;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.TextView;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.dialog.RunDialog;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.web.ServerAccess;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

public class DownloadFirmwareAsync {
    private static Activity activity;
    private InputStream is;
    private ServerAccess server;
    /**
     * Counts failed runs of this instance across retries. onPostExecute reads it to stop retrying
     * after the third failure.
     */
    private int failed_counter = 0;
    private RunDialog dialog;
    /**
     * Holds the readme bytes. It is written on the background thread and read in onPostExecute,
     * and it keeps its value across retries.
     */
    private byte[] imgData;
    private String action;

    public DownloadFirmwareAsync(Activity a) {
        activity = a;
        new FirmwareDownloadProcess().execute("");
    }

    public DownloadFirmwareAsync(Activity a, String action) {
        activity = a;
        this.action = action;
        new FirmwareDownloadProcess().execute("");
    }

    /**
     * Resolves each entry name against the target folder using canonical paths, which collapse
     * ".." and links, and checks that the result is the folder or lies under it. For example, with
     * folder /data/f/fw, the entry "../x" resolves to /data/f/x and fails. Comparing with base
     * plus a separator keeps a sibling such as /data/f/fw2/a from passing. An archive with no
     * entries returns true.
     */
    private boolean entriesStayInside(ZipFile zip, String folderPath) throws ZipException, IOException {
        String base = new File(folderPath).getCanonicalPath();
        for (Object o : zip.getFileHeaders()) {
            String target = new File(folderPath, ((FileHeader) o).getFileName()).getCanonicalPath();
            if (!target.equals(base) && !target.startsWith(base + File.separator)) {
                return false;
            }
        }
        return true;
    }

    private class FirmwareDownloadProcess extends AsyncTask<String, Integer, Constants.actionResult> {

        @Override
        protected Constants.actionResult doInBackground(String... params) {
            try {
                // This path, joined with "/", is the same directory used for the archive, for
                // extraction and for readme.txt below.
                String folderPath = (activity.getFilesDir() + "/" + AppState.getInstance().getFirmwareDirectory());
                App.createDirIfNotExists(activity, AppState.getInstance().getFirmwareDirectory());
                server = new ServerAccess();
                File file = new File(folderPath, "fp3update.zip");
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    // The whole download is held in memory as one byte array and written with a
                    // single write call.
                    byte[] buffer = server.getFileFromUrl(AppState.getInstance().getUpdateUrl());
                    out.write(buffer);
                    out.flush();
                } catch (FileNotFoundException e) {
                    return Constants.actionResult.FIRMWAREDOWNLOAD_FAILED;
                } catch (IOException e) {
                    return Constants.actionResult.FIRMWAREDOWNLOAD_FAILED;
                } finally {
                    if (out != null) {
                        out.close();
                    }
                }

                String zipFile = folderPath + "/fp3update.zip";
                try {
                    ZipFile zip = new ZipFile(zipFile);
                    zip.setPassword("maxwell");
                    // The path check runs before extractAll, so no file is extracted when any
                    // entry would land outside the folder.
                    if (!entriesStayInside(zip, folderPath)) {
                        return Constants.actionResult.FIRMWAREDOWNLOAD_FAILED;
                    }
                    zip.extractAll(folderPath);
                } catch (ZipException e) {
                    return Constants.actionResult.FIRMWAREDOWNLOAD_FAILED;
                }

                FileInputStream fis = null;
                try {
                    File f = new File(folderPath + "/readme.txt");
                    // The buffer is sized from the file's length. A missing readme.txt reports
                    // length 0, and opening it then throws, which the catch turns into
                    // FIRMWAREDOWNLOAD_FAILED.
                    imgData = new byte[(int) f.length()];
                    fis = new FileInputStream(f);
                    int read = fis.read(imgData);
                    if (read == -1) {
                        fis.close();
                    }
                } catch (Exception e) {
                    return Constants.actionResult.FIRMWAREDOWNLOAD_FAILED;
                } finally {
                    if (fis != null) {
                        fis.close();
                    }
                }
            } catch (Exception e) {
                return Constants.actionResult.FIRMWAREDOWNLOAD_FAILED;
            }

            if (imgData == null) {
                return Constants.actionResult.FIRMWAREDOWNLOAD_FAILED;
            } else {
                return Constants.actionResult.PASSED;
            }
        }

        @Override
        protected void onPostExecute(final Constants.actionResult code) {
            // The current dialog is closed before any retry. The new task's onPreExecute opens its
            // own dialog.
            dialog.closeDialog();

            if (code != Constants.actionResult.PASSED) {
                failed_counter++;
                // For example, a first failure sets the counter to 1 and starts a second run, and
                // a second failure sets it to 2 and starts a third. After a third failure the
                // counter is 3 and no further run starts, so there are at most three runs.
                if (failed_counter < 3) {
                    new FirmwareDownloadProcess().execute("");
                }
            }

            // Because imgData is a field, text read by an earlier run can still be shown after a
            // later run fails.
            if (imgData != null) {
                TextView txt = (TextView) activity.findViewById(R.id.updatereadme);
                txt.setText(activity.getString(R.string.updatefirmware_readme_desc)+new String(imgData));
            }
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so dialog is set by the time
            // onPostExecute closes it.
            dialog = new RunDialog(activity, activity.getString(R.string.dialog_update_firm_download), activity.getString(R.string.dialog_please_wait_header), true, 0, null);
        }
    }
}
