// Stand-in for the JPush client's custom message: the text and the extras (JSON) a push carries.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
}
