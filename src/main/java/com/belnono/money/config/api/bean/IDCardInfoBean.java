/*
 * Name and number read from an ID card, held as text. The class is Serializable, so it can travel
 * in Java serialization, for example as an extra.
 */
package com.belnono.money.config.api.bean;

import java.io.Serializable;

public class IDCardInfoBean implements Serializable {

    private String name;
    private String idNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

}
