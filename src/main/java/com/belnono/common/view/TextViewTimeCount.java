package com.belnono.common.view;

public class TextViewTimeCount {
}
