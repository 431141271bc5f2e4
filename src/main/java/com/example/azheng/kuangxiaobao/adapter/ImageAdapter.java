/*
 * Declares an empty class with no members of its own.
 */
package com.example.azheng.kuangxiaobao.adapter;

public class ImageAdapter {
}
