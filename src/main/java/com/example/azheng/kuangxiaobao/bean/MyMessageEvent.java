/*
 * Message object with public fields; msg starts empty and info false unless a constructor sets
 * them, and it is not Serializable.
 */
package com.example.azheng.kuangxiaobao.bean;

public class MyMessageEvent {

    public boolean info;
    public String msg = "";

    public MyMessageEvent(String msg) {
        this.msg = msg;
    }
    public MyMessageEvent(String msg,boolean info) {
        this.msg = msg;
        this.info = info;

    }
    public MyMessageEvent(boolean info) {
        this.info = info;

    }
}
