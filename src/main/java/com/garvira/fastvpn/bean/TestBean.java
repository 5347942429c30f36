/*
 * Two public int fields, readable and writable directly or through matching getters and setters.
 */
package com.garvira.fastvpn.bean;

public class TestBean {
    public int i;
    public int b;

    public int getB() {
        return b;
    }

    public int getI() {
        return i;
    }

    public void setB(int b) {
        this.b = b;
    }

    public void setI(int i) {
        this.i = i;
    }
}
