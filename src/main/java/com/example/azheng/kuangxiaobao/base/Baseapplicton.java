/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package com.example.azheng.kuangxiaobao.base;

public class Baseapplicton  {
}
