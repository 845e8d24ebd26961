/*
 * Lists the two DNS resolution modes a caller can choose from.
 */
package com.rallerel.media.player.dns;

public class DnsConfig {
    public enum DnsMode {NORMAL, FREE_HTTP_DNS}
}
