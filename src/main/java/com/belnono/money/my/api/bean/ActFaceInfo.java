/*
 * Serializable pair of strings, a face image URL and its type, with plain getters and setters.
 */
package com.belnono.money.my.api.bean;

import java.io.Serializable;

public class ActFaceInfo implements Serializable {

    String actFaceUrl;
    String actFaceType;

    public String getActFaceUrl() {
        return actFaceUrl;
    }

    public void setActFaceUrl(String actFaceUrl) {
        this.actFaceUrl = actFaceUrl;
    }

    public String getActFaceType() {
        return actFaceType;
    }

    public void setActFaceType(String actFaceType) {
        this.actFaceType = actFaceType;
    }
}
