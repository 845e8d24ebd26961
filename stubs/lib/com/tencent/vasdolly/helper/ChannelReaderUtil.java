// Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly.helper), which no Maven registry serves: only what this app calls.
// The channel is read as the ZIP archive comment of the installed APK (null when the APK carries none).
package com.tencent.vasdolly.helper;

import android.content.Context;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {}

    /**
     * Only the ZIP comment is read here; VasDolly also looks for a channel written into the APK
     * signing block.
     */
    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            int tail = (int) Math.min(apk.length(), 22 + 0xFFFF);
            byte[] buf = new byte[tail];
            apk.seek(apk.length() - tail);
            apk.readFully(buf);
            // End-of-central-directory record: signature 0x06054b50, comment length at +20, comment at +22.
            for (int i = tail - 22; i >= 0; i--) {
                if (buf[i] == 0x50 && buf[i + 1] == 0x4b && buf[i + 2] == 0x05 && buf[i + 3] == 0x06) {
                    int len = (buf[i + 20] & 0xff) | (buf[i + 21] & 0xff) << 8;
                    if (i + 22 + len != tail) continue;
                    String channel = new String(buf, i + 22, len, StandardCharsets.UTF_8).trim();
                    return channel.isEmpty() ? null : channel;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
