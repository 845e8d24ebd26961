/*
 * Contract for settings that depend on the build. It holds a debug flag read with Debug() and set
 * with setDebug, and one base host getter per backend service. It also holds a config host list
 * that updateConfigHost replaces, and three validity flags set from outside.
 */
package com.belnono.money.config.api;

import java.util.List;

public interface IBuildTypeApi {

    void init();

    void showBuildTypeIcon();

    boolean Debug();

    void setDebug(boolean isDebug);

    String getConfigHost();

    List<String> getConfigHostList();

    void updateConfigHost(List<String> host);

    String getUCHost();

    String getWebHost();

    String getWebHuaKHost();

    String getMgtvWebHost();

    String getShoppingWebHost();

    String getWalletHost();

    String getSecretHost();

    String getLoanHost();

    String getFileUploadHost();

    String getPayHost();

    void setIsMainValid(boolean valid);

    void setIsBackValid(boolean valid);

    void setIsIpValid(boolean valid);
}
