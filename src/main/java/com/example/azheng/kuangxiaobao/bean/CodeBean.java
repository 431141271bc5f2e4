/*
 * Declares an empty Serializable type with no fields or methods, so its instances carry no data.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class CodeBean implements Serializable{
}
