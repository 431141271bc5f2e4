/*
 * Generic result wrapper holding a success flag, a message and a Content payload of type T; unlike
 * the bean classes it is not Serializable.
 */
package com.example.azheng.kuangxiaobao.bean;

public class BaseTestObjectBean <T>{
    boolean IsSuccess;
    String Message;
     public T  getContent() {
         return Content;
     }

     public void  setContent( T  content) {
         Content = content;
     }

    private T Content;
    /**
     * isSuccess and setSuccess read and write IsSuccess, which is false until set.
     */
    public boolean  isSuccess() {
        return IsSuccess;
    }

    public void  setSuccess(boolean value) {
        this.IsSuccess = value;
    }

    public String  getMessage() {
        return Message;
    }

    public void  setMessage(String value) {
        this.Message = value;
    }

}
