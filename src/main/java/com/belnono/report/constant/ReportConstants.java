package com.belnono.report.constant;

/**
 * Keys of the report parameter map. Each value is the literal key sent to the server, so changing
 * a string changes the wire format for every report that uses it.
 */
public interface ReportConstants {
    /**
     * Event source key, the same key the report models set through setSchema.
     */
    String SCH ="schema";
    /**
     * 设备唯一ID
     */
    String DID = "did";

    /**
     * 当前手机系统当前时间
     */
    String TIME = "time";

    /**
     * 请求设备的host
     */
    String MOD = "mod";

    /**
     * 手机的硬核型号
     */
    String MODEL = "model";

    /**
     * 手机的系统版本
     */
    String SVER = "sver";

    /**
     * app的版本号 android-1.1.1
     **/
    String AVER = "aver";

    /**
     * 联网方式 wifi or net or other
     */
    String NET = "net";

    /**
     * 手机的制造商 如石榴 小米
     */
    String MF = "mf";

    /**
     * 当前定位的数据 有就是传 没有就不传
     */
    String GPS = "gps";

    /**
     * 用于区分渠道 好定位问题 厂商中间件不用传
     */
    String CH = "ch";

    /**
     * 设备尺寸 如1920*1080
     */
    String PIX = "pix";

    /**
     * 唯一表示
     */
    String UUID = "uuid";

    /**
     * 需要会收到刷新标识
     */
    String FLAG = "flag";

    /**
     * 当页面加载成功的时候应该是地址 页面地址
     */
    String FPA = "fpa";

    /**
     * 停留时长
     */
    String ST = "staytime";

    /**
     * 所在位置
     */
    String LOB = "lob";

    /**
     * 当前页面的唯一编号
     */
    String CNTP = "cntp";

    /**
     * 上应页面的唯一编号
     */
    String LASTP = "lastp";
    /**
     * 位置
     */
    String POS = "pos";
}
