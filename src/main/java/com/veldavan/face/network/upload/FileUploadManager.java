/*
 * Singleton upload queue. addUploadFile collects files by index; startUploadFiles snapshots them
 * in index order, clears the queue and uploads the snapshot one file at a time on a new thread.
 * The listener hears about each file and the totals on that thread. Names of successful uploads
 * persist across runs for getUploadFileName. Both maps are guarded by the instance lock, which the
 * upload loop holds only while it records a name.
 */
package com.veldavan.face.network.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.veldavan.face.ToygerConfig;
import com.veldavan.face.config.OSSConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Uploads the queued files to Aliyun OSS one after another on a worker thread and reports each result.
 */
public class FileUploadManager {

    private static final FileUploadManager INSTANCE = new FileUploadManager();

    /**
     * TreeMap keeps the indices sorted, so uploads run in ascending index order whatever the add
     * order. Adding the same index again replaces the earlier file.
     */
    private final Map<Integer, UploadFile> files = new TreeMap<>();
    /**
     * init does not clear this map, so names from earlier runs stay readable until the same index
     * uploads again.
     */
    private final Map<Integer, String> uploadedNames = new TreeMap<>();

    public static FileUploadManager getInstance() {
        return INSTANCE;
    }

    /** Clears the queue of a previous upload. */
    public synchronized void init() {
        files.clear();
    }

    /** Queues data for bucket/fileName under index; crc64 asks OSS to verify the upload's CRC-64. */
    public synchronized void addUploadFile(int index, String bucket, String fileName, byte[] data, OSSConfig config, boolean crc64) {
        files.put(index, new UploadFile(index, bucket, fileName, data, config, crc64));
    }

    /** Name under which the file of index was last uploaded, or null. */
    public synchronized String getUploadFileName(int index) {
        return uploadedNames.get(index);
    }

    public void startUploadFiles(final IUploadListener listener) {
        final List<UploadFile> queue;
        synchronized (this) {
            // The snapshot is taken under the lock, so files added during an upload wait for the
            // next run. The clear also empties the queue without a call to init.
            queue = new ArrayList<>(files.values());
            files.clear();
        }
        // Each call starts its own thread, so two calls in a row upload their snapshots
        // concurrently. Every listener callback runs on this thread, not the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(queue, listener);
            }
        }, "oss-upload").start();
    }

    private void upload(List<UploadFile> queue, IUploadListener listener) {
        int success = 0;
        String lastName = null;
        // Filled by queue position, not by index: with indices 3 and 7 queued, result[0] is index
        // 3's name. Slots of failed uploads stay null.
        String[] result = new String[queue.size()];
        for (int i = 0; i < queue.size(); i++) {
            UploadFile f = queue.get(i);
            lastName = f.fileName;
            try {
                OSSConfig c = f.config;
                if (c == null) {
                    // A missing config raises ClientException, so the file takes the same path as
                    // any other client-side failure.
                    throw new ClientException("no OSS configuration");
                }
                // A new client is built for each file, using the Context stored in ToygerConfig.
                OSSClient client = new OSSClient(ToygerConfig.getInstance().getContext(), c.Endpoint,
                        new OSSStsTokenCredentialProvider(c.AccessKeyId, c.AccessKeySecret, c.SecurityToken));
                ObjectMetadata meta = new ObjectMetadata();
                // Every upload is labelled image/jpeg, whatever the bytes are.
                meta.setContentType("image/jpeg");
                PutObjectRequest request = new PutObjectRequest(f.bucket, f.fileName, f.data, meta);
                request.setCRC64(f.crc64 ? OSSRequest.CRC64Config.YES : OSSRequest.CRC64Config.NO);
                PutObjectResult put = client.putObject(request);
                // The lock is held only for the map write, so other threads can keep queuing while
                // the upload runs.
                synchronized (this) {
                    uploadedNames.put(f.index, f.fileName);
                }
                result[i] = f.fileName;
                success++;
                // Returning true stops the loop but still reaches onFinish, with success counting
                // the uploads done so far. Stopping after the first of three files gives total 3,
                // success 1.
                if (listener.onUploadSuccess(f.index, put.getRequestId(), f.fileName)) {
                    break;
                }
            } catch (ServiceException e) {
                // The service answered with an error. Its HTTP status, request id and raw message
                // are passed as alternating key/value strings.
                listener.onErrorMessage(new String[]{"status", String.valueOf(e.getStatusCode()), "requestId", e.getRequestId(), "msg", e.getRawMessage()});
                // Returning true ends the run without onFinish. Returning false moves on to the
                // next file and leaves this slot null in result.
                if (listener.onUploadError(f.index, e.getRequestId(), f.fileName, e.getErrorCode())) {
                    return;
                }
            } catch (ClientException e) {
                // Covers local failures, including a missing config. No request id exists, so null
                // is passed as the id, and the message also serves as the error text.
                listener.onErrorMessage(new String[]{"status", "client error", "msg", e.getMessage()});
                if (listener.onUploadError(f.index, null, f.fileName, e.getMessage())) {
                    return;
                }
            }
        }
        // lastName is the last file attempted, not necessarily the last success. An empty queue
        // gives onFinish(0, 0, null, an empty array).
        listener.onFinish(queue.size(), success, lastName, result);
    }

    /**
     * Immutable per-file record. data holds the caller's array itself, so changes to it before the
     * upload runs change the bytes sent.
     */
    private static class UploadFile {
        final int index;
        final String bucket;
        final String fileName;
        final byte[] data;
        final OSSConfig config;
        final boolean crc64;

        UploadFile(int index, String bucket, String fileName, byte[] data, OSSConfig config, boolean crc64) {
            this.index = index;
            this.bucket = bucket;
            this.fileName = fileName;
            this.data = data;
            this.config = config;
            this.crc64 = crc64;
        }
    }

    /**
     * Upload progress. onUploadSuccess/onUploadError return true to stop the remaining uploads (onFinish is then
     * not called after an error); onFinish gets the uploaded names by position, null where an upload failed.
     */
    public interface IUploadListener {
        void onErrorMessage(String[] strings);

        boolean onUploadError(int index, String id, String fileName, String errorMsg);

        boolean onUploadSuccess(int index, String id, String fileName);

        void onFinish(int total, int success, String fileName, String[] result);
    }
}
