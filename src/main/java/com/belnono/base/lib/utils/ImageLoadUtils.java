/*
 * Downloads images and other files over HttpURLConnection, either decoding them into Bitmaps or
 * streaming them into the directory from PathUtils.getImagePath. It also reads back or checks
 * files in that directory. getFileForUrl, saveFile, loadFile and FileIsExists all append ".bin" to
 * the given name, so one name maps to the same file across them. getvoiceFileForUrl uses the name
 * unchanged. The singleton holds no state, and instance and static methods share only that
 * directory.
 */
package com.belnono.base.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoadUtils {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ImageLoadUtils mInstance;

    public static ImageLoadUtils getInstance() {
        if (mInstance == null) {
            mInstance = new ImageLoadUtils();
        }
        return mInstance;
    }

    /**
     * Uses a 5-second connect timeout and no read timeout. The stream is returned only for HTTP
     * 200 and null otherwise. The caller owns the returned stream and has to close it.
     */
    public InputStream getImageStream(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == 200) {
            return conn.getInputStream();
        }
        return null;
    }

    /**
     * Returns null for any non-200 response, or when BitmapFactory cannot decode the body. The
     * finally block closes the stream and disconnects only after decoding has finished, so the
     * body is fully consumed first.
     */
    public static Bitmap getImageBitmap(String url) throws Exception {
        URL imgUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == 200) {
            InputStream inputStream = conn.getInputStream();
            try {
                Bitmap map = BitmapFactory.decodeStream(inputStream);
                return map;
            } finally {
                inputStream.close();
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Streams the URL body into name + ".bin" and skips the download when an existing file's
     * length already equals Content-Length. A malformed URL throws from the constructor before the
     * try block, so the caller sees it. mkdir creates only the last directory level.
     */
    public static void getFileForUrl(String address, String strfileName) throws Exception {
        LogEx.d("ImageLoadUtils", "getFileForUrl---address--->" + address);
        LogEx.d("ImageLoadUtils", "getFileForUrl---fileName--->" + strfileName);
        int fileSize = -1;
        File sd = PathUtils.getInstance().getImagePath();
        if (!sd.exists()) {
            sd.mkdir();
        }
        strfileName += ".bin";
        String fileName = strfileName;
        File file = new File(sd, strfileName);
        URL url = new URL(address);
        InputStream is = null;
        HttpURLConnection conn = null;
        FileOutputStream fos = null;
        byte[] buffer = new byte[1024];

        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            is = conn.getInputStream();
            fileSize = conn.getContentLength();
            LogEx.d("ImageLoadUtils", "getFileForUrl--" + fileName + "-fileSize--->" + fileSize);

            // getContentLength is -1 when the server sends no length. The method therefore deletes
            // the file and saves nothing unless the response has a positive declared size.
            if (fileSize < 1 || is == null) {
                LogEx.d("ImageLoadUtils", "getFileForUrl-"
                        + fileName + "-下载出错:--size 小于0->");
                file.delete();
                return;
            }
            // Example: Content-Length 2048 with a 2048-byte file returns without downloading. A
            // 1500-byte file is deleted and fetched again.
            if (file.exists()) {
                // 如果文件存在
                long temp_size = file.length();
                LogEx.d("ImageLoadUtils", "getFileForUrl--" + file + "-temp_size--->" + temp_size);
                if (temp_size == fileSize) {
                    LogEx.d("ImageLoadUtils", "getFileForUrl--"
                            + fileName + "-文件已经存在，并且下载完成-->");
                    return;
                }
                LogEx.d("ImageLoadUtils", "getFileForUrl--"
                        + fileName + "-文件已经存在但是损坏-->");
                file.delete();
            }
            fos = new FileOutputStream(file);
            int count = 0;
            int len;
            // count totals the bytes actually written, for comparison with the declared size.
            while ((len = is.read(buffer)) != -1) {
                count += len;
                fos.write(buffer, 0, len);
            }
            LogEx.d("ImageLoadUtils", "getFileForUrl-"
                    + fileName + "-已下载:--->" + count);
            // This comparison only affects logging. A body shorter than fileSize is still left on
            // disk.
            if (count >= fileSize) {
                LogEx.d("ImageLoadUtils", "getFileForUrl-"
                        + fileName + "-下载完成--->");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogEx.d("ImageLoadUtils", "getFileForUrl-"
                    + fileName + "-下载出错:--->");
            file.delete();
        } catch (IOException e) {
            e.printStackTrace();
            LogEx.d("ImageLoadUtils", "getFileForUrl-"
                    + fileName + "-下载出错:--->");
            file.delete();
        } catch (Exception ex) {
            ex.printStackTrace();
            LogEx.d("ImageLoadUtils", "getFileForUrl-"
                    + fileName + "-下载出错:--->");
            file.delete();
        } finally {
            // These close calls are outside any try block, so an IOException thrown while closing
            // propagates to the caller.
            if (fos != null) {
                fos.close();
            }
            if (is != null) {
                is.close();
            }
        }

    }

    /**
     * Returns true only when there is an active network and its type is TYPE_WIFI. No active
     * network yields false.
     */
    private static boolean isWifi(Context c) {
        ConnectivityManager cm = (ConnectivityManager)
                c.getSystemService(c.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return (info != null && info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Uses the default GET with no timeouts set. On IOException, bitmap stays null unless decoding
     * already succeeded and only the close call failed. In that case the decoded bitmap is still
     * returned. The finally block always disconnects.
     */
    public Bitmap getBitmapFromUrl(String imageUrl) {
        Bitmap bitmap = null;
        InputStream in = null;
        HttpURLConnection httpConnection = null;
        try {
            URL url = new URL(imageUrl);
            httpConnection = (HttpURLConnection) url.openConnection();
            in = httpConnection.getInputStream();
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

        } finally {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Buffers the whole stream in memory in 1 KB reads. It closes the input stream, so the caller
     * cannot reuse it afterwards.
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inputStream.close();
        return outStream.toByteArray();
    }

    /**
     * Any existing file of that name is deleted first, and the bitmap is written as PNG despite
     * the ".bin" name. Quality 100 is ignored for lossless PNG. bm is recycled in the finally
     * block, so the caller must not use it afterwards. The File is returned even if writing
     * failed.
     */
    public File saveFile(Bitmap bm, String picName) throws IOException {
        File sd = PathUtils.getInstance().getImagePath();
        if (!sd.exists()) {
            sd.mkdir();
        }
        picName += ".bin";
        String fileName = picName;
        File myCaptureFile = new File(sd, fileName);
        if (myCaptureFile.exists()) {
            myCaptureFile.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myCaptureFile);
            bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            bm.recycle();
        }
        return myCaptureFile;
    }

    /**
     * Only builds the path and does not check existence. Example: picName "a" with nOuffix ".png"
     * gives "a.bin.png".
     */
    public static File loadFile(String picName, String nOuffix) {
        File sd = PathUtils.getInstance().getImagePath();
        if (!sd.exists()) {
            sd.mkdir();
        }
        picName += ".bin";
        String fileName = picName;
        File myLodFile = new File(sd, fileName + nOuffix);
        return myLodFile;
    }

    /**
     * A size of 0 covers both a missing and an empty file, and either case deletes the path and
     * returns false. If measuring the size throws, the result falls back to File.exists.
     */
    public static boolean FileIsExists(String picName, String Nouffix) {
        File sd = PathUtils.getInstance().getImagePath();
        if (!sd.exists()) {
            sd.mkdir();
        }
        picName += ".bin";
        String fileName = picName;
        File myLodFile = new File(sd, fileName + Nouffix);
        try {
            long size = getFileSizes(myLodFile);
            if (size > 0) {
                return true;
            } else {
                myLodFile.delete();
                return false;
            }
        } catch (Exception e) {
            return myLodFile.exists();
        }

    }

    /**
     * A missing file yields 0. Otherwise the size comes from available() on a freshly opened
     * FileInputStream, which for a regular file is its remaining byte count.
     */
    public static long getFileSizes(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        }
        return size;
    }

    /**
     * Splits on "/" and keeps the last piece, so "img/x/y.png" gives "y.png". String.split drops
     * trailing empty strings, so "a/b/" gives "b".
     */
    public static String getImgName(String imgUrl) {
        String imgName = null;
        if (imgUrl == null) {
            return null;
        }
        String[] strTemp = imgUrl.split("/");
        imgName = strTemp[strTemp.length - 1];
        return imgName;
    }

    /**
     * Unlike the ".bin" methods, this saves under strfileName unchanged and overwrites any
     * existing file. It uses no timeouts and a 3 KB buffer. On an IOException it still returns the
     * File, which may be partial or absent.
     */
    public static File getvoiceFileForUrl(String address,
                                          String strfileName) throws Exception {
        File sd = PathUtils.getInstance().getImagePath();
        if (!sd.exists()) {
            sd.mkdir();
        }
        File file = new File(sd, strfileName);
        URL url = new URL(address);
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            // 得到输入流
            inputStream = url.openConnection().getInputStream();
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[3072];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
