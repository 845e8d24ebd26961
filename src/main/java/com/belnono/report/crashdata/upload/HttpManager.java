/*
 * Turns a stored crash file into a crash report and hands it to DataReportManager. uploadFile
 * reads the file with readFileContentStr, parses the text with fastjson into a CrashReportBean,
 * sets warn to "crash" and returns reportCrashEvent's result. The three-argument overload first
 * overlays fields from a caller bean through myCopy. The URL is checked only for emptiness: an
 * empty URL gives null, while a failed parse or a caught exception gives "".
 */
package com.belnono.report.crashdata.upload;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.report.DataReportManager;
import com.belnono.report.crashdata.bean.CrashReportBean;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * 上传工具类
 */
public class HttpManager {

    /**
     * 超时设置
     */
    private static final int SET_CONNECTION_TIMEOUT = 5 * 1000;
    private static final int SET_SOCKET_TIMEOUT = 20 * 1000;
    private static final String TAG = HttpManager.class.getName();

    /**
     * 换行
     */
    private static final String LINEND = "\r\n";
    /**
     * 符号
     */
    private static final String CHARSET = "UTF-8";

    /**
     * Built once at class load, so every use in the process sees the same 11-character value.
     */
    private static final String BOUNDARY = getBoundry();

    private static final String MP_BOUNDARY = "--" + BOUNDARY;
    private static final String END_MP_BOUNDARY = "--" + BOUNDARY + "--";

    /**
     * 上传Log文件
     *
     * @param urlStr log 地址
     * @param newFile 文件
     * @return 返回结果
     */
    public static String uploadFile(String urlStr, File newFile) throws IOException {
        String response = "";
        if (TextUtils.isEmpty(urlStr)) {
            LogEx.e(TAG, "url is null,return!");
            return null;
        }

        try {
            String str = readFileContentStr(newFile);
            CrashReportBean crashReportBean = JSON.parseObject(str, CrashReportBean.class);
            if(crashReportBean != null) {
                crashReportBean.setWarn("crash");
                // Whatever reportCrashEvent returns is passed straight back, and
                // CrashUploadService deletes the file only when that result is non-empty.
                return DataReportManager.getInstance().reportCrashEvent(crashReportBean);
            } else {
                return response;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }


    /**
     * Reads the stream in 1024-byte chunks until read returns -1. If a read throws, the bytes
     * gathered so far are still decoded with the platform default charset. The result always ends
     * with " upload success.", e.g. "ok upload success." for a body of ok.
     */
    public static String dealResponseResult(InputStream inputStream) {
        String resultData = null;
        ByteArrayOutputStream outPutStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int len = 0;
        try {
            while ((len = inputStream.read(data)) != -1) {
                outPutStream.write(data, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        resultData = new String(outPutStream.toByteArray());
        return resultData + " upload success.";
    }

    public static byte[] file2ByteArray(File file) throws IOException {
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        FileChannel fc = null;
        try {
            fis = new FileInputStream(file);
            fc = fis.getChannel();
            // The buffer is sized from the channel size cast to int. Reading repeats until read
            // returns 0 on a full buffer or -1 at end of file.
            ByteBuffer buffer = ByteBuffer.allocate((int) fc.size());
            while (fc.read(buffer) > 0) {
            }
            byte[] array = buffer.array();
            return array;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Each close has its own try, so a failure on the channel still lets the stream close.
            // If the stream never opened, the resulting NullPointerException falls into the
            // Exception catch.
            try {
                fc.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds 11 characters from currentTimeMillis()+t for t = 1 to 11, choosing by the remainder
     * mod 3: 1 gives an uppercase letter, 2 a lowercase letter and 0 a digit. For time 1000, 1000
     * % 3 is 1 and 65 + 1000 % 26 is 77, giving 'M'.
     */
    private static String getBoundry() {
        StringBuffer sb = new StringBuffer();
        for (int t = 1; t < 12; t++) {
            long time = System.currentTimeMillis() + t;
            if (time % 3 == 0) {
                // The cast binds before %, so the int remainder 0 to 8 is appended as a decimal
                // digit, e.g. "0" for time 999.
                sb.append((char) time % 9);
            } else if (time % 3 == 1) {
                sb.append((char) (65 + time % 26));
            } else {
                sb.append((char) (97 + time % 26));
            }
        }
        return sb.toString();
    }

    private static String readString(String path) {
        StringBuffer str = new StringBuffer("");

        File f = new File(path);
        try {
            FileReader fError = new FileReader(f);
            int ict = 0;
            while ((ict = fError.read()) != -1) {
                System.out.print((char) (ict) + " ");
            }
            fError.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return str.toString();
    }

    /**
     * With no caller bean this falls back to the two-argument form and turns any exception into
     * null.
     */
    public static String uploadFile(String urlStr, File newFile, CrashReportBean crashReportBean) {
        if (crashReportBean == null) {
            try {
                return uploadFile(urlStr, newFile);
            } catch (Exception e){
                return null;
            }
        }
        String response = "";
        if (TextUtils.isEmpty(urlStr)) {
            LogEx.e(TAG, "url is null,return!");
            return null;
        }

        try {
            String str = readFileContentStr(newFile);
            LogEx.i(TAG, "str :" + str);
            CrashReportBean c = JSON.parseObject(str, CrashReportBean.class);
            // The parsed bean is the target and fields from crashReportBean overwrite it. A null
            // parse result makes bean null and the result "".
            CrashReportBean bean = myCopy(c, crashReportBean);
            if (bean != null) {
                bean.setWarn("crash");
                return DataReportManager.getInstance().reportCrashEvent(bean);
            } else{
                return response;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Writes sixteen fields of src onto dst and returns dst itself, not a new object, so unlisted
     * fields keep their parsed values. A null dst returns null and a null src returns dst
     * unchanged.
     */
    private static CrashReportBean myCopy(CrashReportBean dst, CrashReportBean src) {
        if (dst == null) {
            return null;
        }
        if (src == null) {
            return dst;
        }
        dst.setLastp(src.getLastp());
        dst.setCntp(src.getCntp());
        dst.setAct(src.getAct());
        dst.setEc(src.getEc());
        dst.setEd(src.getEd());
        dst.setAver(src.getAver());
        dst.setCh(src.getCh());
        dst.setDid(src.getDid());
        dst.setGps(src.getGps());
        dst.setMf(src.getMf());
        dst.setModel(src.getModel());
        dst.setNet(src.getNet());
        dst.setPix(src.getPix());
        dst.setReportNow(src.isReportNow());
        dst.setSchema(src.getSchema());
        dst.setSver(src.getSver());
        return dst;
    }

    /**
     * 把文件里面的内容读出来
     */
    public static String readFileContentStr(File file) {
        // Lines are joined with no separator, so "a\nb" becomes "ab". An empty file gives "" and a
        // read failure gives null.
        String readOutStr = null;
        BufferedReader read;
        try {
            read = new BufferedReader(new java.io.FileReader(file));
            readOutStr = "";
            String sCurrentLine = "";
            while ((sCurrentLine = read.readLine()) != null) {
                readOutStr += sCurrentLine;
            }
            read.close();
            LogEx.d("readFileContentStr", "Successfully to read out string from file " + file.getName());
        } catch (IOException e) {
            LogEx.d("readFileContentStr",
                    "Fail to read out string from file " + file.toString());
            readOutStr = null;
        }
        LogEx.i(TAG, "readOutStr:" + readOutStr);
        return readOutStr;
    }
}
