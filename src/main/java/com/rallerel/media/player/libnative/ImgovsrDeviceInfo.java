/*
 * Plain data holder for device, driver and version details, all kept as public mutable strings
 * with no methods; each field stays null until a caller assigns it.
 */
package com.rallerel.media.player.libnative;

public class ImgovsrDeviceInfo {
    public  String vsr_version;
    public  String vsr_vulkan_version;
    public  String vsr_api_version;
    public  String vsr_device_id;
    public  String vsr_vendor_id;
    public  String vsr_device_name;
    public  String vsr_driver_version;
    public  String vsr_fp16_int8_feature;
    public  String vsr_hard_limit;
    public  String vsr_bug_feature;
    public  String vsr_gpu_type;
    public  String vsr_npu_version;
    public  String vsr_support_subgroup;
}
